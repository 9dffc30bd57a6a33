/*
 * Maps a layout id to a constructor for its binding class and builds the binding for an inflated
 * view. The static block fills BINDINGS once, when the class loads. getDataBinder looks the id up,
 * checks the root view's tag against the layout's entry name, and only then calls the stored
 * constructor with the component and the view. An id missing from the table gives null, not an
 * error.
 */
package androidx.databinding;

import android.view.View;

import com.tordatix.coin.R;
import com.tordatix.coin.databinding.ActChangeVoiceBindingImpl;
import com.tordatix.coin.databinding.DialogShareBindingImpl;
import com.tordatix.coin.databinding.FgChangeTxtBindingImpl;
import com.tordatix.coin.databinding.FgCollectBindingImpl;
import com.tordatix.coin.databinding.FgMeBindingImpl;
import com.tordatix.coin.databinding.ItemSpeakerAccessBindingImpl;
import com.tordatix.coin.databinding.ItemSpeakerBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsMineBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsMusicBindingImpl;
import com.tordatix.coin.databinding.ItemWindowsPageBindingImpl;
import com.tordatix.coin.databinding.ServiceWindowsBindingImpl;
import com.rainy.base.databinding.ActUninstallBindingImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/** Layout id -> binding class; DataBindingUtil loads this class by name. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by layout resource id, and each value is a constructor reference taking (component,
     * root view). A layout with no entry here makes getDataBinder return null for it.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS =
            new HashMap<>();

    static {
        BINDINGS.put(R.layout.fg_change_txt, FgChangeTxtBindingImpl::new);
        BINDINGS.put(R.layout.fg_me, FgMeBindingImpl::new);
        BINDINGS.put(R.layout.fg_collect, FgCollectBindingImpl::new);
        BINDINGS.put(R.layout.item_speaker, ItemSpeakerBindingImpl::new);
        BINDINGS.put(R.layout.item_speaker_access, ItemSpeakerAccessBindingImpl::new);
        BINDINGS.put(R.layout.item_windows_mine, ItemWindowsMineBindingImpl::new);
        BINDINGS.put(R.layout.item_windows_music, ItemWindowsMusicBindingImpl::new);
        BINDINGS.put(R.layout.item_windows_page, ItemWindowsPageBindingImpl::new);
        BINDINGS.put(R.layout.service_windows, ServiceWindowsBindingImpl::new);
        BINDINGS.put(R.layout.act_change_voice, ActChangeVoiceBindingImpl::new);
        BINDINGS.put(R.layout.dialog_share, DialogShareBindingImpl::new);
        // This id comes from the com.rainy.base package, so layouts from both packages share one
        // table; if two ids were equal, the later put would replace the earlier one.
        BINDINGS.put(com.rainy.base.R.layout.act_uninstall, ActUninstallBindingImpl::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        if (factory == null) {
            return null;
        }
        // The tag is checked only after a factory is found, so a known layout whose root has no
        // tag throws instead of returning null.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For layout fg_me the expected tag is "layout/fg_me_0". The tag must equal that string
        // exactly, so a root tagged for another layout or another index is rejected.
        String expected = "layout/" + view.getResources().getResourceEntryName(layoutId) + "_0";
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        return factory.apply(bindingComponent, view);
    }
}
