/*
 * Callback interface that receives the displayed view.
 */
package com.github.florent37.viewtooltip;

import android.view.View;

public interface ListenerDisplay {
    void onDisplay(View view);
}
