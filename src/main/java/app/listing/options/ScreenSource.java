/*
 * Fixed set of six SourceValue singletons naming the screen an event was raised on. Each event
 * class stores one as a constant, for example FavouritesAddEvent stores PdpSource.INSTANCE, and
 * exposes it through TrackingEvent.getSource. Each subclass passes its own string up to the base
 * for getValue and returns a separate label from toString.
 */
package app.listing.options;

import qs.SourceValue;

public abstract class ScreenSource implements SourceValue {
    /**
     * Set once by the subclass constructor and returned unchanged by getValue.
     */
    public final String value;

    /**
     * Equality here is by class: equals is true for any FavouritesSource, including one made
     * through the public constructor, and hashCode returns a single constant, so equal objects
     * always hash alike. The other five subclasses follow the same pattern.
     */
    public static final class FavouritesSource extends ScreenSource {
        public static final FavouritesSource INSTANCE = new FavouritesSource();

        public FavouritesSource() {
            super("favs");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FavouritesSource)) {
                return false;
            }
            FavouritesSource favouritesSource = (FavouritesSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return 379185599;
        }

        /**
         * A display label that differs from the value passed to the base. Code that sends the
         * source should call getValue.
         */
        @Override
        public final String toString() {
            return "Favourites";
        }
    }

    public static final class FiltersSource extends ScreenSource {
        public static final FiltersSource INSTANCE = new FiltersSource();

        public FiltersSource() {
            super("filters");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FiltersSource)) {
                return false;
            }
            FiltersSource filtersSource = (FiltersSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1538496698;
        }

        @Override
        public final String toString() {
            return "Filters";
        }
    }

    /**
     * The source used by SrpFavouritesAddEvent and SrpFavouritesRemoveEvent.
     */
    public static final class SrpSource extends ScreenSource {
        public static final SrpSource INSTANCE = new SrpSource();

        public SrpSource() {
            super("srp");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SrpSource)) {
                return false;
            }
            SrpSource srpSource = (SrpSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1889589948;
        }

        @Override
        public final String toString() {
            return "SRP";
        }
    }

    public static final class SearchSource extends ScreenSource {
        public static final SearchSource INSTANCE = new SearchSource();

        public SearchSource() {
            super("search");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchSource)) {
                return false;
            }
            SearchSource searchSource = (SearchSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1344041731;
        }

        @Override
        public final String toString() {
            return "Search";
        }
    }

    public static final class SearchAlertsSource extends ScreenSource {
        public static final SearchAlertsSource INSTANCE = new SearchAlertsSource();

        public SearchAlertsSource() {
            super("search_alerts");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchAlertsSource)) {
                return false;
            }
            SearchAlertsSource searchAlertsSource = (SearchAlertsSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return -1633703436;
        }

        @Override
        public final String toString() {
            return "SearchAlerts";
        }
    }

    /**
     * The source used by FavouritesAddEvent and FavouritesRemoveEvent. Example:
     * INSTANCE.getValue() returns pdp, while toString() returns PDP.
     */
    public static final class PdpSource extends ScreenSource {
        public static final PdpSource INSTANCE = new PdpSource();

        public PdpSource() {
            super("pdp");
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PdpSource)) {
                return false;
            }
            PdpSource pdpSource = (PdpSource) obj;
            return true;
        }

        @Override
        public final int hashCode() {
            return 1889586631;
        }

        @Override
        public final String toString() {
            return "PDP";
        }
    }

    /**
     * Stores the subclass's value without checking it. Since the class is abstract, only
     * subclasses reach this constructor.
     */
    public ScreenSource(String value) {
        this.value = value;
    }

    /**
     * Final, so every source reports exactly the string its subclass passed up.
     */
    @Override
    public final String getValue() {
        return this.value;
    }
}
