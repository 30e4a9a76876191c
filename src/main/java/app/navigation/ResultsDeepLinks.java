/*
 * Builds, once at class load, every URI pattern for a search results screen. Each OfferType's
 * apiValue is crossed with each scheme value from EnumOrdinals.values(2) and with two hosts, and
 * every pattern ends in a searchParam placeholder. Offer types keep their declaration order;
 * within each type the schemes follow in turn, and for each scheme the www host comes before the
 * test host.
 */
package app.navigation;

import ads.callbacks.StringConcat;

import deeplinks.SchemeNames;

import enums.EnumOrdinals;

import java.util.ArrayList;

import listing.OfferType;

import kotlin.collections.CollectionsKt;

public final class ResultsDeepLinks {

    public static final ArrayList resultsLinks;

    static {
        OfferType[] offerTypes = OfferType.values();
        ArrayList groups = new ArrayList<>(offerTypes.length);
        for (OfferType offerType : offerTypes) {
            int[] schemes = EnumOrdinals.values(2);
            ArrayList typeLinks = new ArrayList<>(schemes.length);
            int length = schemes.length;
            for (int i = 0; i < length; i++) {
                String[] urls = new String[2];
                int scheme = schemes[i];
                String urlPath = offerType.apiValue;
                urls[0] = SchemeNames.searchScheme(scheme) + "://www.listings.example/" + urlPath + "/results/{searchParam}";
                // The test-host variant is built from the same scheme and apiValue through
                // StringConcat.appendAll rather than with plain concatenation.
                urls[1] = StringConcat.appendAll(new StringBuilder().append(SchemeNames.searchScheme(scheme)).append("://test.listings.example/"), offerType.apiValue,
                        "/results/{searchParam}");
                typeLinks.add(CollectionsKt.listOf(urls));
            }
            // Flattens one type's per-scheme pairs. Two schemes therefore give four patterns per
            // offer type.
            groups.add(CollectionsKt.flatten(typeLinks));
        }
        resultsLinks = (ArrayList) CollectionsKt.flatten(groups);
    }
}
