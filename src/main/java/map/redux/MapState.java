/*
 * Models the map screen state as a chain of state objects. Each subclass takes the current state
 * and copies loading, cards, error, mode and page info through its getters. Most subclasses then
 * override the getters for the values they change. Because the copy reads getters rather than
 * fields, a new state inherits the overridden values of the state before it, not that state's raw
 * fields. Idle starts the chain, and getSelectedPinItem derives the selected pin from whatever
 * getCards returns.
 */
package map.redux;

import app.listing.preview.TorsaLioState;
import app.listing.preview.ListingUiItem;
import com.google.maps.android.compose.MapType;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import map.pins.MapPin;
import map.pins.PinItem;
import selection.PinSelection;

public abstract class MapState {

    /**
     * These fields hold the values copied from the previous state, while subclasses report changes
     * through getter overrides; read state through the getters, not these fields.
     */
    public final boolean loading;

    public final List<MapPin> cards;

    public final MapErrorType error;

    public final MapType mode;

    public final TorsaLioState pageInfo;

    /**
     * A null previous state gives the start values: not loading, cards from pw.z_2.a, no error,
     * MapType.NORMAL and no page info. A previous state whose cards or mode getter returns
     * null also falls back to those defaults.
     */
    public MapState(MapState previousState) {
        loading = previousState != null ? previousState.getLoading() : false;
        List previousCards;
        // The assignment inside the condition calls getCards only once, and only when a previous
        // state exists.
        if (previousState == null || (previousCards = previousState.getCards()) == null) {
            previousCards = kotlin.collections.CollectionsKt.emptyList();
        }
        cards = previousCards;
        error = previousState != null ? previousState.getError() : null;
        MapType previousMode;
        if (previousState == null || (previousMode = previousState.getMode()) == null) {
            previousMode = MapType.NORMAL;
        }
        mode = previousMode;
        pageInfo = previousState != null ? previousState.getPageInfo() : null;
    }

    public MapErrorType getError() {
        return error;
    }

    public TorsaLioState getPageInfo() {
        return pageInfo;
    }

    public List<MapPin> getCards() {
        return cards;
    }

    public MapType getMode() {
        return mode;
    }

    /**
     * Keeps the cards that are both selected and PinItem, in card order, and hands that list to
     * firstOrNull.
     */
    public final PinItem getSelectedPinItem() {
        // For cards [A selected, B selected PinItem, C unselected PinItem, D selected PinItem],
        // the first pass gives [A, B, D], the second gives [B, D], and the result is B; with no
        // match, firstOrNull yields null.
        ArrayList selected = new ArrayList<>();
        for (MapPin pin : getCards()) {
            if (pin.isSelected()) {
                selected.add(pin);
            }
        }
        ArrayList selectedPinItems = new ArrayList<>();
        for (Object pin : selected) {
            if (pin instanceof PinItem) {
                selectedPinItems.add(pin);
            }
        }
        return (PinItem) kotlin.collections.CollectionsKt.firstOrNull((java.util.List) selectedPinItems);
    }

    public boolean getLoading() {
        return loading;
    }

    public static final class Idle extends MapState {
        /**
         * Built with no previous state, so it holds the constructor's default values.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class CardsCleared extends MapState {
        /**
         * Field initializers run after super(currentState), so cards already holds the previous
         * state's cards when deselectAll reads them.
         */
        public final ArrayList clearedCards = PinSelection.deselectAll(cards);

        public CardsCleared(MapState currentState) {
            super(currentState);
            // With a null currentState, super has already applied the defaults and deselectAll has
            // run on them before this check throws.
            Intrinsics.checkNotNullParameter(currentState, "currentState");
        }

        @Override
        public final TorsaLioState getPageInfo() {
            // Clearing the cards also drops the page info, and the next state copies that null.
            return null;
        }

        @Override
        public final List<MapPin> getCards() {
            return clearedCards;
        }
    }

    public static final class PageChanged extends MapState {
        public final TorsaLioState updatedPageInfo;

        public PageChanged(MapState currentState, int pageIndex) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            // this.pageInfo is the previous state's getPageInfo result, copied in super.
            TorsaLioState current = this.pageInfo;
            // With mask 1, Kotlin's copy$default keeps the first property of current and sets the
            // second to pageIndex. With no page info the result stays null, so a page change never
            // creates page info.
            updatedPageInfo = current != null ? TorsaLioState.copy$default(current, null, pageIndex, 1) : null;
        }

        @Override
        public final TorsaLioState getPageInfo() {
            return updatedPageInfo;
        }
    }

    public static final class PageInfoChanged extends MapState {
        public final TorsaLioState updatedPageInfo;

        public PageInfoChanged(MapState currentState, TorsaLioState pageInfo) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            // pageInfo may be null, which clears the page info for this state and, by copying, for
            // later ones.
            this.updatedPageInfo = pageInfo;
        }

        @Override
        public final TorsaLioState getPageInfo() {
            return updatedPageInfo;
        }
    }

    public static final class ErrorChanged extends MapState {
        public final MapErrorType errorType;
        public final TorsaLioState updatedPageInfo;

        public ErrorChanged(MapState currentState, MapErrorType errorType) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            Intrinsics.checkNotNullParameter(errorType, "errorType");
            this.errorType = errorType;
            TorsaLioState result;
            // NoResults gives null page info, NetworkError gives null only when the old page info
            // holds a LoadingItem, and any other error keeps it. For example, items [x,
            // LoadingItem] with NetworkError yield null, while ServerError keeps them.
            if (!(errorType instanceof MapErrorType.NoResults)) {
                if (errorType instanceof MapErrorType.NetworkError) {
                    // page info that still holds loading placeholders is dropped on a network error
                    TorsaLioState previous = currentState.getPageInfo();
                    boolean hasLoadingItem = false;
                    if (previous != null) {
                        // The scan stops at the first LoadingItem; an empty item list leaves
                        // hasLoadingItem false, so the page info is kept.
                        Iterable<ListingUiItem> items = (Iterable) previous.items;
                        for (ListingUiItem item : items) {
                            if (item instanceof ListingUiItem.LoadingItem) {
                                hasLoadingItem = true;
                                break;
                            }
                        }
                    }
                    if (hasLoadingItem) {
                        result = null;
                    } else {
                        result = currentState.getPageInfo();
                    }
                } else {
                    result = currentState.getPageInfo();
                }
            } else {
                result = null;
            }
            updatedPageInfo = result;
        }

        @Override
        public final MapErrorType getError() {
            return errorType;
        }

        @Override
        public final TorsaLioState getPageInfo() {
            return updatedPageInfo;
        }

        @Override
        public final boolean getLoading() {
            // Any error also ends loading, whatever the previous state reported.
            return false;
        }
    }

    public static final class ErrorCleared extends MapState {
        public ErrorCleared(MapState currentState) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
        }

        @Override
        public final MapErrorType getError() {
            // Only the error is cleared; loading, cards, mode and page info come from
            // currentState.
            return null;
        }
    }

    public static final class CardsUpdated extends MapState {
        public final List<MapPin> updatedCards;
        public final TorsaLioState updatedPageInfo;

        /**
         * Replaces cards and page info at once. A null cards list becomes an empty list in the
         * next state, while a null page info stays null.
         */
        public CardsUpdated(MapState currentState, ArrayList cards, TorsaLioState pageInfo) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.updatedCards = cards;
            this.updatedPageInfo = pageInfo;
        }

        @Override
        public final TorsaLioState getPageInfo() {
            return updatedPageInfo;
        }

        @Override
        public final List<MapPin> getCards() {
            return updatedCards;
        }
    }

    public static final class CardsChanged extends MapState {
        public final List<MapPin> updatedCards;

        public CardsChanged(MapState currentState, ArrayList cards) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            // Only the cards change; the page info is kept, unlike in CardsUpdated and
            // CardsCleared.
            this.updatedCards = cards;
        }

        @Override
        public final List<MapPin> getCards() {
            return updatedCards;
        }
    }

    public static final class ModeChanged extends MapState {
        public final MapType updatedMode;

        /**
         * mode is not null-checked. A null mode is reported here, but the next derived state falls
         * back to MapType.NORMAL.
         */
        public ModeChanged(MapState currentState, MapType mode) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.updatedMode = mode;
        }

        @Override
        public final MapType getMode() {
            return updatedMode;
        }
    }

    public static final class CardsLoading extends MapState {
        public final List<MapPin> updatedCards;

        public CardsLoading(MapState currentState, ArrayList cards) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            this.updatedCards = cards;
        }

        /**
         * Setting cards here also clears the error and reports not loading.
         */
        @Override
        public final MapErrorType getError() {
            return null;
        }

        @Override
        public final List<MapPin> getCards() {
            return updatedCards;
        }

        @Override
        public final boolean getLoading() {
            return false;
        }
    }

    public static final class LoadingStarted extends MapState {
        /**
         * Set to true in the constructor and never changed; later states copy true through
         * getLoading until ErrorChanged or CardsLoading reports false.
         */
        public final boolean loadingStarted;

        public LoadingStarted(MapState currentState) {
            super(currentState);
            Intrinsics.checkNotNullParameter(currentState, "currentState");
            loadingStarted = true;
        }

        @Override
        public final boolean getLoading() {
            return loadingStarted;
        }
    }

}
