/*
 * Declares a Dagger module with no bindings of its own that pulls in SingletonImplsModule through
 * its includes list.
 */
package net.lorrotra.lorrotra.gmail.import_.internal.di;

@dagger.Module(
    includes = SingletonImplsModule.class
)
public final class HiltWrapper_SingletonImplsModule {
}
