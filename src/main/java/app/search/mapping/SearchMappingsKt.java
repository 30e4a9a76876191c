/*
 * Converts listing and map values into the app's option types and filters listings down to the
 * premium tiers. The three enum conversions are switches that reject a null receiver first and
 * throw NoWhenBranchMatchedException for a case they do not name. The date conversion compares
 * against today's date.
 */
package app.search.mapping;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;

import listing.ListingType;
import listing.OfferType;
import listing.SmgListing;


import app.listing.options.ListingTier;
import app.listing.options.MapType;
import app.listing.options.MoveInTiming;
import app.listing.options.TransactionType;

import kotlin.NoWhenBranchMatchedException;

public final class SearchMappingsKt {

    /**
     * Today maps to Immediately, a later date to FromNextMonth with the whole-month gap, and an
     * earlier date to Undefined. A date twenty days ahead gives FromNextMonth(0). A null date is
     * not equal to today and then throws NullPointerException at isAfter.
     */
    public static final MoveInTiming toDateRecency(LocalDate localDate) {
        MoveInTiming moveInTiming;
        if (Intrinsics.areEqual(localDate, LocalDate.now())) {
            moveInTiming = MoveInTiming.Immediately.INSTANCE;
        } else if (localDate.isAfter(LocalDate.now())) {
            LocalDate now = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(now, "now()");
            // The period runs from today to the later date and counts whole months, years included.
            // For example, two months and five days ahead gives 2, and fourteen months ahead gives 14.
            moveInTiming = new MoveInTiming.FromNextMonth((int) Period.between(now, localDate).toTotalMonths());
        } else {
            moveInTiming = MoveInTiming.Undefined.INSTANCE;
        }
        return moveInTiming;
    }

    public static final ListingTier toSearchRank(ListingType listingType) {
        ListingTier listingTier;
        Intrinsics.checkNotNullParameter(listingType, "<this>");
        // The switch is on ordinal, so the result follows ListingType's declaration order: 0
        // Basic, 1 Premium, 2 Standard, 3 Top. Reordering that enum changes the mapping without
        // any error.
        switch (listingType.ordinal()) {
            case 0:
                listingTier = ListingTier.Basic.INSTANCE;
                break;
            case 1:
                listingTier = ListingTier.Premium.INSTANCE;
                break;
            case 2:
                listingTier = ListingTier.Standard.INSTANCE;
                break;
            case 3:
                listingTier = ListingTier.Top.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return listingTier;
    }

    public static final MapType toPriceLevel(com.google.maps.android.compose.MapType mapTypeGroup) {
        MapType mapType;
        Intrinsics.checkNotNullParameter(mapTypeGroup, "<this>");
        // A map type the switch does not name throws
        // NoWhenBranchMatchedException.
        switch (mapTypeGroup) {
            case NONE:
                mapType = MapType.None.INSTANCE;
                break;
            case HYBRID:
                mapType = MapType.Hybrid.INSTANCE;
                break;
            case SATELLITE:
                mapType = MapType.Satellite.INSTANCE;
                break;
            case NORMAL:
                mapType = MapType.Normal.INSTANCE;
                break;
            case TERRAIN:
                mapType = MapType.Roadmap.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return mapType;
    }

    public static final TransactionType toSortOrder(OfferType offerType) {
        TransactionType transactionType;
        Intrinsics.checkNotNullParameter(offerType, "<this>");
        // Ordinal 0 gives Buy and 1 gives Rent. Any other ordinal throws. Like toSearchRank, this
        // depends on OfferType's declaration order.
        int ordinal = offerType.ordinal();
        if (ordinal == 0) {
            transactionType = TransactionType.Buy.INSTANCE;
        } else if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        } else {
            transactionType = TransactionType.Rent.INSTANCE;
        }
        return transactionType;
    }

    /**
     * Keeps listings whose type is PREMIUM or TOP, in input order, in a new list. An empty input
     * gives an empty list. Every element must be an SmgListing, or the loop's cast throws
     * ClassCastException.
     */
    public static final ArrayList filterPremium(List list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable<SmgListing> iterable = list;
        ArrayList arrayList = new ArrayList();
        for (SmgListing smgListing : iterable) {
            if (smgListing.listingType.type == ListingType.PREMIUM || smgListing.listingType.type == ListingType.TOP) {
                arrayList.add(smgListing);
            }
        }
        return arrayList;
    }
}
