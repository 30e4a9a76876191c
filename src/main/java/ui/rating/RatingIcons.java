/*
 * Defines the icon sets for the rating row: each RatingItem pairs a value from 1 to 5 with a
 * filled and an outlined drawable, and RatingBar draws the filled one when an item matches the
 * current value.
 */
package ui.rating;

import ch.quaravik.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RatingIcons {
    /**
     * Face set: a distinct drawable pair per value, from very sad at 1.0 to very happy at 5.0.
     */
    public static final List<RatingItem> faceItems = kotlin.collections.CollectionsKt.listOf(new RatingItem[]{new RatingItem(1.0f, new IconResources(R.drawable.icon_very_sad_filled, R.drawable.icon_very_sad)), new RatingItem(2.0f, new IconResources(R.drawable.icon_sad_filled, R.drawable.icon_sad)), new RatingItem(3.0f, new IconResources(R.drawable.icon_neutral_filled, R.drawable.icon_neutral)), new RatingItem(4.0f, new IconResources(R.drawable.icon_happy_filled, R.drawable.icon_happy)), new RatingItem(5.0f, new IconResources(R.drawable.icon_very_happy_filled, R.drawable.icon_very_happy))});
    /**
     * Star set: every value uses the same star pair, each wrapped in its own IconResources
     * instance.
     */
    public static final List<RatingItem> starItems = kotlin.collections.CollectionsKt.listOf(new RatingItem[]{new RatingItem(1.0f, new IconResources(R.drawable.ic_star, R.drawable.ic_star_outlined)), new RatingItem(2.0f, new IconResources(R.drawable.ic_star, R.drawable.ic_star_outlined)), new RatingItem(3.0f, new IconResources(R.drawable.ic_star, R.drawable.ic_star_outlined)), new RatingItem(4.0f, new IconResources(R.drawable.ic_star, R.drawable.ic_star_outlined)), new RatingItem(5.0f, new IconResources(R.drawable.ic_star, R.drawable.ic_star_outlined))});

    /**
     * Has no equals override, so two instances compare equal only when they are the same object.
     */
    public static final class IconResources {
        public final int filledRes;
        public final int outlinedRes;

        public IconResources(int filledRes2, int outlinedRes2) {
            this.filledRes = filledRes2;
            this.outlinedRes = outlinedRes2;
        }
    }

    public static final class RatingItem {
        public final IconResources icon;
        public final float value;

        public RatingItem(float value2, IconResources icon2) {
            this.value = value2;
            this.icon = icon2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof RatingItem)) {
                    return false;
                }
                RatingItem ratingItem = (RatingItem) obj;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // unlike ==.
                if (Float.compare(this.value, ratingItem.value) != 0) {
                    return false;
                }
                // Icons compare by identity, so items with equal values but separately built
                // IconResources are not equal.
                return Intrinsics.areEqual((Object) this.icon, (Object) ratingItem.icon);
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the same two fields that equals checks, keeping the hashes of equal items
            // equal.
            return this.icon.hashCode() + (Float.hashCode(this.value) * 31);
        }

        @Override
        public final String toString() {
            return "Item(value=" + this.value + ", icon=" + this.icon + ")";
        }
    }
}
