/*
 * Serializable singleton for the onboarding intro. Every OnboardingIntro equals every other one,
 * all of them hash to one constant and they print a fixed name. Serialization goes through an
 * ObjectSerializer that is built lazily on first use and returns INSTANCE.
 */
package net.lorrotra.lorrotra.onboarding2;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

@Serializable
public final class OnboardingIntro {
    public static final OnboardingIntro INSTANCE = new OnboardingIntro();

    /**
     * PUBLICATION mode may let concurrent first callers each build a serializer, but all of them
     * then see the same published value.
     */
    public static final Lazy<KSerializer<OnboardingIntro>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("net.lorrotra.lorrotra.onboarding2.content.screens.intro.OnboardingIntro",
                    OnboardingIntro.INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingIntro)) {
            return false;
        }
        // Any other OnboardingIntro counts as equal, which agrees with the constant hashCode.
        return true;
    }

    public KSerializer<OnboardingIntro> serializer() {
        return serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "OnboardingIntro";
    }

    @Override
    public final int hashCode() {
        return 369103849;
    }
}
