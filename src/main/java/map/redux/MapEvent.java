/*
 * Defines the actions that pass through the map store's flows, as subclasses of MapEvent. Events
 * without data are singletons reached through INSTANCE and compare by identity. Events with data
 * behave like value objects, with equals, hashCode and toString built from their fields in
 * declaration order. Object fields checked with Intrinsics.checkNotNullParameter reject null when
 * the event is created, so consumers can read them without a null test.
 */
package map.redux;

import app.api.ApiResult;
import app.listing.preview.TorsaLioData;
import group.swissmarketplace.core.model.listing.detail.Listing;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import listing.SmgListing;
import map.pins.ClusterSource;
import map.pins.PinItem;

/**
 * Abstract root with no members of its own; consumers tell events apart with instanceof or a cast,
 * as the handlers in this package do.
 */
public abstract class MapEvent {

    /**
     * Carries the ClusterSource given when the map opens; two MapOpen events are equal exactly
     * when their sources are equal.
     */
    public static final class MapOpen extends MapEvent {

        /**
         * The field is final, so the event always refers to the same source object.
         */
        public final ClusterSource mapInteractor;

        public MapOpen(ClusterSource mapInteractor) {
            // Rejects null at once, naming mapInteractor, so hashCode and toString can use the
            // field without a null test.
            Intrinsics.checkNotNullParameter(mapInteractor, "mapInteractor");
            this.mapInteractor = mapInteractor;
        }

        @Override
        public final boolean equals(Object o) {
            // The same reference is equal without further checks; null or any other class,
            // including another MapEvent subclass, fails the instanceof test and is unequal.
            if (this == o) {
                return true;
            }
            if (!(o instanceof MapOpen)) {
                return false;
            }
            MapOpen other = (MapOpen) o;
            // Intrinsics.areEqual is a null-safe equals, so the source's own equals gives the
            // final answer.
            return Intrinsics.areEqual(mapInteractor, other.mapInteractor);
        }

        @Override
        public final int hashCode() {
            // The hash comes only from the source, matching equals, so equal events always produce
            // the same hash.
            return mapInteractor.hashCode();
        }

        @Override
        public final String toString() {
            // The text follows the Kotlin data-class form: the class name, then field=value pairs.
            return "MapOpen(mapInteractor=" + mapInteractor + ")";
        }
    }


    public static final class MapCreated extends MapEvent {
        /**
         * Has no data and no equals override, so equality is reference identity; compare against
         * or send the shared INSTANCE, since a fresh object would not equal it.
         */
        public static final MapCreated INSTANCE = new MapCreated();
    }

    public static final class PreviewCardsRefreshed extends MapEvent {
        public static final PreviewCardsRefreshed INSTANCE = new PreviewCardsRefreshed();
    }

    public static final class PreviewCardsLoading extends MapEvent {

        /**
         * Stored as given with no range check, so zero or a negative count passes through
         * unchanged.
         */
        public final int listSize;

        public PreviewCardsLoading(int listSize) {
            this.listSize = listSize;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardsLoading)) {
                return false;
            }
            PreviewCardsLoading other = (PreviewCardsLoading) o;
            return listSize == other.listSize;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so listSize 5 hashes to 5.
            return Integer.hashCode(listSize);
        }

        @Override
        public final String toString() {
            return "PreviewCardsLoading(listSize=" + listSize + ")";
        }
    }

    public static final class PreviewCardsLoaded extends MapEvent {

        /**
         * The constructor stores the caller's ArrayList itself, not a copy, so later changes to
         * that list show up here and in equals and hashCode.
         */
        public final List<TorsaLioData> list;

        /**
         * The parameter type is ArrayList while the field is a List, so callers must build an
         * ArrayList.
         */
        public PreviewCardsLoaded(ArrayList list) {
            this.list = list;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardsLoaded)) {
                return false;
            }
            PreviewCardsLoaded other = (PreviewCardsLoaded) o;
            // List equality compares elements pairwise in order, so the same items in another
            // order make two events unequal.
            return Intrinsics.areEqual(list, other.list);
        }

        @Override
        public final int hashCode() {
            return list.hashCode();
        }

        @Override
        public final String toString() {
            return "PreviewCardsLoaded(list=" + list + ")";
        }
    }

    public static final class PreviewCardsErrorLoaded extends MapEvent {

        /**
         * The failure behind a preview card load. Null is rejected in the constructor, and
         * equality and hash depend on this error alone.
         */
        public final ApiResult.ApiError error;

        public PreviewCardsErrorLoaded(ApiResult.ApiError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardsErrorLoaded)) {
                return false;
            }
            PreviewCardsErrorLoaded other = (PreviewCardsErrorLoaded) o;
            // Delegates to the error's own equals, so ApiResult.ApiError decides when two errors
            // count as equal.
            return Intrinsics.areEqual(error, other.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "PreviewCardsErrorLoaded(error=" + error + ")";
        }
    }

    public static final class PreviewCardErrorCleared extends MapEvent {
        public static final PreviewCardErrorCleared INSTANCE = new PreviewCardErrorCleared();
    }

    public static final class ResultMapLoading extends MapEvent {
        public static final ResultMapLoading INSTANCE = new ResultMapLoading();
    }

    /**
     * ResultMapEffect and ResultMapHandler both narrow the action stream to this class and cast
     * each value to it before their handlers run.
     */
    public static final class ResultMapLoaded extends MapEvent {

        public final List<SmgListing> results;

        public final List<String> favIds;

        public ResultMapLoaded(List<SmgListing> results, List<String> favIds) {
            // Only results is null-checked; favIds is stored as passed.
            Intrinsics.checkNotNullParameter(results, "results");
            this.results = results;
            this.favIds = favIds;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultMapLoaded)) {
                return false;
            }
            ResultMapLoaded other = (ResultMapLoaded) o;
            // Fields are compared in declaration order, and favIds is looked at only when results
            // match.
            if (!Intrinsics.areEqual(results, other.results)) {
                return false;
            }
            return Intrinsics.areEqual(favIds, other.favIds);
        }

        @Override
        public final int hashCode() {
            // Standard two-field combination: with a results hash of 2 and a favIds hash of 3, the
            // result is 2 * 31 + 3 = 65.
            return results.hashCode() * 31 + favIds.hashCode();
        }

        @Override
        public final String toString() {
            // toString includes both lists in full, so logging a large result set prints every
            // element.
            return "ResultMapLoaded(results=" + results + ", favIds=" + favIds + ")";
        }
    }

    public static final class ResultMapErrorLoaded extends MapEvent {

        /**
         * Same shape as PreviewCardsErrorLoaded but a different class, so an event of one class
         * never equals an event of the other, even with the same error.
         */
        public final ApiResult.ApiError error;

        public ResultMapErrorLoaded(ApiResult.ApiError error) {
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultMapErrorLoaded)) {
                return false;
            }
            ResultMapErrorLoaded other = (ResultMapErrorLoaded) o;
            return Intrinsics.areEqual(error, other.error);
        }

        @Override
        public final int hashCode() {
            return error.hashCode();
        }

        @Override
        public final String toString() {
            return "ResultMapErrorLoaded(error=" + error + ")";
        }
    }

    public static final class ResultMapRetry extends MapEvent {
        /**
         * Like the other singletons, compared by identity; code that matches on it should use
         * INSTANCE or instanceof.
         */
        public static final ResultMapRetry INSTANCE = new ResultMapRetry();
    }

    public static final class ResultMapErrorDismissed extends MapEvent {
        public static final ResultMapErrorDismissed INSTANCE = new ResultMapErrorDismissed();
    }


    public static final class ResultMapCleared extends MapEvent {
        public static final ResultMapCleared INSTANCE = new ResultMapCleared();
    }


    public static final class ResultMapPrefetched extends MapEvent {
        public static final ResultMapPrefetched INSTANCE = new ResultMapPrefetched();
    }

    public static final class ResultMapClosed extends MapEvent {
        public static final ResultMapClosed INSTANCE = new ResultMapClosed();
    }

    public static final class CardContactChanged extends MapEvent {

        /**
         * Set equality ignores order, so ids {a, b} and {b, a} give equal events with equal
         * hashes.
         */
        public final Set<String> ids;

        public CardContactChanged(Set<String> ids) {
            // The set is stored as passed, not copied.
            this.ids = ids;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CardContactChanged)) {
                return false;
            }
            CardContactChanged other = (CardContactChanged) o;
            return Intrinsics.areEqual(ids, other.ids);
        }

        @Override
        public final int hashCode() {
            return ids.hashCode();
        }

        @Override
        public final String toString() {
            return "CardContactChanged(ids=" + ids + ")";
        }
    }

    public static final class FavouriteChanged extends MapEvent {

        /**
         * Same fields and rules as CardContactChanged, but equals tests instanceof
         * FavouriteChanged, so events of the two classes are never equal, even with the same ids.
         */
        public final Set<String> ids;

        public FavouriteChanged(Set<String> ids) {
            this.ids = ids;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavouriteChanged)) {
                return false;
            }
            FavouriteChanged other = (FavouriteChanged) o;
            return Intrinsics.areEqual(ids, other.ids);
        }

        @Override
        public final int hashCode() {
            // For java.util sets the hash is the sum of the element hashes, so it does not depend
            // on iteration order.
            return ids.hashCode();
        }

        @Override
        public final String toString() {
            return "FavouriteChanged(ids=" + ids + ")";
        }
    }

    public static final class PreviewCardPageChanged extends MapEvent {

        /**
         * Stored without a bounds check; equality uses ==, and the hash is the index itself, so
         * index 3 hashes to 3.
         */
        public final int index;

        public PreviewCardPageChanged(int index) {
            this.index = index;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardPageChanged)) {
                return false;
            }
            PreviewCardPageChanged other = (PreviewCardPageChanged) o;
            return index == other.index;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(index);
        }

        @Override
        public final String toString() {
            return "PreviewCardPageChanged(index=" + index + ")";
        }
    }

    public static final class DeselectPin extends MapEvent {
        public static final DeselectPin INSTANCE = new DeselectPin();
    }

    public static final class PinClicked extends MapEvent {

        /**
         * The clicked pin, required to be non-null. Equality and hash delegate to the PinItem, so
         * two clicks on equal pins are equal events.
         */
        public final PinItem pinItem;

        public PinClicked(PinItem pinItem) {
            Intrinsics.checkNotNullParameter(pinItem, "pinItem");
            this.pinItem = pinItem;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PinClicked)) {
                return false;
            }
            PinClicked other = (PinClicked) o;
            return Intrinsics.areEqual(pinItem, other.pinItem);
        }

        @Override
        public final int hashCode() {
            return pinItem.hashCode();
        }

        @Override
        public final String toString() {
            return "PinClicked(pinItem=" + pinItem + ")";
        }
    }

    public static final class BackPressed extends MapEvent {
        public static final BackPressed INSTANCE = new BackPressed();
    }

    public static final class MapClosed extends MapEvent {
        public static final MapClosed INSTANCE = new MapClosed();
    }

    public static final class PreviewCardGalleryRestoreIndexChanged extends MapEvent {

        public final String listingId;

        public final int selectedIndex;

        /**
         * The int parameter becomes selectedIndex; only listingId is null-checked.
         */
        public PreviewCardGalleryRestoreIndexChanged(String listingId, int i) {
            Intrinsics.checkNotNullParameter(listingId, "listingId");
            this.listingId = listingId;
            this.selectedIndex = i;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardGalleryRestoreIndexChanged)) {
                return false;
            }
            PreviewCardGalleryRestoreIndexChanged other = (PreviewCardGalleryRestoreIndexChanged) o;
            if (!Intrinsics.areEqual(listingId, other.listingId)) {
                return false;
            }
            // listingId is checked before the index, and both must match.
            return selectedIndex == other.selectedIndex;
        }

        @Override
        public final int hashCode() {
            // For listingId "a" (String hash 97) and index 2 this gives 97 * 31 + 2 = 3009.
            return listingId.hashCode() * 31 + Integer.hashCode(selectedIndex);
        }

        @Override
        public final String toString() {
            return "PreviewCardGalleryRestoreIndexChanged(listingId=" + listingId + ", selectedIndex=" + selectedIndex + ")";
        }
    }

    /**
     * Same fields, equality and hash as PreviewCardGalleryRestoreIndexChanged, but a separate
     * class, so one never equals the other, even with the same values.
     */
    public static final class PreviewCardGallerySelectionIndexChanged extends MapEvent {

        public final String listingId;

        public final int selectedIndex;

        public PreviewCardGallerySelectionIndexChanged(String listingId, int i) {
            Intrinsics.checkNotNullParameter(listingId, "listingId");
            this.listingId = listingId;
            this.selectedIndex = i;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardGallerySelectionIndexChanged)) {
                return false;
            }
            PreviewCardGallerySelectionIndexChanged other = (PreviewCardGallerySelectionIndexChanged) o;
            if (!Intrinsics.areEqual(listingId, other.listingId)) {
                return false;
            }
            return selectedIndex == other.selectedIndex;
        }

        @Override
        public final int hashCode() {
            return listingId.hashCode() * 31 + Integer.hashCode(selectedIndex);
        }

        @Override
        public final String toString() {
            return "PreviewCardGallerySelectionIndexChanged(listingId=" + listingId + ", selectedIndex=" + selectedIndex + ")";
        }
    }

    public static final class PreviewCardClicked extends MapEvent {

        public final Listing originalListing;

        public final int selectedIndex;

        /**
         * Arguments come index first, then listing, while the fields, equals, hashCode and
         * toString all put the listing first; callers must not swap them.
         */
        public PreviewCardClicked(int i, Listing listing) {
            Intrinsics.checkNotNullParameter(listing, "originalListing");
            this.originalListing = listing;
            this.selectedIndex = i;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PreviewCardClicked)) {
                return false;
            }
            PreviewCardClicked other = (PreviewCardClicked) o;
            if (!Intrinsics.areEqual(originalListing, other.originalListing)) {
                return false;
            }
            return selectedIndex == other.selectedIndex;
        }

        @Override
        public final int hashCode() {
            // The listing hash times 31 plus the index, the same scheme as the gallery events.
            return originalListing.hashCode() * 31 + Integer.hashCode(selectedIndex);
        }

        @Override
        public final String toString() {
            return "PreviewCardClicked(originalListing=" + originalListing + ", selectedIndex=" + selectedIndex + ")";
        }
    }

    public static final class PreviewCardErrorSnackbarDismissed extends MapEvent {
        public static final PreviewCardErrorSnackbarDismissed INSTANCE = new PreviewCardErrorSnackbarDismissed();
    }

    public static final class FavouriteClicked extends MapEvent {

        /**
         * PreviewCardsHandler casts the values from ToggleFavouriteFlow to this class and passes
         * each one, with its collector, to ToggleFavouriteFlatMapCollector.
         */
        public final Listing listing;

        public FavouriteClicked(Listing listing) {
            Intrinsics.checkNotNullParameter(listing, "listing");
            this.listing = listing;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FavouriteClicked)) {
                return false;
            }
            FavouriteClicked other = (FavouriteClicked) o;
            // Equal when the listings are equal by Listing's own equals.
            return Intrinsics.areEqual(listing, other.listing);
        }

        @Override
        public final int hashCode() {
            return listing.hashCode();
        }

        @Override
        public final String toString() {
            return "FavouriteClicked(listing=" + listing + ")";
        }
    }

    // Events without data that the store's reducer, side effects and the screen's buttons name.

    public static final class LoadingRequested extends MapEvent {
        public static final LoadingRequested INSTANCE = new LoadingRequested();
    }

    public static final class ResultLoading extends MapEvent {
        public static final ResultLoading INSTANCE = new ResultLoading();
    }

    public static final class LoadFailed extends MapEvent {
        public static final LoadFailed INSTANCE = new LoadFailed();
    }

    public static final class NoPins extends MapEvent {
        public static final NoPins INSTANCE = new NoPins();
    }

    public static final class ClearCards extends MapEvent {
        public static final ClearCards INSTANCE = new ClearCards();
    }

    public static final class ClearError extends MapEvent {
        public static final ClearError INSTANCE = new ClearError();
    }

    public static final class DismissError extends MapEvent {
        public static final DismissError INSTANCE = new DismissError();
    }

    public static final class NetworkErrorOccurred extends MapEvent {
        public static final NetworkErrorOccurred INSTANCE = new NetworkErrorOccurred();
    }

    public static final class ToggleMapMode extends MapEvent {
        public static final ToggleMapMode INSTANCE = new ToggleMapMode();
    }

    public static final class ViewportChanged extends MapEvent {
        public static final ViewportChanged INSTANCE = new ViewportChanged();
    }

    public static final class MapMoved extends MapEvent {
        public static final MapMoved INSTANCE = new MapMoved();
    }

    public static final class Refresh extends MapEvent {
        public static final Refresh INSTANCE = new Refresh();
    }

    public static final class PreviewDismissed extends MapEvent {
        public static final PreviewDismissed INSTANCE = new PreviewDismissed();
    }

    public static final class LocateClicked extends MapEvent {
        public static final LocateClicked INSTANCE = new LocateClicked();
    }

    public static final class RefreshClicked extends MapEvent {
        public static final RefreshClicked INSTANCE = new RefreshClicked();
    }

    public static final class ZoomClicked extends MapEvent {
        public static final ZoomClicked INSTANCE = new ZoomClicked();
    }

    /** The network went offline or came back. */
    public abstract static class NetworkStatusChanged extends MapEvent {

        /**
         * Offline and Online are the two subclasses shown, each a singleton; match them with
         * instanceof or INSTANCE, since there is no equals override.
         */
        public static final class Offline extends NetworkStatusChanged {
            public static final Offline INSTANCE = new Offline();
        }

        public static final class Online extends NetworkStatusChanged {
            public static final Online INSTANCE = new Online();
        }
    }
}
