/*
 * Snapshots five TCF bit strings from the "<package>_preferences" file when constructed and
 * answers whether a given position in one of them is set. Missing preferences are kept as null.
 * hasConsent treats null, an out-of-range position and any character other than '1' as no consent,
 * and logs each case.
 */
package consent;

import android.content.Context;

import sdk.util.AdVisibilityHelper;

public final class ConsentStringReader {
    public final String purposeConsents;
    public final String purposeLegitimateInterests;

    public final String specialFeaturesOptIns;

    public final String vendorConsents;

    public final String vendorLegitimateInterests;

    public ConsentStringReader(Context context) {
        // Read once here, so later preference changes need a new reader.
        this.vendorConsents = readPreference(context, "IABTCF_VendorConsents");
        this.vendorLegitimateInterests = readPreference(context, "IABTCF_VendorLegitimateInterests");
        this.purposeConsents = readPreference(context, "IABTCF_PurposeConsents");
        this.purposeLegitimateInterests = readPreference(context, "IABTCF_PurposeLegitimateInterests");
        this.specialFeaturesOptIns = readPreference(context, "IABTCF_SpecialFeaturesOptIns");
    }

    /**
     * Returns null for a missing key and logs that at error level; a found value is logged in
     * full.
     */
    public static String readPreference(Context context, String key) {
        String string = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString(key, null);
        if (string == null) {
            if (AdVisibilityHelper.isLoggable(6)) {
                AdVisibilityHelper.logError(ConsentStringReader.class, "Value for " + key + " not found in shared preferences");
            }
        } else if (AdVisibilityHelper.isLoggable(2)) {
            AdVisibilityHelper.logVerbose(ConsentStringReader.class, "Found binary string for key " + key + ":\n" + string);
        }
        return string;
    }

    // true if the 1-based position id of the binary string is '1'
    public final boolean hasConsent(int i, String binary, String label) {
        boolean z;
        Class cls = ConsentStringReader.class;
        if (AdVisibilityHelper.isLoggable(2)) {
            AdVisibilityHelper.logVerbose(cls, "Checking consent for " + label + " id: " + i);
        }
        if (binary == null) {
            if (AdVisibilityHelper.isLoggable(6)) {
                AdVisibilityHelper.logError(this, "Required binary string is null");
            }
            return false;
        }
        // For a string of length 10, ids 1 to 10 are valid, while 0 or 11 give false.
        if (i < 1 || i > binary.length()) {
            if (AdVisibilityHelper.isLoggable(6)) {
                StringBuilder builder = new StringBuilder("Index:").append(i).append(" not within bounds of the binary string of length:");
                builder.append(binary.length());
                AdVisibilityHelper.logError(ConsentStringReader.class, builder.toString());
            }
            return false;
        }
        // Example: hasConsent(3, "0010", ...) reads charAt(2), which is '1', so it returns true; a
        // '0' or any other character returns false.
        if (binary.charAt(i - 1) == '1') {
            z = true;
            cls = ConsentStringReader.class;
        } else {
            z = false;
            cls = ConsentStringReader.class;
        }
        if (AdVisibilityHelper.isLoggable(2)) {
            String state = z ? "enabled" : "disabled";
            StringBuilder sb = new StringBuilder();
            sb.append(label);
            sb.append(" id: ");
            sb.append(i);
            sb.append(" is ");
            sb.append(state);
            AdVisibilityHelper.logVerbose(cls, sb.toString());
        }
        return z;
    }
}
