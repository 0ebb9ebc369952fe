/*
 * Flow item that wraps an icon resource id, with value equality based on that id alone.
 */
package net.lorrotra.lorrotra.parcel.details.screen.elements.flow.item;

/**
 * Flow item shown as an icon
 * resId - icon resource id
 */
final public class IconItem extends FlowItemBase {
    public final int resId;

    public IconItem(int resId) {
        this.resId = resId;
    }

    @Override
    public String toString() {
        return "Icon(resId=" + resId + ")";
    }

    @Override
    public int hashCode() {
        // Hashes only resId, so equal items always share a hash code.
        return Integer.hashCode(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        // The class is final, so instanceof admits only IconItem itself and equality stays
        // symmetric.
        if (!(other instanceof IconItem))
            return false;

        IconItem another = (IconItem) other;

        return resId == another.resId;
    }
}
