/*
 * Empty interface: it declares no methods, so implementing it only adds a type.
 */
package net.lorrotra.lorrotra.onboarding2;

public interface OnboardingMarker {
}
