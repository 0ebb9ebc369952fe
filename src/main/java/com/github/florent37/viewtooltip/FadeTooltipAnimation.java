/*
 * Fades a view in and out with its property animator, over 200 ms unless the constructor is given
 * another duration.
 */
package com.github.florent37.viewtooltip;

import android.animation.Animator;
import android.view.View;

public class FadeTooltipAnimation implements TooltipAnimation {

    private long fadeDuration = 200L;

    public FadeTooltipAnimation(){
    }

    public FadeTooltipAnimation(long fadeDuration){
        this.fadeDuration = fadeDuration;
    }

    @Override
    public void animateEnter(View view, Animator.AnimatorListener listener) {
        // Alpha is reset to 0 first so the fade-in always starts from fully transparent, even if
        // the view was visible.
        view.setAlpha(0f);
        view.animate()
                .alpha(1)
                .setDuration(fadeDuration)
                .setListener(listener);
    }

    @Override
    public void animateExit(View view, Animator.AnimatorListener listener) {
        // Exit fades from whatever alpha the view has now, and setListener replaces any listener
        // already on the view's animator.
        view.animate()
                .alpha(0)
                .setDuration(fadeDuration)
                .setListener(listener);
    }
}
