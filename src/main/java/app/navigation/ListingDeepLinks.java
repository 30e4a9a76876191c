/*
 * Builds, once at class load, every URI pattern for a listing screen. It crosses each localized
 * path label with each scheme value and with two hosts, and every pattern ends in a listingId
 * placeholder. Labels come from RentBuyLabels for each value returned by EnumOrdinals.values(2),
 * and schemes come from SchemeNames.listingScheme.
 */
package app.navigation;

import ads.callbacks.RentBuyLabels;

import deeplinks.SchemeNames;

import enums.EnumOrdinals;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class ListingDeepLinks {

    public static final ArrayList listingLinks;

    static {
        int[] types = EnumOrdinals.values(2);
        ArrayList pathGroups = new ArrayList<>(types.length);
        int length = types.length;
        for (int i = 0; i < length; i++) {
            // Holds four labels per value in a fixed order: German, English, French, Italian. The
            // two getters called before the array is filled are only buffered in locals, so the
            // order in the array is unchanged.
            String[] paths = new String[4];
            int type = types[i];
            paths[0] = RentBuyLabels.getGermanRentBuyLabel(type);
            String secondAlternative = RentBuyLabels.getFrenchRentBuyLabel(type);
            String thirdAlternative = RentBuyLabels.getItalianRentBuyLabel(type);
            paths[1] = RentBuyLabels.getEnglishRentBuyLabel(type);
            paths[2] = secondAlternative;
            paths[3] = thirdAlternative;
            pathGroups.add(CollectionsKt.listOf(paths));
        }
        // Flattening keeps the per-value groups in sequence. With two values this gives eight
        // paths.
        ArrayList allPaths = (ArrayList) CollectionsKt.flatten(pathGroups);
        ArrayList links = new ArrayList<>();
        // Each path yields two patterns per scheme, the www host first and then the test host.
        // With eight paths and two schemes that makes 8 × 2 × 2 = 32 entries in listingLinks.
        for (String path : (ArrayList<String>) allPaths) {
            int[] schemes = EnumOrdinals.values(2);
            ArrayList pathLinks = new ArrayList<>();
            int schemeCount = schemes.length;
            for (int i = 0; i < schemeCount; i++) {
                String[] urls = new String[2];
                int scheme = schemes[i];
                urls[0] = com.google.android.gms.ads.a_2.b(SchemeNames.listingScheme(scheme), "://www.listings.example/", path, "/{listingId}");
                urls[1] = SchemeNames.listingScheme(scheme) + "://test.listings.example/" + path + "/{listingId}";
                CollectionsKt.addAll(pathLinks, (Iterable) CollectionsKt.listOf(urls));
            }
            CollectionsKt.addAll(links, pathLinks);
        }
        listingLinks = links;
    }
}
