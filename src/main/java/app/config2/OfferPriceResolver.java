/*
 * Derives price figures for one listing from its buy or rent section, chosen by the ordinal of the
 * offer type. Ordinal 0 reads detail.buy directly; ordinal 1 goes through getRecurringPrice and
 * getFinalPrice, which read detail.rent; any other ordinal throws NoWhenBranchMatchedException. A
 * null detail or a missing section gives null rather than an exception. extraCosts, netRent and
 * grossRent only delegate to the three offer-type methods.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;
import group.swissmarketplace.core.model.listing.detail.ListingLocale;
import group.swissmarketplace.core.model.listing.detail.Rent;
import group.swissmarketplace.core.model.listing.detail.Buy;
import listing.OfferType;
import kotlin.NoWhenBranchMatchedException;

public final class OfferPriceResolver {
    /**
     * May be null; every reader null-checks it and the section it needs before touching a field.
     */
    public final ListingLocale detail;

    public OfferPriceResolver(ListingLocale detail) {
        this.detail = detail;
    }

    /**
     * For a purchase, buy.extra is returned as stored, even zero or negative; for rent,
     * getRecurringPrice drops any extra value that is not positive.
     */
    public final Long getBasePrice(OfferType offerType) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        int ordinal = offerType.ordinal();
        if (ordinal == 0) {
            ListingLocale listingLocale = this.detail;
            Buy buy = listingLocale != null ? listingLocale.buy : null;
            if (buy != null) {
                return buy.extra;
            }
            return null;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return getRecurringPrice();
    }

    /**
     * For a purchase, the total exists only when buy.price is positive, and a null extra counts as
     * 0: price 500000 with extra 20000 gives 520000, and price 0 gives null. For rent,
     * getFinalPrice decides.
     */
    public final Long getTotalPrice(OfferType offerType) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        int ordinal = offerType.ordinal();
        if (ordinal == 0) {
            ListingLocale listingLocale = this.detail;
            Buy buy = listingLocale != null ? listingLocale.buy : null;
            Long price = buy != null ? buy.price : null;
            if (price != null && price.longValue() > 0) {
                long longValue = price.longValue();
                ListingLocale listingLocale2 = this.detail;
                Buy buy2 = listingLocale2 != null ? listingLocale2.buy : null;
                Long l = buy2 != null ? buy2.extra : null;
                return Long.valueOf((l != null ? l.longValue() : 0L) + longValue);
            }
            return null;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        return getFinalPrice();
    }

    /**
     * For a purchase, buy.price is returned unfiltered. For rent, a positive rent.net wins;
     * otherwise the final price minus the recurring price is used, with nulls read as 0. For
     * example, net null, gross 1800 and extra 250 give 1800 − 250 = 1550.
     */
    public final Long getSavings(OfferType offerType) {
        Intrinsics.checkNotNullParameter(offerType, "offerType");
        int ordinal = offerType.ordinal();
        if (ordinal == 0) {
            ListingLocale listingLocale = this.detail;
            Buy buy = listingLocale != null ? listingLocale.buy : null;
            if (buy != null) {
                return buy.price;
            }
            return null;
        }
        if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        Long recurringPrice = getRecurringPrice();
        long longValue = recurringPrice != null ? recurringPrice.longValue() : 0L;
        Long finalPrice = getFinalPrice();
        long longValue2 = (finalPrice != null ? finalPrice.longValue() : 0L) - longValue;
        ListingLocale listingLocale2 = this.detail;
        Rent rent = listingLocale2 != null ? listingLocale2.rent : null;
        Long l = rent != null ? rent.net : null;
        // A positive net value wins; otherwise fall back to the computed difference when positive
        if (l != null && l.longValue() > 0) {
            return l;
        }
        if (longValue2 > 0) {
            return Long.valueOf(longValue2);
        }
        return null;
    }

    /**
     * Only a positive rent.extra counts; 0, negative or missing values give null.
     */
    public final Long getRecurringPrice() {
        Long l;
        ListingLocale listingLocale = this.detail;
        Rent rent = listingLocale != null ? listingLocale.rent : null;
        if (rent != null && (l = rent.extra) != null && l.longValue() > 0) {
            return l;
        }
        return null;
    }

    /**
     * Starts from net plus extra (a missing extra counts as 0) when net is positive, e.g. 1500 +
     * 200 = 1700. A non-null gross then replaces it even when gross is 0, so net 1500 with gross 0
     * yields 0.
     */
    public final Long getFinalPrice() {
        ListingLocale listingLocale = this.detail;
        Rent rent = listingLocale != null ? listingLocale.rent : null;
        long longValue = (rent != null && rent.extra != null) ? rent.extra.longValue() : 0L;
        Long result = null;
        Long l = rent != null ? rent.net : null;
        if (l != null && l.longValue() > 0) {
            result = Long.valueOf(l.longValue() + longValue);
        }
        // A known gross value always takes precedence
        Long l2 = rent != null ? rent.gross : null;
        if (l2 != null) {
            result = l2;
        }
        return result;
    }

    /** The cost table's name for getBasePrice: the rent's extra costs (buy.extra for a purchase). */
    public final Long extraCosts(OfferType offerType) {
        return getBasePrice(offerType);
    }

    /** The cost table's name for getSavings: the net rent (buy.price for a purchase). */
    public final Long netRent(OfferType offerType) {
        return getSavings(offerType);
    }

    /** The cost table's name for getTotalPrice: the gross rent (price plus extra for a purchase). */
    public final Long grossRent(OfferType offerType) {
        return getTotalPrice(offerType);
    }
}
