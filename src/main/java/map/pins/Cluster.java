/*
 * Value holder for a group of map listings at one location: the listing ids, their listing types,
 * a display label and a favourite flag. equals and hashCode compare all five fields, and toString
 * prints them in declaration order.
 */
package map.pins;

import androidx.activity.b_2;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import listing.ListingType;

import contexts.ToStringBuilders;

public final class Cluster {
    public final LatLon location;
    public final Set<String> listingIds;
    public final Set<ListingType> listingVas;
    /**
     * label and isFavorite are mutable and feed equals and hashCode, so changing them while the
     * instance sits in a hash-based set or map leaves it stored under a stale hash.
     */
    public String label;
    public boolean isFavorite;

    /**
     * Only label is null-checked here; hashCode dereferences location and both sets, so they must
     * be non-null for it to work, while equals tolerates nulls through Intrinsics.areEqual.
     */
    public Cluster(LatLon location, Set<String> listingIds, Set<ListingType> listingVas, String label, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.location = location;
        this.listingIds = listingIds;
        this.listingVas = listingVas;
        this.label = label;
        this.isFavorite = isFavorite;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cluster)) {
            return false;
        }
        Cluster cluster = (Cluster) obj;
        if (!Intrinsics.areEqual(this.location, cluster.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingIds, cluster.listingIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingVas, cluster.listingVas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, cluster.label)) {
            return false;
        }
        return this.isFavorite == cluster.isFavorite;
    }

    @Override
    public final int hashCode() {
        // Folds location, listingIds and listingVas with multiplier 31, passes that running value
        // with label to b_2.a, then adds 1 when isFavorite is set and 0 otherwise.
        int hash = b_2.a(this.label, (this.listingVas.hashCode() + ((this.listingIds.hashCode() + (this.location.hashCode() * 31)) * 31)) * 31, 31);
        int favoriteHash = this.isFavorite ? 1 : 0;
        return hash + favoriteHash;
    }

    @Override
    public final String toString() {
        LatLon location = this.location;
        Set<String> ids = this.listingIds;
        Set<ListingType> vas = this.listingVas;
        String label = this.label;
        boolean favorite = this.isFavorite;
        StringBuilder sb = new StringBuilder("Cluster(location=");
        sb.append(location);
        sb.append(", listingIds=");
        sb.append(ids);
        sb.append(", listingVas=");
        sb.append(vas);
        sb.append(", label=");
        sb.append(label);
        sb.append(", isFavorite=");
        return ToStringBuilders.appendAndBuild(sb, favorite, ")");
    }
}
