/*
 * Describes one displayable section of locations: an int tag, a title, the location list and a
 * callback that takes a GeoLocation. locations may be null, and hashCode then counts it as 0.
 */
package app.locationsearch.state;

import cx.Function1;

import group.swissmarketplace.core.model.geo.GeoLocation;

import java.util.List;

public final class GeoSectionUiState {
    public final int tag;
    public final String sectionTitle;
    public final List<GeoLocation> locations;
    public final Function1<GeoLocation, kotlin.Unit> callback;

    /**
     * locations is stored without the check applied to sectionTitle and callback, which matches
     * the null case handled in hashCode.
     */
    public GeoSectionUiState(int i, String str, List list, Function1 function1) {
        com.applovin.impl.mediation.ads.n_2.b(i, "tag");
        dx.k_2.h(str, "sectionTitle");
        dx.k_2.h(function1, "callback");
        this.tag = i;
        this.sectionTitle = str;
        this.locations = list;
        this.callback = function1;
    }

    /**
     * Compares all four fields, including the callback. Two sections that differ only in their
     * callback object are unequal unless that object's equals says otherwise.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoSectionUiState)) {
            return false;
        }
        GeoSectionUiState geoSectionUiState = (GeoSectionUiState) obj;
        if (this.tag != geoSectionUiState.tag) {
            return false;
        }
        if (!dx.k_2.c(this.sectionTitle, geoSectionUiState.sectionTitle)) {
            return false;
        }
        if (!dx.k_2.c(this.locations, geoSectionUiState.locations)) {
            return false;
        }
        if (!dx.k_2.c(this.callback, geoSectionUiState.callback)) {
            return false;
        }
        return true;
    }

    /**
     * Combines tag, title, list and callback with factor 31. The tag goes through m.e_2.c first
     * instead of being used directly, just as toString renders it through b00.f_2.e.
     */
    @Override
    public final int hashCode() {
        int b2 = androidx.activity.b_2.a(this.sectionTitle, m.e_2.c(this.tag) * 31, 31);
        List<GeoLocation> list = this.locations;
        return this.callback.hashCode() + ((b2 + (list == null ? 0 : list.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "GeoSectionUiState(tag=" + b00.f_2.e(this.tag) + ", sectionTitle=" + this.sectionTitle + ", locations=" + this.locations + ", callback=" + this.callback + ")";
    }
}
