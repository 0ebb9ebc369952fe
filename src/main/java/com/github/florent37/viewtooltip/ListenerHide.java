/*
 * Callback interface that receives the view being hidden.
 */
package com.github.florent37.viewtooltip;

import android.view.View;

public interface ListenerHide {
    void onHide(View view);
}
