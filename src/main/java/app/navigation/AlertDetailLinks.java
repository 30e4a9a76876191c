/*
 * Builds, once at class load, a one-element list holding the URI pattern for a search-alert detail
 * screen. The alertId and listingId placeholders are left unfilled so navigation can match them.
 */
package app.navigation;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AlertDetailLinks {

    public static final List<String> alertDetailLinks;

    static {
        Object[] objArrCopyOf = {"listingsapp", "{alertId}", "{listingId}"};
        // The format arguments are literals, so the braces of both placeholders survive verbatim
        // in the result.
        String strFormat = String.format("%s://searchalert/detail/%s/%s", Arrays.copyOf(objArrCopyOf, objArrCopyOf.length));
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        alertDetailLinks = CollectionsKt.listOf(strFormat);
    }
}
