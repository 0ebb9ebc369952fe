/*
 * Empty class that Dagger can build through its no-argument injectable constructor.
 */
package net.lorrotra.lorrotra.onboarding2;

import javax.inject.Inject;

public final class Onboarding2Dependency {

    @Inject
    public Onboarding2Dependency() {
    }
}
