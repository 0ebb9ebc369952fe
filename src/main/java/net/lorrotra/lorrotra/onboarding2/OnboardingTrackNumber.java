/*
 * Defines a stateless serializable singleton whose serializer is an ObjectSerializer, built lazily
 * and cached in a static field. Equality holds for any instance of the type, so a separately
 * created copy still equals INSTANCE, and hashCode returns a fixed constant that stays consistent
 * with that.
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
public final class OnboardingTrackNumber {
    public static final OnboardingTrackNumber INSTANCE = new OnboardingTrackNumber();
    // Serializer for the singleton, created on first use.
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<>("net.lorrotra.lorrotra.onboarding2.content.screens.track.number.OnboardingTrackNumber",
            OnboardingTrackNumber.INSTANCE, new Annotation[0]));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnboardingTrackNumber)) {
            return false;
        }
        return true;
    }

    public final KSerializer<OnboardingTrackNumber> serializer() {
        return (KSerializer) cachedSerializer.getValue();
    }

    @Override
    public final String toString() {
        return "OnboardingTrackNumber";
    }

    @Override
    public final int hashCode() {
        return -1506548771;
    }
}
