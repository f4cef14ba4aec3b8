/*
 * Adapts View.OnClickListener to a binding. Each instance stores a listener and a source id, and
 * onClick passes both to the listener, so one binding method can serve several views by switching
 * on the id.
 */
package unnamed;

import android.view.View;

/**
 * A binding's click listener: forwards the click to the binding with the id of the view's source.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
