/*
 * Fills {{...}} tokens in a text with values read from a listing, using the token-to-function map
 * that PlaceholderValues builds on first use.
 */
package brarovel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import listing.SmgListing;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class PlaceholderResolver {
    // Maps each placeholder token to the function that reads its value from a listing
    public static final Lazy placeholderValues = LazyKt.lazy(PlaceholderValues.INSTANCE);

    public static final String resolvePlaceholders(String str, SmgListing listing) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter(listing, "listing");
        String content = str;
        // Each value function runs once per call whether or not its token appears; replacement is
        // case-sensitive, so {{City}} is not filled and is later removed.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) placeholderValues.getValue()).entrySet()) {
            content = StringsKt.replace(content, (String) entry.getKey(), (String) ((Function1) entry.getValue()).invoke(listing), false);
        }
        // Remove any placeholder left without a known value
        Pattern pattern = Pattern.compile("\\{\\{.*?\\}\\}");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String strReplaceAll = pattern.matcher(content).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(strReplaceAll, "replaceAll(...)");
        return strReplaceAll;
    }
}
