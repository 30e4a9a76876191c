/*
 * Reads the TCF consent string and the bit strings derived from it in the app's
 * "<package>_preferences" file, and decides two static flags, adIdConsent and locationConsent.
 * Without a TC string, both flags become null rather than false. parse runs from
 * ConsentManager.initialize and again after the TC string changes, each time overwriting the
 * previous values.
 */
package consent;

import android.content.Context;

import sdk.util.AdVisibilityHelper;

public final class ConsentParser {
    public static Boolean adIdConsent;

    /**
     * Instance field, unlike the static flags: it holds the raw TC string from this parser's last
     * run, or null.
     */
    public String consentString;
    public static Boolean locationConsent;

    public final void parse(Context context) {
        int i;
        String preferencesName = context.getPackageName() + "_preferences";
        String string = context.getSharedPreferences(preferencesName, 0).getString("IABTCF_TCString", null);
        if (string != null) {
            if (AdVisibilityHelper.isLoggable(2)) {
                AdVisibilityHelper.logVerbose(this, "Found consent string v2");
            }
            // i becomes 2 when a TC string exists, even an empty one, and 1 otherwise; only 2
            // leads to evaluating the bits.
            i = 2;
        } else {
            if (AdVisibilityHelper.isLoggable(2)) {
                AdVisibilityHelper.logVerbose(this, "No consent string found");
            }
            i = 1;
        }
        if (AdVisibilityHelper.isLoggable(2)) {
            AdVisibilityHelper.logVerbose(this, "Reading consent string from shared preferences: " + string);
        }
        this.consentString = string;
        if (i == 2) {
            ConsentStringReader consentStringReader = new ConsentStringReader(context);
            boolean z;
            // vendor 377 with purpose 1, and purposes 7 and 10 by consent or legitimate interest
            if (consentStringReader.hasConsent(377, consentStringReader.vendorConsents, "vendor")) {
                String purposeConsents = consentStringReader.purposeConsents;
                if (consentStringReader.hasConsent(1, purposeConsents, "purpose")) {
                    boolean measurementConsent = consentStringReader.hasConsent(7, purposeConsents, "purpose");
                    String purposeLegitimateInterests = consentStringReader.purposeLegitimateInterests;
                    String vendorLegitimateInterests = consentStringReader.vendorLegitimateInterests;
                    // Example: vendor bit 377 and purpose 1 are set, and the purposes string
                    // 1000001001 sets 7 and 10 directly, so z is true. If purpose 7 is missing
                    // there, bit 377 in the vendor legitimate-interest string plus bit 7 in the
                    // purpose legitimate-interest string still satisfy that half.
                    z = (measurementConsent || (consentStringReader.hasConsent(377, vendorLegitimateInterests, "legitimate interest for vendor") && consentStringReader.hasConsent(7, purposeLegitimateInterests, "legitimate interest for purpose")))
                            && (consentStringReader.hasConsent(10, purposeConsents, "purpose") || (consentStringReader.hasConsent(377, vendorLegitimateInterests, "legitimate interest for vendor") && consentStringReader.hasConsent(10, purposeLegitimateInterests, "legitimate interest for purpose")));
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            adIdConsent = Boolean.valueOf(z);
            Boolean bool = adIdConsent;
            // Location needs the advertising-ID consent plus special feature 1, so it is never
            // true while adIdConsent is false.
            locationConsent = Boolean.valueOf(bool.booleanValue() && consentStringReader.hasConsent(1, consentStringReader.specialFeaturesOptIns, "special feature"));
        } else {
            adIdConsent = null;
            locationConsent = null;
        }
        if (AdVisibilityHelper.isLoggable(2)) {
            AdVisibilityHelper.logVerbose(this, "Parsed AddApptr consent for advertising ID: " + adIdConsent);
            AdVisibilityHelper.logVerbose(this, "Parsed AddApptr consent for location: " + locationConsent);
        }
    }
}
