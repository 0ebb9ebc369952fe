/*
 * Stores one integer as the composer's remembered value, then applies a block with a second
 * integer, in that order, in a single helper call.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public abstract class ComposeRememberUtil {
    public static void rememberAndApply(int rememberedValue, Composer composer, int appliedValue, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(rememberedValue));
        composer.apply(Integer.valueOf(appliedValue), block);
    }
}
