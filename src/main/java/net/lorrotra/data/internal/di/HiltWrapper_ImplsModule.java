package net.lorrotra.data.internal.di;

/**
 * Only includes ImplsModule; SingletonC lists this wrapper, so those bindings land in the root
 * component.
 */
@dagger.Module(
    includes = ImplsModule.class
)
public final class HiltWrapper_ImplsModule {
}
