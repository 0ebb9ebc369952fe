/*
 * Empty final class with no members in the flow item package.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

final public class FlowItemDefaults {
}
