/*
 * Immutable map pin carrying an id, an int pin type, selection and favourite flags, a label, a
 * location, and the sets of listing ids and listing types. New values come from the constructor or
 * from the static copy, which takes a bitmask that chooses, field by field, between the source
 * item and the given arguments. withSelected is the MapPin hook built on copy. equals and hashCode
 * cover all eight fields, so two pins that differ only in selection are unequal.
 */
package map.pins;

import androidx.activity.b_2;

import com.applovin.impl.mediation.ads.n_2;

import group.swissmarketplace.core.model.geo.LatLon;

import hashing.IntHashes;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import listing.ListingType;

import contexts.ToStringBuilders;

public final class PinItem implements MapPin {
    public final String id;
    public final boolean isFavorite;
    public final boolean isSelected;
    public final String label;
    public final LatLon location;
    public final Set<String> listingIds;
    public final Set<ListingType> listingVas;
    public final int pinType;

    /**
     * Rejects a null id, label, location or either set with an exception; pinType is also passed
     * to n_2.b together with its name.
     */
    public PinItem(String id, int pinType, boolean isSelected, String label, LatLon location, Set listingIds, Set listingVas, boolean isFavorite) {
        Intrinsics.checkNotNullParameter(id, "id");
        n_2.b(pinType, "pinType");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(listingIds, "listingIds");
        Intrinsics.checkNotNullParameter(listingVas, "listingVas");
        this.id = id;
        this.pinType = pinType;
        this.isSelected = isSelected;
        this.label = label;
        this.location = location;
        this.listingIds = listingIds;
        this.listingVas = listingVas;
        this.isFavorite = isFavorite;
    }

    // Each set bit in mask keeps the corresponding field of pinItem instead of the given value.
    public static PinItem copy(PinItem pinItem, int pinType, boolean isSelected, boolean isFavorite, int mask) {
        // Bits in field order are 1 id, 2 pinType, 4 isSelected, 8 label, 16 location, 0x20
        // listingIds, 0x40 listingVas and 0x80 isFavorite. Only pinType, isSelected and isFavorite
        // have arguments, so a clear bit for any other field yields null, which the checks below
        // reject; callers must therefore set 1, 8, 16, 0x20 and 0x40.
        String id;
        Set<String> listingIds;
        Set<ListingType> listingVas;
        int newPinType;
        boolean newIsSelected;
        String label = null;
        if ((mask & 1) != 0) {
            id = pinItem.id;
        } else {
            id = null;
        }
        if ((mask & 2) != 0) {
            newPinType = pinItem.pinType;
        } else {
            newPinType = pinType;
        }
        if ((mask & 4) != 0) {
            newIsSelected = pinItem.isSelected;
        } else {
            newIsSelected = isSelected;
        }
        if ((mask & 8) != 0) {
            label = pinItem.label;
        }
        LatLon location = (mask & 16) != 0 ? pinItem.location : null;
        if ((mask & 0x20) != 0) {
            listingIds = pinItem.listingIds;
        } else {
            listingIds = null;
        }
        if ((mask & 0x40) != 0) {
            listingVas = pinItem.listingVas;
        } else {
            listingVas = null;
        }
        boolean newIsFavorite = (mask & 0x80) != 0 ? pinItem.isFavorite : isFavorite;
        pinItem.getClass();
        // These checks run on the merged values, so a mask that lacks a reference-field bit fails
        // here with an exception naming that field.
        Intrinsics.checkNotNullParameter(id, "id");
        n_2.b(newPinType, "pinType");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(listingIds, "listingIds");
        Intrinsics.checkNotNullParameter(listingVas, "listingVas");
        return new PinItem(id, newPinType, newIsSelected, label, location, listingIds, listingVas, newIsFavorite);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinItem)) {
            return false;
        }
        PinItem pinItem = (PinItem) obj;
        if (!Intrinsics.areEqual(this.id, pinItem.id)) {
            return false;
        }
        if (this.pinType != pinItem.pinType) {
            return false;
        }
        if (this.isSelected != pinItem.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, pinItem.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, pinItem.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingIds, pinItem.listingIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listingVas, pinItem.listingVas)) {
            return false;
        }
        return this.isFavorite == pinItem.isFavorite;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final LatLon getLocation() {
        return this.location;
    }

    @Override
    public final int hashCode() {
        // Folds id and then pinType with multiplier 31 and adds 1 or 0 for isSelected. It passes
        // that running value with label to b_2.a, then folds location, listingIds and listingVas,
        // and finally adds the favourite bit, covering the same fields that equals compares.
        int pinTypeHash = Integer.hashCode(this.pinType) + (this.id.hashCode() * 31);
        int selectedHash = this.isSelected ? 1 : 0;
        int labelHash = b_2.a(this.label, ((pinTypeHash * 31) + selectedHash) * 31, 31);
        int favoriteHash = this.isFavorite ? 1 : 0;
        return favoriteHash + ((this.listingVas.hashCode() + ((this.listingIds.hashCode() + ((this.location.hashCode() + labelHash) * 31)) * 31)) * 31);
    }

    @Override
    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public final String toString() {
        String id = this.id;
        // pinType is printed as its raw int value.
        String pinTypeName = String.valueOf(this.pinType);
        boolean selected = this.isSelected;
        String label = this.label;
        LatLon location = this.location;
        Set<String> ids = this.listingIds;
        Set<ListingType> vas = this.listingVas;
        boolean favorite = this.isFavorite;
        StringBuilder sb = new StringBuilder("PinItem(id=");
        sb.append(id);
        sb.append(", pinType=");
        sb.append(pinTypeName);
        sb.append(", isSelected=");
        sb.append(selected);
        sb.append(", label=");
        sb.append(label);
        sb.append(", location=");
        sb.append(location);
        sb.append(", listingIds=");
        sb.append(ids);
        sb.append(", listingVas=");
        sb.append(vas);
        sb.append(", isFavorite=");
        sb.append(favorite);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final PinItem withSelected(boolean selected) {
        // 251 is 0b11111011, so every bit except 4 is set. Only isSelected comes from the
        // argument, and the 0 pinType and false isFavorite arguments are ignored; for example, a
        // favourite pin stays a favourite while its selection changes.
        return copy(this, 0, selected, false, 251);
    }
}
