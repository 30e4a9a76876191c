/*
 * Closed pair of SourceValue constants for where listing data comes from, each with a shared
 * INSTANCE. The base stores the string each subclass passes up and returns it from getValue.
 * toString returns a separate display label that is never sent as the value.
 */
package app.listing.options;

import qs.SourceValue;

public abstract class ListingSource implements SourceValue {
    public final String value;

    /**
     * Any two RemoteListingSource objects are equal, including ones made through the public
     * constructor rather than INSTANCE, and all of them return one fixed hash, which keeps equals
     * and hashCode consistent.
     */
    public static final class RemoteListingSource extends ListingSource {
        public static final RemoteListingSource INSTANCE = new RemoteListingSource();

        public RemoteListingSource() {
            super("remote");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteListingSource)) {
                return false;
            }
            RemoteListingSource remoteListingSource = (RemoteListingSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return 401985347;
        }

        /**
         * A display label only. Code that needs the source string should call getValue.
         */
        @Override
        public final String toString() {
            return "Remote";
        }
    }

    /**
     * Follows the same rule as RemoteListingSource: any instance equals any other, and all
     * instances share one constant hash.
     */
    public static final class NoListingSource extends ListingSource {
        public static final NoListingSource INSTANCE = new NoListingSource();

        public NoListingSource() {
            super("");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoListingSource)) {
                return false;
            }
            NoListingSource noListingSource = (NoListingSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return 614133872;
        }

        @Override
        public final String toString() {
            return "Nothing";
        }
    }

    public ListingSource(String value) {
        this.value = value;
    }

    /**
     * Final, so no subclass can change the string that is reported.
     */
    @Override
    public final String getValue() {
        return this.value;
    }
}
