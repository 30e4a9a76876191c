/*
 * Computes the next map state from the current MapState and one MapEvent, acting as a function
 * reference bound to a MapReducer whose viewport and pinIcons it reads. invoke tests the event
 * type in a fixed order and returns either a new state that wraps the previous one or the previous
 * state unchanged when there is nothing to apply. Listing results are grouped by near-equal
 * coordinates into clusters, which become pins. Pin selection, favourites, contact labels and
 * gallery indexes are applied by copying each card or preview item into freshly built lists
 * instead of editing the old ones.
 */
package map.redux;

import app.api.ApiResult;
import app.config2.PriceFormatter;
import app.listing.card.StatusLabel;
import app.listing.preview.TorsaLioData;
import app.listing.preview.TorsaLioState;
import app.listing.preview.ListingUiItem;
import group.swissmarketplace.core.model.geo.LatLon;
import group.swissmarketplace.core.model.listing.detail.Listing;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import listing.ListingType;
import listing.SmgListing;
import listing2.ListingTypeWrapper;
import kotlin.collections.builders.ListBuilder;
import map.pins.Cluster;
import map.pins.ClusterLabel;
import map.pins.ClusterSource;
import map.pins.MapPin;
import map.pins.PinIcons;
import map.pins.PinItem;
import selection.PinSelection;
import com.google.maps.android.compose.MapType;
import sdk.util.SdkUtils;
import util.ListUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * All behaviour lives in invoke. The super call records arity 2, the MapReducer receiver and the
 * name reducerImpl, so the reference identifies itself as that store's reducer method.
 */
public final class ReducerFunction extends FunctionReference implements Function2 {
    public ReducerFunction(Object mapReducer) {
        super(2, mapReducer, MapReducer.class, "reducerImpl", "reducerImpl(Lgroup/swissmarketplace/map/presentation/redux/MapState;Lgroup/swissmarketplace/map/presentation/redux/MapEvent;)Lgroup/swissmarketplace/map/presentation/redux/MapState;", 0);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object state, final Object event) {
        // A null state or event throws at the checks below, and an argument of another type fails
        // these casts.
        final MapState p0 = (MapState) state;
        final MapEvent p1 = (MapEvent) event;
        final MapReducer mapReducer = (MapReducer) this.receiver;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        mapReducer.getClass();
        if (p1 instanceof MapEvent.LoadingRequested) {
            // The previous state is kept inside the new one, as it is for every wrapper state
            // returned below.
            return new MapState.LoadingStarted(p0);
        }
        if (p1 instanceof MapEvent.ResultMapLoaded) {
            ClusterSource clusterSource = mapReducer.viewport;
            // A null viewport counts as not zoomed in. Otherwise a minimum zoom of 15 or more
            // counts as zoomed in, which decides the pin type for every pin built below.
            boolean zoomedIn = clusterSource != null && clusterSource.getMinZoom() >= 15.0f;
            // Favourite ids are copied into a set once so that each listing's favourite check is a
            // set lookup.
            final Set favouriteIds = CollectionsKt.toSet((Iterable) ((MapEvent.ResultMapLoaded) p1).favIds);
            PinIcons pinIcons = mapReducer.pinIcons;
            pinIcons.getClass();
            MapEvent.ResultMapLoaded resultMapLoaded = (MapEvent.ResultMapLoaded) p1;
            final List<SmgListing> list = resultMapLoaded.results;
            Intrinsics.checkNotNullParameter(list, "listings");
            ArrayList<Cluster> clusters = new ArrayList<>();
            for (SmgListing smgListing : list) {
                Listing listing = smgListing.listing;
                final LatLon location = listing.getLocation();
                // Listings without a location are dropped and never become pins.
                if (location != null) {
                    // Listings closer than the tolerance share one cluster
                    Cluster matchingCluster = null;
                    // A linear scan takes the first cluster whose stored location lies within
                    // about 0.0001 of this one in both latitude and longitude. A cluster keeps the
                    // location of the listing that created it, so matching never drifts. For
                    // example, a cluster at latitude 47.00000 takes a listing at 47.00008, but a
                    // listing at 47.00015 starts a new cluster.
                    for (Cluster cluster : clusters) {
                        if (Math.abs(cluster.location.getLat() - location.getLat()) <= 9.999999747378752E-5
                                && Math.abs(cluster.location.getLon() - location.getLon()) <= 9.999999747378752E-5) {
                            matchingCluster = cluster;
                            break;
                        }
                    }
                    ListingTypeWrapper listingTypeWrapper = smgListing.listingType;
                    final String listingId = listing.listingId;
                    if (matchingCluster != null) {
                        final Cluster existingCluster = matchingCluster;
                        // A listing id that is already in the matching cluster is ignored, so a
                        // repeated result is counted once.
                        if (!existingCluster.listingIds.contains(listingId)) {
                            final ListingType listingType = listingTypeWrapper.type;
                            final boolean contains = favouriteIds.contains(listingId);
                            ClusterLabel clusterLabel = new ClusterLabel(pinIcons, existingCluster);
                            Intrinsics.checkNotNullParameter(listingId, "listingId");
                            Intrinsics.checkNotNullParameter(listingType, "listingType");
                            existingCluster.listingIds.add(listingId);
                            existingCluster.listingVas.add(listingType);
                            // The label is rebuilt from the new size of the id set, so the third
                            // listing joining a cluster calls the label function with 3. The
                            // favourite flag only ever turns on.
                            existingCluster.label = (String) clusterLabel.invoke(existingCluster.listingIds.size());
                            existingCluster.isFavorite = contains || existingCluster.isFavorite;
                        }
                    } else {
                        // A new cluster starts with one listing, and its label is that listing's
                        // price as formatted by PriceFormatter.
                        String formatPrice = new PriceFormatter(listing.prices, listing.offerType, pinIcons.resources).formatPrice(kotlin.collections.SetsKt.emptySet(), false);
                        clusters.add(new Cluster(location, kotlin.collections.SetsKt.linkedSetOf(listingId), kotlin.collections.SetsKt.linkedSetOf(listingTypeWrapper.type), formatPrice, favouriteIds.contains(listingId)));
                    }
                }
            }
            ArrayList<MapPin> pins = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(clusters, 10));
            for (Cluster cluster : clusters) {
                // The ids are held in a linked set, so the pin id is the id of the listing that
                // created the cluster.
                final String firstListingId = (String) CollectionsKt.first((Iterable) cluster.listingIds);
                // Every pin built from one result gets the same type: 2 when zoomed in, 1
                // otherwise.
                final int pinType = zoomedIn ? 2 : 1;
                final String label = cluster.label;
                final LatLon latLon = cluster.location;
                PinItem pinItem = new PinItem(firstListingId, pinType, false, label, latLon, cluster.listingIds, cluster.listingVas, cluster.isFavorite);
                pins.add(pinItem);
            }
            // An empty pin list, whether from no results or from results with no locations, is
            // reported as a ServerError instead of CardsLoading.
            if (pins.isEmpty()) {
                return new MapState.ErrorChanged(p0, MapErrorType.ServerError.INSTANCE);
            }
            return new MapState.CardsLoading(p0, pins);
        }
        if (p1 instanceof MapEvent.ResultMapErrorLoaded) {
            // An ApiError.Idle is reported as a NetworkError. Every other error becomes
            // UnknownError.
            if (((MapEvent.ResultMapErrorLoaded) p1).error instanceof ApiResult.ApiError.Idle) {
                return new MapState.ErrorChanged(p0, MapErrorType.NetworkError.INSTANCE);
            }
            return new MapState.ErrorChanged(p0, MapErrorType.UnknownError.INSTANCE);
        }
        if (p1 instanceof MapEvent.ToggleMapMode) {
            MapType mode = p0.getMode();
            MapType mapMode = MapType.NORMAL;
            // NORMAL switches to SATELLITE. Any other mode, SATELLITE included, switches back to
            // NORMAL.
            if (mode == mapMode) {
                mapMode = MapType.SATELLITE;
            }
            return new MapState.ModeChanged(p0, mapMode);
        }
        if (p1 instanceof MapEvent.ViewportChanged) {
            final ClusterSource viewport = mapReducer.viewport;
            if (viewport != null) {
                final List<MapPin> cards = p0.getCards();
                // The same zoom test as on load: a minimum zoom of 15 or more gives type 2,
                // anything lower gives type 1.
                int newType = viewport.getMinZoom() >= 15.0f ? 1 : 0;
                ArrayList<MapPin> updatedCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (MapPin card : cards) {
                    MapPin updatedCard = card;
                    if (card instanceof PinItem) {
                        // Only PinItem cards inside the viewport get the new type. Other cards,
                        // and pins outside the viewport, keep their current type.
                        if (viewport.containsLocation(card.getLocation())) {
                            updatedCard = PinItem.copy((PinItem) card, newType != 0 ? 2 : 1, false, false, 253);
                        }
                    }
                    updatedCards.add(updatedCard);
                }
                return new MapState.CardsChanged(p0, updatedCards);
            } else {
                return p0;
            }
        }
        if (p1 instanceof MapEvent.PinClicked) {
            final String id = ((MapEvent.PinClicked) p1).pinItem.id;
            PinItem selectedPinItem = p0.getSelectedPinItem();
            // Clicking the pin that is already selected returns the same state object, so nothing
            // changes.
            if (Intrinsics.areEqual(id, selectedPinItem != null ? selectedPinItem.id : null)) {
                return p0;
            }
            final List<MapPin> cards = p0.getCards();
            Intrinsics.checkNotNullParameter(cards, "<this>");
            Intrinsics.checkNotNullParameter(id, "itemId");
            ArrayList<MapPin> updatedCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
            for (MapPin card : cards) {
                // Every card is re-flagged: cards whose id equals the clicked id are selected and
                // all the rest are deselected.
                updatedCards.add(Intrinsics.areEqual(card.getId(), id) ? card.withSelected(true) : card.withSelected(false));
            }
            return new MapState.CardsChanged(p0, updatedCards);
        }
        if (p1 instanceof MapEvent.DeselectPin) {
            // When no pin is selected, the state is returned unchanged instead of rebuilding the
            // cards.
            if (p0.getSelectedPinItem() == null) {
                return p0;
            }
            return new MapState.CardsChanged(p0, PinSelection.deselectAll(p0.getCards()));
        }
        if (p1 instanceof MapEvent.PreviewCardsLoading) {
            ListBuilder builder = new ListBuilder();
            MapEvent.PreviewCardsLoading previewCardsLoading = (MapEvent.PreviewCardsLoading) p1;
            // Adds one LoadingItem placeholder per expected preview. A listSize of zero or less
            // gives an empty list.
            for (int index = 0; index < previewCardsLoading.listSize; index++) {
                builder.add(ListingUiItem.LoadingItem.INSTANCE);
            }
            List items = builder.build();
            return new MapState.PageInfoChanged(p0, new TorsaLioState(2, items));
        }
        if (p1 instanceof MapEvent.PreviewCardsLoaded) {
            TorsaLioState pageInfo = p0.getPageInfo();
            // Loaded previews are applied only when page info already exists. Otherwise they are
            // dropped and the state is returned unchanged.
            if (pageInfo != null) {
                List<TorsaLioData> previews = ((MapEvent.PreviewCardsLoaded) p1).list;
                ArrayList<ListingUiItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previews, 10));
                for (TorsaLioData torsaLioData : previews) {
                    items.add(new ListingUiItem.ListingItem(torsaLioData));
                }
                // The page info is copied with the placeholders replaced by one ListingItem per
                // loaded preview, in the order they arrived.
                return new MapState.PageInfoChanged(p0, TorsaLioState.copy$default(pageInfo, items, 0, 2));
            }
            return p0;
        }
        if (p1 instanceof MapEvent.PreviewCardsErrorLoaded) {
            // An ApiError.Idle is a NetworkError. Any other preview failure is shown as NoResults.
            if (((MapEvent.PreviewCardsErrorLoaded) p1).error instanceof ApiResult.ApiError.Idle) {
                return new MapState.ErrorChanged(p0, MapErrorType.NetworkError.INSTANCE);
            }
            return new MapState.ErrorChanged(p0, MapErrorType.NoResults.INSTANCE);
        }
        if (p1 instanceof MapEvent.ClearCards) {
            return new MapState.CardsCleared(p0);
        }
        // ClearError and PreviewCardErrorCleared skip this whole block and reach the ErrorCleared
        // return at the end.
        if (!(p1 instanceof MapEvent.ClearError) && !(p1 instanceof MapEvent.PreviewCardErrorCleared)) {
            if (p1 instanceof MapEvent.PreviewCardPageChanged) {
                return new MapState.PageChanged(p0, ((MapEvent.PreviewCardPageChanged) p1).index);
            }
            if (p1 instanceof MapEvent.FavouriteChanged) {
                final List<MapPin> cards = p0.getCards();
                final Set<String> ids = ((MapEvent.FavouriteChanged) p1).ids;
                ArrayList<MapPin> updatedCards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cards, 10));
                for (MapPin card : cards) {
                    MapPin updatedCard = card;
                    if (card instanceof PinItem) {
                        final PinItem pinItem = (PinItem) card;
                        // The event's ids are treated as the full set of favourites, not as a
                        // change. A pin is marked favourite when any of its listings appears there
                        // and unmarked otherwise. For example, a pin holding a and b with ids {b}
                        // becomes a favourite.
                        if (!CollectionsKt.intersect((Iterable) pinItem.listingIds, (Iterable) ids).isEmpty()) {
                            updatedCard = PinItem.copy(pinItem, 0, false, true, 127);
                        } else {
                            updatedCard = PinItem.copy(pinItem, 0, false, false, 127);
                        }
                    }
                    updatedCards.add(updatedCard);
                }
                TorsaLioState pageInfo = p0.getPageInfo();
                TorsaLioState updatedPageInfo;
                if (pageInfo != null) {
                    ArrayList<ListingUiItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageInfo.items, 10));
                    for (ListingUiItem listingUiItem : pageInfo.items) {
                        if (listingUiItem instanceof ListingUiItem.ListingItem) {
                            TorsaLioData preview = ((ListingUiItem.ListingItem) listingUiItem).data;
                            // Each preview's favourite flag is reset from the same id set. Loading
                            // placeholders pass through unchanged.
                            if (ids.contains(listingUiItem.itemId)) {
                                listingUiItem = new ListingUiItem.ListingItem(TorsaLioData.copy$default(preview, 0, 0, null, true, 196607));
                            } else {
                                listingUiItem = new ListingUiItem.ListingItem(TorsaLioData.copy$default(preview, 0, 0, null, false, 196607));
                            }
                        }
                        items.add(listingUiItem);
                    }
                    updatedPageInfo = TorsaLioState.copy$default(pageInfo, items, 0, 2);
                } else {
                    // With no page info, a new TorsaLioState is built rather than left null. The
                    // same fallback is used by the three handlers below.
                    updatedPageInfo = new TorsaLioState(3, null);
                }
                // CardsUpdated carries both the updated pins and the updated preview page in one
                // state.
                return new MapState.CardsUpdated(p0, updatedCards, updatedPageInfo);
            } else if (p1 instanceof MapEvent.CardContactChanged) {
                TorsaLioState pageInfo = p0.getPageInfo();
                TorsaLioState updatedPageInfo;
                if (pageInfo != null) {
                    MapEvent.CardContactChanged cardContactChanged = (MapEvent.CardContactChanged) p1;
                    ArrayList<ListingUiItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageInfo.items, 10));
                    for (ListingUiItem listingUiItem : pageInfo.items) {
                        if (listingUiItem instanceof ListingUiItem.ListingItem) {
                            TorsaLioData preview = ((ListingUiItem.ListingItem) listingUiItem).data;
                            StatusLabel statusLabel = null;
                            // Previews named in the event get the CONTACTED label. Every other
                            // preview gets a null label, so a label missing from ids is cleared.
                            if (cardContactChanged.ids.contains(listingUiItem.itemId)) {
                                statusLabel = StatusLabel.CONTACTED;
                            }
                            listingUiItem = new ListingUiItem.ListingItem(TorsaLioData.copy$default(preview, 0, 0, statusLabel, false, 229375));
                        }
                        items.add(listingUiItem);
                    }
                    updatedPageInfo = TorsaLioState.copy$default(pageInfo, items, 0, 2);
                } else {
                    updatedPageInfo = new TorsaLioState(3, null);
                }
                return new MapState.PageInfoChanged(p0, updatedPageInfo);
            } else if (p1 instanceof MapEvent.PreviewCardGallerySelectionIndexChanged) {
                TorsaLioState pageInfo = p0.getPageInfo();
                TorsaLioState updatedPageInfo;
                if (pageInfo != null) {
                    MapEvent.PreviewCardGallerySelectionIndexChanged previewCardGallerySelectionIndexChanged = (MapEvent.PreviewCardGallerySelectionIndexChanged) p1;
                    int selectedIndex = previewCardGallerySelectionIndexChanged.selectedIndex;
                    final String id = previewCardGallerySelectionIndexChanged.listingId;
                    Intrinsics.checkNotNullParameter(id, "id");
                    ArrayList<ListingUiItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageInfo.items, 10));
                    for (ListingUiItem listingUiItem : pageInfo.items) {
                        if (listingUiItem instanceof ListingUiItem.ListingItem) {
                            TorsaLioData preview = ((ListingUiItem.ListingItem) listingUiItem).data;
                            // Only the preview whose id matches the event gets the new gallery
                            // index. All other previews are copied through unchanged.
                            if (Intrinsics.areEqual(id, preview.id)) {
                                listingUiItem = new ListingUiItem.ListingItem(TorsaLioData.copy$default(preview, selectedIndex, 0, null, false, 253951));
                            }
                        }
                        items.add(listingUiItem);
                    }
                    updatedPageInfo = TorsaLioState.copy$default(pageInfo, items, 0, 2);
                } else {
                    updatedPageInfo = new TorsaLioState(3, null);
                }
                return new MapState.PageInfoChanged(p0, updatedPageInfo);
            } else if (p1 instanceof MapEvent.PreviewCardGalleryRestoreIndexChanged) {
                TorsaLioState pageInfo = p0.getPageInfo();
                TorsaLioState updatedPageInfo;
                if (pageInfo != null) {
                    MapEvent.PreviewCardGalleryRestoreIndexChanged previewCardGalleryRestoreIndexChanged = (MapEvent.PreviewCardGalleryRestoreIndexChanged) p1;
                    int selectedIndex = previewCardGalleryRestoreIndexChanged.selectedIndex;
                    final String id = previewCardGalleryRestoreIndexChanged.listingId;
                    Intrinsics.checkNotNullParameter(id, "id");
                    ArrayList<ListingUiItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pageInfo.items, 10));
                    for (ListingUiItem listingUiItem : pageInfo.items) {
                        if (listingUiItem instanceof ListingUiItem.ListingItem) {
                            TorsaLioData preview = ((ListingUiItem.ListingItem) listingUiItem).data;
                            if (Intrinsics.areEqual(id, preview.id)) {
                                // Unlike the selection event above, the restore passes
                                // selectedIndex for both index arguments of the copy.
                                listingUiItem = new ListingUiItem.ListingItem(TorsaLioData.copy$default(preview, selectedIndex, selectedIndex, null, false, 237567));
                            }
                        }
                        items.add(listingUiItem);
                    }
                    updatedPageInfo = TorsaLioState.copy$default(pageInfo, items, 0, 2);
                } else {
                    updatedPageInfo = new TorsaLioState(3, null);
                }
                return new MapState.PageInfoChanged(p0, updatedPageInfo);
            } else if (p1 instanceof MapEvent.NetworkErrorOccurred) {
                // Moves the state to a NetworkError whatever else it currently shows.
                return new MapState.ErrorChanged(p0, MapErrorType.NetworkError.INSTANCE);
            } else {
                if (p1 instanceof MapEvent.DismissError) {
                    return new MapState.ErrorCleared(p0);
                }
                // Any event not matched above returns the current state unchanged.
                return p0;
            }
        }
        // Reached only by ClearError and PreviewCardErrorCleared.
        return new MapState.ErrorCleared(p0);
    }
}
