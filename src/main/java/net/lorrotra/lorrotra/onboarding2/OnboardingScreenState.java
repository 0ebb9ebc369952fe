/*
 * Describes what an onboarding screen exposes to its UI: each implementer must supply the text
 * field value, the submit flag and the navigation state, while the item list and the other flags
 * default to empty and false.
 */
package net.lorrotra.lorrotra.onboarding2;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public interface OnboardingScreenState {
    TextFieldValue getTextFieldValue();
    boolean isSubmitEnabled();
    default ImmutableList getItems() {
         return ExtensionsKt.persistentListOf();
    }
    default boolean isTrackNumberValid() {
        return false;
    }

    default boolean isSkippable() {
        return false;
    }
    default boolean isPackageFound() {
        return false;
    }
    default boolean isFinished() {
        return false;
    }
    ButtonState getNavigation();

}
