/*
 * Immutable pairing of a favourite status with its display text and a selected flag, compared by
 * value; the copy helper changes only the flag.
 */
package favourite.ui;

import group.swissmarketplace.core.model.favourite.FavouriteStatus;

import kotlin.jvm.internal.Intrinsics;

public final class NoteStatus extends Object {

    public final FavouriteStatus status;

    public final String display;

    public final boolean selected;

    public NoteStatus(FavouriteStatus status, String display, boolean selected) {
        super();
        this.status = status;
        this.display = display;
        this.selected = selected;
    }

    /**
     * Takes no mask: status and display always come from the given instance and selected always
     * from the argument.
     */
    public static NoteStatus copy$default(NoteStatus noteStatus, boolean selected) {
        FavouriteStatus status = noteStatus.status;
        String display = noteStatus.display;
        return new NoteStatus(status, display, selected);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteStatus)) {
            return false;
        }
        // status is compared by reference with ==, display through the null-safe
        // Intrinsics.areEqual, then the flag.
        return this.status == ((NoteStatus) other).status ? Intrinsics.areEqual(this.display, ((NoteStatus) other).display) && this.selected == ((NoteStatus) other).selected : false;
    }

    @Override
    public final int hashCode() {
        // Dereferences status and display, so both must be non-null; two instances differing only
        // in selected hash exactly 1 apart.
        return ((this.status.hashCode() * 0x1F + this.display.hashCode()) * 0x1F + (this.selected ? 1 : 0));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NoteStatus(status=");
        builder.append(this.status);
        builder.append(", display=");
        builder.append(this.display);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(")");
        return builder.toString();
    }
}
