/*
 * Holds one snapshot of the location-search screen: the typed keyword, three lists of locations
 * paired with a visibility flag (suggestions, popular, recent), the chosen locations, a current
 * location, an error state and two flags. Every field is final, so callers build the next snapshot
 * through copy, whose bit mask picks which fields to keep. The three getters work out what to
 * display. Visible suggestions are always returned, while popular and recent entries appear only
 * when no suggestion is visible. equals and hashCode cover all nine fields.
 */
package app.locationsearch.state;

import androidx.appcompat.widget.o1_2;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GeoLocationState {
    public final String keyword;
    /**
     * Entries whose visibility is false stay in the list but are left out by
     * getVisibleSuggestions. The reducer hides an entry once its location is selected and shows it
     * again when its chip is dismissed.
     */
    public final List<GeoLocationVisibility> locationSearchSuggestionList;
    public final List<GeoLocationVisibility> popularLocationList;
    public final List<GeoLocationVisibility> recentSearchList;
    /**
     * Locations the user has chosen. selectLocation adds no duplicates and adds nothing once eight
     * entries are present.
     */
    public final List<GeoLocation> selectedLocationList;
    /**
     * Null when unset. It is cleared on chip dismissal when it equals the removed location.
     */
    public final GeoLocation currentLocation;
    /**
     * Null when there is no error. Otherwise the reducer writes one of the LocationSearchState
     * values Error, Idle, CurrentLocationUnavailable or SuggestionsUnavailable.
     */
    public final LocationSearchState error;
    public final boolean isCurrentLocationLoading;
    /**
     * Set by NetworkStatusUpdated: true for any reported status other than Connected.
     */
    public final boolean showNoInternetSnackbar;

    public GeoLocationState() {
        this(0);
    }

    /**
     * The int argument is ignored. Every instance built this way has an empty keyword, four empty
     * lists, no current location, no error and both flags false.
     */
    public GeoLocationState(int i) {
        this("", kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, null, null, false, false);
    }

    public GeoLocationState(String str, List<GeoLocationVisibility> list, List<GeoLocationVisibility> list2, List<GeoLocationVisibility> list3, List<GeoLocation> list4, GeoLocation geoLocation, LocationSearchState locationSearchState, boolean z, boolean z2) {
        dx.k_2.h(str, "keyword");
        dx.k_2.h(list, "locationSearchSuggestionList");
        dx.k_2.h(list2, "popularLocationList");
        dx.k_2.h(list3, "recentSearchList");
        dx.k_2.h(list4, "selectedLocationList");
        this.keyword = str;
        this.locationSearchSuggestionList = list;
        this.popularLocationList = list2;
        this.recentSearchList = list3;
        this.selectedLocationList = list4;
        this.currentLocation = geoLocation;
        this.error = locationSearchState;
        this.isCurrentLocationLoading = z;
        this.showNoInternetSnackbar = z2;
    }

    /**
     * Each set bit in i keeps the matching field of geoLocationState and ignores the argument: 1
     * keyword, 2 suggestions, 4 popular, 8 recent, 16 selected, 32 currentLocation, 64 error, 128
     * loading, 256 snackbar. A clear bit takes the argument as given, even when it is null or
     * false. Example: 510 has every bit set except 1, so only the keyword is replaced.
     */
    public static GeoLocationState copy(GeoLocationState geoLocationState, String str, List list, List list2, List list3, List list4, GeoLocation geoLocation, LocationSearchState locationSearchState, boolean z, boolean z2, int i) {
        String str2;
        if ((i & 1) != 0) {
            str2 = geoLocationState.keyword;
        } else {
            str2 = str;
        }
        List list5 = (i & 2) != 0 ? geoLocationState.locationSearchSuggestionList : list;
        List list6 = (i & 4) != 0 ? geoLocationState.popularLocationList : list2;
        List list7 = (i & 8) != 0 ? geoLocationState.recentSearchList : list3;
        List list8 = (i & 16) != 0 ? geoLocationState.selectedLocationList : list4;
        GeoLocation geoLocation2 = (i & 32) != 0 ? geoLocationState.currentLocation : geoLocation;
        LocationSearchState locationSearchState2 = (i & 64) != 0 ? geoLocationState.error : locationSearchState;
        boolean z3 = (i & 128) != 0 ? geoLocationState.isCurrentLocationLoading : z;
        boolean z4 = (i & 256) != 0 ? geoLocationState.showNoInternetSnackbar : z2;
        geoLocationState.getClass();
        dx.k_2.h(str2, "keyword");
        dx.k_2.h(list5, "locationSearchSuggestionList");
        dx.k_2.h(list6, "popularLocationList");
        dx.k_2.h(list7, "recentSearchList");
        dx.k_2.h(list8, "selectedLocationList");
        return new GeoLocationState(str2, list5, list6, list7, list8, geoLocation2, locationSearchState2, z3, z4);
    }

    /**
     * Returns an empty list as soon as any suggestion is visible, so popular entries show only
     * while the search has no visible results. Otherwise it returns the locations of the visible
     * popular entries in list order. Example: popular [A visible, B hidden] with no visible
     * suggestion gives [A].
     */
    public final List<GeoLocation> getPopularLocations() {
        List list;
        Iterable iterable;
        if (getVisibleSuggestions().isEmpty()) {
            iterable = (Iterable) this.popularLocationList;
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                GeoLocationVisibility geoLocationVisibility = (GeoLocationVisibility) it.next();
                GeoLocation geoLocation;
                // Hidden entries map to null and are then dropped by the null test below.
                if (geoLocationVisibility.visibility) {
                    geoLocation = geoLocationVisibility.geoLocation;
                } else {
                    geoLocation = null;
                }
                if (geoLocation != null) {
                    arrayList.add(geoLocation);
                }
            }
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Same rule as getPopularLocations, applied to recentSearchList: empty while any suggestion is
     * visible, otherwise the visible recent locations in order.
     */
    public final List<GeoLocation> getRecentLocations() {
        List list;
        Iterable iterable;
        if (getVisibleSuggestions().isEmpty()) {
            iterable = (Iterable) this.recentSearchList;
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                GeoLocationVisibility geoLocationVisibility = (GeoLocationVisibility) it.next();
                GeoLocation geoLocation;
                if (geoLocationVisibility.visibility) {
                    geoLocation = geoLocationVisibility.geoLocation;
                } else {
                    geoLocation = null;
                }
                if (geoLocation != null) {
                    arrayList.add(geoLocation);
                }
            }
        } else {
            list = kotlin.collections.EmptyList.INSTANCE;
        }
        return list;
    }

    /**
     * Builds a fresh ArrayList on every call from the visible suggestion entries, in list order.
     * The two getters above call it only to test for emptiness. An empty suggestion list, or one
     * where every entry is hidden, yields an empty result.
     */
    public final ArrayList getVisibleSuggestions() {
        Iterable iterable = (Iterable) this.locationSearchSuggestionList;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            GeoLocationVisibility geoLocationVisibility = (GeoLocationVisibility) it.next();
            GeoLocation geoLocation;
            if (geoLocationVisibility.visibility) {
                geoLocation = geoLocationVisibility.geoLocation;
            } else {
                geoLocation = null;
            }
            if (geoLocation != null) {
                arrayList.add(geoLocation);
            }
        }
        return arrayList;
    }

    /**
     * Two states are equal only when all nine fields match. Fields are checked in declaration
     * order, and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocationState)) {
            return false;
        }
        GeoLocationState geoLocationState = (GeoLocationState) obj;
        if (!dx.k_2.c(this.keyword, geoLocationState.keyword)) {
            return false;
        }
        if (!dx.k_2.c(this.locationSearchSuggestionList, geoLocationState.locationSearchSuggestionList)) {
            return false;
        }
        if (!dx.k_2.c(this.popularLocationList, geoLocationState.popularLocationList)) {
            return false;
        }
        if (!dx.k_2.c(this.recentSearchList, geoLocationState.recentSearchList)) {
            return false;
        }
        if (!dx.k_2.c(this.selectedLocationList, geoLocationState.selectedLocationList)) {
            return false;
        }
        if (!dx.k_2.c(this.currentLocation, geoLocationState.currentLocation)) {
            return false;
        }
        if (!dx.k_2.c(this.error, geoLocationState.error)) {
            return false;
        }
        if (this.isCurrentLocationLoading != geoLocationState.isCurrentLocationLoading) {
            return false;
        }
        if (this.showNoInternetSnackbar != geoLocationState.showNoInternetSnackbar) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running value with factor 31, in the same order that equals checks
     * them. A null currentLocation or error contributes 0, and each flag contributes 1 when true
     * and 0 when false.
     */
    @Override
    public final int hashCode() {
        int b2 = o1_2.b(this.selectedLocationList, o1_2.b(this.recentSearchList, o1_2.b(this.popularLocationList, o1_2.b(this.locationSearchSuggestionList, this.keyword.hashCode() * 31, 31), 31), 31), 31);
        GeoLocation geoLocation = this.currentLocation;
        int hashCode = (b2 + (geoLocation == null ? 0 : geoLocation.hashCode())) * 31;
        LocationSearchState locationSearchState = this.error;
        int hashCode2 = (hashCode + (locationSearchState != null ? locationSearchState.hashCode() : 0)) * 31;
        int i = this.isCurrentLocationLoading ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        int i3 = this.showNoInternetSnackbar ? 1 : 0;
        return i2 + i3;
    }

    /**
     * Lists every field by name, in declaration order.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GeoLocationState(keyword=");
        sb.append(this.keyword);
        sb.append(", locationSearchSuggestionList=");
        sb.append(this.locationSearchSuggestionList);
        sb.append(", popularLocationList=");
        sb.append(this.popularLocationList);
        sb.append(", recentSearchList=");
        sb.append(this.recentSearchList);
        sb.append(", selectedLocationList=");
        sb.append(this.selectedLocationList);
        sb.append(", currentLocation=");
        sb.append(this.currentLocation);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", isCurrentLocationLoading=");
        sb.append(this.isCurrentLocationLoading);
        sb.append(", showNoInternetSnackbar=");
        return g0.g_2.b(sb, this.showNoInternetSnackbar, ")");
    }
}
