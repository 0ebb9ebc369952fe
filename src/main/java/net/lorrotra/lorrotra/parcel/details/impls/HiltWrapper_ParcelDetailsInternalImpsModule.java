package net.lorrotra.lorrotra.parcel.details.impls;

/**
 * Only includes ParcelDetailsInternalImpsModule; ActivityC lists this wrapper, so those bindings
 * land in the activity component.
 */
@dagger.Module(
    includes = ParcelDetailsInternalImpsModule.class
)
public final class HiltWrapper_ParcelDetailsInternalImpsModule {
}
