package net.lorrotra.lorrotra.parcel.details.screen;

/**
 * Empty root type that declares no members, so subclasses carry all state.
 */
public abstract class ScreenItemBase {
}
