/*
 * Adapts TextView.OnEditorActionListener: each editor action is passed on, together with the
 * source id fixed at construction, to one method that can serve several views. The boolean that
 * method returns is handed back to the text view unchanged, so true marks the action as handled.
 */
package net.lorrotra.lorrotra.generated.callback;

/**
 * Forwards an editor action of a text view to the binding that created it, with the id of the
 * expression that handles it; the binding's answer tells whether the action was consumed.
 */
public final class OnEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    final Listener mListener;
    final int mSourceId;
    public OnEditorActionListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public boolean onEditorAction(android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2) {
        return mListener._internalCallbackOnEditorAction(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }
    public interface Listener {
        boolean _internalCallbackOnEditorAction(int sourceId , android.widget.TextView callbackArg_0, int callbackArg_1, android.view.KeyEvent callbackArg_2);
    }
}
