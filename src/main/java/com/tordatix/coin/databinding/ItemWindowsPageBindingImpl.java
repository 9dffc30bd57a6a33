/*
 * Concrete binding for item_windows_page that writes the page name into an id-less text view and
 * gives tvWindowsMineSend a fixed stroke. setPage ORs 0x1 into mDirtyFlags and invalidateAll sets
 * 0x2, and each requests a rebind. executeBindings later takes and clears the flags under the
 * object lock and updates only the views whose bits are set. The name is read only during a bind,
 * and onFieldChange observes nothing, so edits inside a PageDB reach the view only after another
 * setPage or invalidateAll.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.R;
import com.tordatix.coin.db.PageDB;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemWindowsPageBindingImpl extends ItemWindowsPageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the play image slot 3 so mapBindings can place it, although no binding updates it; the
   * other views are found through their binding tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.img_windows_mine_play, 3);
  }

  /**
   * Slot 1 holds the page-name text view, which has no id and is therefore not exposed on the base
   * class.
   */
  @NonNull
  public final AppCompatTextView mboundView1;

  public ItemWindowsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 mapped view slots: 0 is parent, 1 is mboundView1, 2 is tvWindowsMineSend, and 3 is
    // playImage. The indexes must match the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  /**
   * Zero local fields are passed because nothing observable is tracked. Clearing the tags removes
   * the markers mapBindings used, setRootTag links the root to this binding, and invalidateAll
   * schedules the first bind.
   */
  public ItemWindowsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (LinearLayoutCompat) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.parent.setTag(null);
    this.tvWindowsMineSend.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so the starting all-ones value is replaced with the
        // full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 9 returns false, telling the caller that this layout has no such variable.
    if (9 == variableId) {
      setPage((PageDB) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable PageDB Page) {
    this.mPage = Page;
    synchronized(this) {
      // Set under the same lock that executeBindings uses to read and clear, so a page set during
      // a pending bind is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Changes that arrive while the bind runs set fresh bits and cause another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String pageName = null;
    PageDB page = mPage;

    // Mask 0x3 covers both a page change and a full refresh. For example, setPage alone gives 0x1,
    // which updates the name but skips the stroke, while a value of 0x2 runs both blocks. A null
    // page leaves pageName null, and that null is written to the text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (page != null) {
          // read page.name
          pageName = page.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, pageName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The stroke arguments never change, so they are applied only on a full refresh.
      ViewBindingAdapter.stroke(this.tvWindowsMineSend, null, 16.0f, 1, "#1991D9");
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): page
      flag 1 (0x2L): null
    flag mapping end*/
}
