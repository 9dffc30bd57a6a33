package callback;

import android.view.View;

/**
 * Click listener of the data bindings: forwards the click with the id of the bound expression.
 */
public class OnClickCallback implements View.OnClickListener {
    final Listener mListener;
    /**
     * Tells the listener which bound click expression fired, so one listener can serve several
     * views.
     */
    final int mSourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Every click is forwarded, so mListener must be non-null.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
