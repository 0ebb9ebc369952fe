/*
 * Adapts View.OnFocusChangeListener: every focus change, gained or lost as the boolean tells, goes
 * to the listener together with the source id fixed at construction. This lets one method serve
 * several views.
 */
package net.lorrotra.lorrotra.generated.callback;

/**
 * Forwards a focus change of a view to the binding that created it, with the id of the expression
 * that handles it.
 */
public final class OnFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onFocusChange(android.view.View callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnFocusChange(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1);
    }
}
