package net.lorrotra.data.internal.di;

/**
 * Only includes PaywallLoadersModule; SingletonC lists this wrapper, so the loaders map is bound in
 * the root component where its singleton users reach it.
 */
@dagger.Module(
    includes = PaywallLoadersModule.class
)
public final class HiltWrapper_PaywallLoadersModule {
}
