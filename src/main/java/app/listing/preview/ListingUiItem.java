/*
 * Rows for a listing preview list, each with an itemId: a listing row wraps its card data and
 * takes that data's id, while a single loading placeholder uses a fixed id.
 */
package app.listing.preview;

import dx.k_2;

public abstract class ListingUiItem {
    public final String itemId;

    public ListingUiItem(String itemId) {
        this.itemId = itemId;
    }

    public static final class ListingItem extends ListingUiItem {
        public final TorsaLioData data;

        public ListingItem(TorsaLioData data) {
            // data.id is read in the super call, before the check on the next line, so a null
            // argument throws there.
            super(data.id);
            k_2.h(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListingItem)) {
                return false;
            }
            if (!k_2.c(this.data, ((ListingItem) other).data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "ListingItem(data=" + this.data + ")";
        }
    }

    public static final class LoadingItem extends ListingUiItem {
        /**
         * LoadingItem does not override equals, so separate instances are not equal to each other.
         */
        public static final LoadingItem INSTANCE = new LoadingItem();

        public LoadingItem() {
            super("loading_item");
        }
    }
}
