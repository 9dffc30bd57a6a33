/*
 * Binds layout fg_me to a CommonUserVM and a MeVM through a dirty-bit scheme. Setters and LiveData
 * change callbacks OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later reads and clears those bits in one step and runs only the blocks whose
 * masks match. CommonUserVM's three LiveData values feed the avatar, nickname and id text, and are
 * observed through local slots 0 to 2. Fixed styling and click listeners are applied only in the
 * 0x20 pass, and each click is routed by source id to a MeVM method at click time.
 */
package com.tordatix.coin.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MeVM;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

import callback.OnClickCallback;

/**
 * Acts as its own click target: the OnClickCallback objects built in the constructor hold this
 * object and a source id.
 */
public class FgMeBindingImpl extends FgMeBinding implements OnClickCallback.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression; mapBindings puts ll_user at index 13 and
   * banner at 14, after the tagged views at 0 to 12.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user, 13);
    sViewsWithIds.put(R.id.banner, 14);
  }

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final LinearLayoutCompat accountGroup;

  @NonNull
  public final SettingItem itemLogOut;

  @NonNull
  public final SettingItem itemDeregister;

  @NonNull
  public final AppCompatTextView tvNickName;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final LinearLayoutCompat menuGroup;

  @NonNull
  public final SettingItem itemFeedback;

  @NonNull
  public final SettingItem itemComplaint;

  @NonNull
  public final SettingItem itemJoinGroup;

  @NonNull
  public final SettingItem itemAbout;

  @Nullable
  public final View.OnClickListener logOutListener;

  @Nullable
  public final View.OnClickListener feedbackListener;

  @Nullable
  public final View.OnClickListener deregisterListener;

  @Nullable
  public final View.OnClickListener complaintListener;

  @Nullable
  public final View.OnClickListener nickNameListener;

  @Nullable
  public final View.OnClickListener joinGroupListener;

  @Nullable
  public final View.OnClickListener userHeadListener;

  @Nullable
  public final View.OnClickListener aboutListener;

  @Nullable
  public final View.OnClickListener buyListener;

  // bits: 0x1 userId, 0x2 userNickName, 0x4 userHead, 0x8 commonUserVM, 0x10 meVM, 0x20 static bindings
  public long mDirtyFlags = -1L;

  /**
   * Collects the 15 views of the tree into an array, by binding tag or by the id table above, and
   * hands it to the main constructor.
   */
  public FgMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FgMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of observable slots, matching localFieldId 0, 1 and 2 in onFieldChange
    // and updateLiveDataRegistration; bindings 14, 4, 13 and 1 become banner, ivLogin, llUser and
    // ivUserHead.
    super(bindingComponent, root, 3
        , (FrameLayout) bindings[14]
        , (AppCompatImageView) bindings[4]
        , (ConstraintLayout) bindings[13]
        , (AppCompatImageView) bindings[1]
        );
    // Clears the tag that mapBindings used to find each view, once the view is held in a field.
    this.ivLogin.setTag(null);
    this.rootContainer = (FrameLayout) bindings[0];
    this.rootContainer.setTag(null);
    this.accountGroup = (LinearLayoutCompat) bindings[10];
    this.accountGroup.setTag(null);
    this.itemLogOut = (SettingItem) bindings[11];
    this.itemLogOut.setTag(null);
    this.itemDeregister = (SettingItem) bindings[12];
    this.itemDeregister.setTag(null);
    this.tvNickName = (AppCompatTextView) bindings[2];
    this.tvNickName.setTag(null);
    this.tvUserId = (AppCompatTextView) bindings[3];
    this.tvUserId.setTag(null);
    this.menuGroup = (LinearLayoutCompat) bindings[5];
    this.menuGroup.setTag(null);
    this.itemFeedback = (SettingItem) bindings[6];
    this.itemFeedback.setTag(null);
    this.itemComplaint = (SettingItem) bindings[7];
    this.itemComplaint.setTag(null);
    this.itemJoinGroup = (SettingItem) bindings[8];
    this.itemJoinGroup.setTag(null);
    this.itemAbout = (SettingItem) bindings[9];
    this.itemAbout.setTag(null);
    this.ivUserHead.setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding call on the same view
    // finds it.
    setRootTag(root);
    // listeners
    logOutListener = new OnClickCallback(this, 8);
    // Source ids route clicks in _internalCallbackOnClick: 1 avatar, 2 nickname, 3 ivLogin, 4
    // feedback, 5 complaint, 6 join group, 7 about, 8 log out, 9 deregister.
    feedbackListener = new OnClickCallback(this, 4);
    deregisterListener = new OnClickCallback(this, 9);
    complaintListener = new OnClickCallback(this, 5);
    nickNameListener = new OnClickCallback(this, 2);
    joinGroupListener = new OnClickCallback(this, 6);
    userHeadListener = new OnClickCallback(this, 1);
    aboutListener = new OnClickCallback(this, 7);
    buyListener = new OnClickCallback(this, 3);
    // Must come after every view and listener field is assigned, because the scheduled pass reads
    // all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Since each data block tests a mask that includes 0x20, this still rebinds everything
        // while clearing stale variable bits.
        mDirtyFlags = 0x20L;
    }
    // The views are updated in a later pass, not inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, since invalidateAll leaves 0x20
        // set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 42 and 43 are the same ids the two setters pass to notifyPropertyChanged; any other id sets
    // nothing and returns false.
    if (42 == variableId) {
      setCommonUserVM((CommonUserVM) variable);
    }
    else if (43 == variableId) {
      setMeVM((MeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommonUserVM(@Nullable CommonUserVM commonUserVM) {
    this.commonUserVM = commonUserVM;
    synchronized(this) {
        // Bit 0x8 is in the 0x2c, 0x29 and 0x2a masks, so a new CommonUserVM re-reads and
        // re-observes all three LiveData values on the next pass.
        mDirtyFlags |= 0x8L;
    }
    // Listeners on this binding hear of the change before the views are updated.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setMeVM(@Nullable MeVM meVM) {
    this.meVM = meVM;
    synchronized(this) {
        // No mask in executeBindings contains 0x10, so this pass changes no view; the click
        // handlers read meVM afresh on each click.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 userId, 1 userNickName, 2
    // userHead; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeUserId((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeUserNickName((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeUserHead((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeUserId(MutableLiveData<String> CommonUserVMUserId, int fieldId) {
    // Only fieldId 0 marks the slot dirty; returning true makes the base class request a rebind,
    // while other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserNickName(MutableLiveData<String> CommonUserVMUserNickName, int fieldId) {
    // Sets bit 0x2, which the 0x2a mask turns into a nickname text update.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserHead(MutableLiveData<String> CommonUserVMUserHead, int fieldId) {
    // Sets bit 0x4, which the 0x2c mask turns into a new avatar load.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags in one locked step, so a change that arrives while views are
    // being set adds fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied once, so every read below sees the same view model even if setCommonUserVM runs
    // meanwhile.
    CommonUserVM commonUserVM = this.commonUserVM;
    String commonUserVMUserNickNameGetValue = null;
    MutableLiveData<String> commonUserVMUserId = null;
    MutableLiveData<String> commonUserVMUserHead = null;
    MutableLiveData<String> commonUserVMUserNickName = null;
    String commonUserVMUserIdGetValue = null;
    String userIdText = null;
    String commonUserVMUserHeadGetValue = null;

    // 0x2f covers bits 0x1, 0x2, 0x4, 0x8 and 0x20; for example, flags of 0x2 enter here, but only
    // the 0x2a block below runs.
    if ((dirtyFlags & 0x2fL) != 0) {

        // 0x2c is 0x20, 0x8 or 0x4: the static pass, a new view model, or a userHead change.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (commonUserVM != null) {
                // read commonUserVM.userHead
                commonUserVMUserHead = commonUserVM.getUserHead();
            }
            // Moves slot 2 onto the current LiveData and drops the old observer; with a null view
            // model the slot is cleared and the avatar value stays null.
            updateLiveDataRegistration(2, commonUserVMUserHead);

            if (commonUserVMUserHead != null) {
                // read commonUserVM.userHead.getValue()
                commonUserVMUserHeadGetValue = commonUserVMUserHead.getValue();
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {
            if (commonUserVM != null) {
                // read commonUserVM.userId
                commonUserVMUserId = commonUserVM.getUserId();
            }
            // Slot 0 follows userId, so its changes set bit 0x1 through onChangeUserId.
            updateLiveDataRegistration(0, commonUserVMUserId);

            if (commonUserVMUserId != null) {
                // read commonUserVM.userId.getValue()
                commonUserVMUserIdGetValue = commonUserVMUserId.getValue();
            }
            // Java concatenation renders a null value as the text null, so with no view model or
            // no id the label reads ID: null; with id 123 it reads ID: 123.
            userIdText = "ID: " + commonUserVMUserIdGetValue;
        }

        if ((dirtyFlags & 0x2aL) != 0) {
            if (commonUserVM != null) {
                // read commonUserVM.userNickName
                commonUserVMUserNickName = commonUserVM.getUserNickName();
            }
            // Slot 1 follows userNickName; a null LiveData here leaves the nickname text null.
            updateLiveDataRegistration(1, commonUserVMUserNickName);

            if (commonUserVMUserNickName != null) {
                // read commonUserVM.userNickName.getValue()
                commonUserVMUserNickNameGetValue = commonUserVMUserNickName.getValue();
            }
        }
    }
    // Runs once per invalidateAll, since no setter or change callback sets 0x20.
    if ((dirtyFlags & 0x20L) != 0) {
        // ivLogin gets buyListener, so its clicks reach clickBuy through source id 3.
        ViewBindingAdapter.throttleClick(this.ivLogin, this.buyListener, null);
        ViewBindingAdapter.radius(this.accountGroup, 20.0f);
        // Each SettingItem below gets the same background, height 55, next icon and white title;
        // the icon, the title text and the listener are set per item.
        SettingItemAdapter.setBgColor(this.itemLogOut, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemLogOut, false);
        SettingItemAdapter.setHeight(this.itemLogOut, 55);
        SettingItemAdapter.setIcon(this.itemLogOut, R.drawable.ic_me_8);
        SettingItemAdapter.setIconNext(this.itemLogOut, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemLogOut, "退出登录");
        SettingItemAdapter.setTitleColor(this.itemLogOut, Color.parseColor("#ffffff"));
        // throttleClick receives this binding's listener, and the third argument is null in every
        // call here.
        ViewBindingAdapter.throttleClick(this.itemLogOut, this.logOutListener, null);
        SettingItemAdapter.setBgColor(this.itemDeregister, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemDeregister, false);
        SettingItemAdapter.setHeight(this.itemDeregister, 55);
        SettingItemAdapter.setIcon(this.itemDeregister, R.drawable.ic_me_9);
        SettingItemAdapter.setIconNext(this.itemDeregister, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemDeregister, "注销用户");
        SettingItemAdapter.setTitleColor(this.itemDeregister, Color.parseColor("#ffffff"));
        ViewBindingAdapter.throttleClick(this.itemDeregister, this.deregisterListener, null);
        // The nickname text is clickable and, like the avatar, ends in clickLogin.
        ViewBindingAdapter.throttleClick(this.tvNickName, this.nickNameListener, null);
        ViewBindingAdapter.radius(this.menuGroup, 20.0f);
        SettingItemAdapter.setBgColor(this.itemFeedback, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemFeedback, false);
        SettingItemAdapter.setHeight(this.itemFeedback, 55);
        SettingItemAdapter.setIcon(this.itemFeedback, R.drawable.ic_me_2);
        SettingItemAdapter.setIconNext(this.itemFeedback, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemFeedback, "意见反馈");
        SettingItemAdapter.setTitleColor(this.itemFeedback, Color.parseColor("#ffffff"));
        ViewBindingAdapter.throttleClick(this.itemFeedback, this.feedbackListener, null);
        SettingItemAdapter.setBgColor(this.itemComplaint, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemComplaint, false);
        SettingItemAdapter.setHeight(this.itemComplaint, 55);
        SettingItemAdapter.setIcon(this.itemComplaint, R.drawable.ic_me_3);
        SettingItemAdapter.setIconNext(this.itemComplaint, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemComplaint, "投诉举报");
        SettingItemAdapter.setTitleColor(this.itemComplaint, Color.parseColor("#ffffff"));
        ViewBindingAdapter.throttleClick(this.itemComplaint, this.complaintListener, null);
        SettingItemAdapter.setBgColor(this.itemJoinGroup, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemJoinGroup, false);
        SettingItemAdapter.setHeight(this.itemJoinGroup, 55);
        SettingItemAdapter.setIcon(this.itemJoinGroup, R.drawable.ic_me_3);
        SettingItemAdapter.setIconNext(this.itemJoinGroup, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemJoinGroup, "加入群聊");
        SettingItemAdapter.setTitleColor(this.itemJoinGroup, Color.parseColor("#ffffff"));
        ViewBindingAdapter.throttleClick(this.itemJoinGroup, this.joinGroupListener, null);
        SettingItemAdapter.setBgColor(this.itemAbout, "#FF27334A");
        SettingItemAdapter.setGoneRight(this.itemAbout, false);
        SettingItemAdapter.setHeight(this.itemAbout, 55);
        SettingItemAdapter.setIcon(this.itemAbout, R.drawable.ic_me_4);
        SettingItemAdapter.setIconNext(this.itemAbout, R.drawable.ic_setting_item_right);
        SettingItemAdapter.setTitle(this.itemAbout, "关于我们");
        SettingItemAdapter.setTitleColor(this.itemAbout, Color.parseColor("#ffffff"));
        ViewBindingAdapter.throttleClick(this.itemAbout, this.aboutListener, null);
        ViewBindingAdapter.throttleClick(this.ivUserHead, this.userHeadListener, null);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        // Loads userHead as a circular image, passing the same mipmap for both fallback arguments;
        // a null value is passed through as is.
        ImageViewBindingAdapter.loadCircleImage(this.ivUserHead, commonUserVMUserHeadGetValue,
            R.mipmap.ic_drawer_user_heard_def, R.mipmap.ic_drawer_user_heard_def);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
        // Runs on 0x20, 0x8 or 0x2; the text is set even when the value is null.
        TextViewBindingAdapter.setText(this.tvNickName, commonUserVMUserNickNameGetValue);
    }
    if ((dirtyFlags & 0x29L) != 0) {
        // Runs on 0x20, 0x8 or 0x1 and sets the prefixed label built above.
        TextViewBindingAdapter.setText(this.tvUserId, userIdText);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Every case has one shape: read meVM, skip if it is null, else call one MeVM method; a click
    // before setMeVM is ignored.
    switch(sourceId) {
      case 8: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 8, the log out item.
            meVM.clickLogOut();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 2, from the nickname; id 1, from the avatar, calls the same method.
            meVM.clickLogin();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 6, the join group item.
            meVM.clickQQ();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 4, the feedback item.
            meVM.clickFeed();
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 7, the about item.
            meVM.clickAbout();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 3, from ivLogin.
            meVM.clickBuy();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 5, the complaint item.
            meVM.clickTouSu();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 1, the avatar.
            meVM.clickLogin();
        }
        break;
      }
      case 9: {
        // localize variables for thread safety
        // meVM != null
        boolean meVmJavaLangObjectNull = false;
        // meVM
        MeVM meVM = this.meVM;

        meVmJavaLangObjectNull = (meVM) != (null);
        if (meVmJavaLangObjectNull) {
            // Source id 9, the deregister item.
            meVM.clickExit();
        }
        break;
      }
    }
  }
}
