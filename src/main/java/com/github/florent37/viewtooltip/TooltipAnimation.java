/*
 * Contract for enter and exit animations on a view, each reporting to an Animator listener.
 */
package com.github.florent37.viewtooltip;

import android.animation.Animator;
import android.view.View;

public interface TooltipAnimation {
    void animateEnter(View view, Animator.AnimatorListener listener);

    void animateExit(View view, Animator.AnimatorListener listener);
}
