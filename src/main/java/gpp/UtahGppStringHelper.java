package gpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.l0_2;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import gppsupport.GppInitializer;
import gppsupport.GppStringEncoder;
import gppsupport.PurposeConsentEvaluator;
import gppsupport.ValueFormatter;

import java.util.HashMap;

import fenrovio.RtbUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.callbacks.BooleanParser;

import prefs.PreferenceReader;

import profile.ProfilePreferences;

import text.EmptyValue;

import util.EmptyChecker;
import util.JsonUtils;

/**
 * Builds the GPP UCPA (Utah) section string (section ID 11).
 */
public final class UtahGppStringHelper {

    public final Context context;

    public UtahGppStringHelper(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Builds and stores the UCPA section string in {@code "IABGPP_11_String"} when GPP is
     * enabled and the active template is UCPA.
     * <p>
     * Fail-open: any exception is caught and logged.
     */
    public final void storeUtahString() {
        final Context ctx = this.context;

        try {
            SharedPreferences commonPreferenceIml = ctx.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            //Load correct preferences based on if multi-profile is enabled
            SharedPreferences commonPreference = commonPreferenceIml;
            // The multi-profile flag is stored as a string and parsed. When it is on, reads go
            // through the active profile, with "" as the id if none is stored.
            if (BooleanParser.parse(ctx.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                commonPreference = new ProfilePreferences(ctx, commonPreferenceIml,
                        commonPreferenceIml.getString("OT_ACTIVE_PROFILE_ID", ""));
            }

            SharedPreferences gppCommonPreferenceIml = ctx.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            //Load correct preferences based on if multi-profile is enabled
            SharedPreferences GPPCommonPreference = gppCommonPreferenceIml;
            if (BooleanParser.parse(ctx.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                GPPCommonPreference = new ProfilePreferences(ctx, gppCommonPreferenceIml,
                        gppCommonPreferenceIml.getString("OT_ACTIVE_PROFILE_ID", ""));
            }

            new GppInitializer(ctx);

            boolean skipUcpa;
            // The section is built only when GPP is enabled and the active template is UCPA. The
            // US national flag replaces the stored template, so it suppresses UCPA even when
            // OT_TEMPLATE_TYPE is "UCPA".
            if (GPPCommonPreference.getBoolean("OT_GPP_IS_ENABLED", false)) {
                String templateType = commonPreference.getString("OT_TEMPLATE_TYPE", "");
                String template = !EmptyChecker.isEmpty(templateType) ? templateType : "";
                // The US national setting overrides the stored template type
                String activeTemplate = commonPreference.getBoolean("OT_USE_GPP_USNATIONAL", false)
                        ? "USNATIONAL" : template;
                skipUcpa = !"UCPA".equalsIgnoreCase(activeTemplate);
            } else {
                skipUcpa = true;
            }

            if (skipUcpa) {
                return; // Fail open
            }

            final String utahString = buildUtahString();

            OTLogger.a(Log.INFO, "OneTrust", "Gpp - UCPA (Utah) String : " + utahString);

            // An empty result is not stored, so an earlier IABGPP_11_String is kept unchanged.
            if (!EmptyChecker.isEmpty(utahString)) {
                PreferenceManager.getDefaultSharedPreferences(ctx).edit()
                        .putString("IABGPP_11_String", utahString)
                        .apply();
            }
        } catch (Exception e) {
            // Any failure, including JSON errors from buildUtahString, ends here. Nothing is
            // written in that case.
            OTLogger.a(Log.ERROR, "OneTrust", "computeUtahString failed:" + e);
        }
    }

    /**
     * Constructs the UCPA (Utah) section string from the stored GPP server data.
     * @return the encoded section string, or an empty string when no category ids are available
     */
    public final String buildUtahString() throws JSONException {
        final Context ctx = this.context;

        SharedPreferences commonPreferenceIml = ctx.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        SharedPreferences multiProfilePreference = ctx.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        //Load correct preferences based on if multi-profile is enabled
        SharedPreferences commonPreference = commonPreferenceIml;
        // This reads the same preference file as the multi-profile check in storeUtahString, but
        // through PreferenceReader with false as the default.
        if (PreferenceReader.readBoolean(Boolean.FALSE, multiProfilePreference, "OT_ENABLE_MULTI_PROFILE")) {
            commonPreference = new ProfilePreferences(ctx, commonPreferenceIml,
                    commonPreferenceIml.getString("OT_ACTIVE_PROFILE_ID", ""));
        }

        new GppInitializer(ctx);

        String gppServerData = commonPreference.getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppData = new JSONObject();
        // Malformed server data is logged and treated as an empty object, which makes the method
        // return "".
        if (!EmptyChecker.isEmpty(gppServerData)) {
            try {
                gppData = new JSONObject(gppServerData);
            } catch (JSONException e) {
                l0_2.c("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
            }
        }

        // With no category ids there is nothing to encode. The empty result means storeUtahString
        // writes nothing and leaves any earlier value in place.
        if (!gppData.has("categoryIds")) {
            return "";
        }
        // This throws JSONException if categoryIds is not an object. storeUtahString catches and
        // logs it.
        JSONObject categoryIdJSON = gppData.getJSONObject("categoryIds");

        JSONObject generalObj = new JSONObject();
        if (gppData.has("general") && !JsonUtils.isEmpty(gppData.getJSONObject("general"))) {
            generalObj = gppData.getJSONObject("general");
        }
        if (JsonUtils.isEmpty(categoryIdJSON)) {
            return "";
        }

        final PurposeConsentEvaluator consentEvaluator = new PurposeConsentEvaluator(ctx);

        String salePI = categoryIdJSON.optString("salePI");
        String targetedAd = categoryIdJSON.optString("targetedAd");
        // The sharing notice depends on both the sale and the targeted-ad categories, unlike the
        // two single-category notices below it.
        int sharingNotice = consentEvaluator.getSharingNotice(salePI, targetedAd);
        int saleOptOutNotice = consentEvaluator.hasNotice(categoryIdJSON.optString("salePI")) ? 1 : 0;
        int targetingAdNotice = consentEvaluator.hasNotice(categoryIdJSON.optString("targetedAd")) ? 1 : 0;
        int saleOptOut = consentEvaluator.getOptOut(salePI);
        int targetOptOut = consentEvaluator.getOptOut(targetedAd);
        int knownChildApplicable = consentEvaluator.getOptOut(categoryIdJSON.optString("knownChildSell"));
        int mspaCovered;
        int mspaOptOutMode;
        int mspaServiceProvMode;
        int racialConsent = 0;
        int religiousConsent = 0;
        int sexualOrientationConsent = 0;
        int citizenshipConsent = 0;
        int healthConsent = 0;
        int geneticConsent = 0;
        int biometricConsent = 0;
        int geolocationConsent = 0;

        // The eight sensitive-data values stay 0 unless "general" sets
        // sensitiveDataProcessApplicable. A missing or empty "general" counts as false.
        if (generalObj.optBoolean("sensitiveDataProcessApplicable")) {
            racialConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("race"));
            religiousConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("religion"));
            sexualOrientationConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("sexualOrientation"));
            citizenshipConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("immigration"));
            healthConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("health"));
            geneticConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("genetic"));
            biometricConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("biometric"));
            geolocationConsent = consentEvaluator.getOptOut(categoryIdJSON.optString("geolocation"));
        }

        final HashMap<String, String> sensitiveConsent = new HashMap<>();

        RtbUtils.putValues(racialConsent, sensitiveConsent, "sdp1", religiousConsent, "sdp2",
                sexualOrientationConsent, "sdp3", citizenshipConsent, "sdp4");
        RtbUtils.putValues(healthConsent, sensitiveConsent, "sdp5", geneticConsent, "sdp6",
                biometricConsent, "sdp7", geolocationConsent, "sdp8");

        StringBuilder sensitiveDataOptOut = PurposeConsentEvaluator.concatValues(sensitiveConsent,
                new String[]{"sdp1", "sdp2", "sdp3", "sdp4", "sdp5", "sdp6", "sdp7", "sdp8"});

        // The notice is taken from the joined opt-out text. Any "1" character among the eight
        // sensitive values sets it to 1. When sensitive processing is not applicable, all eight
        // inputs stay 0.
        int sensitiveDataProcessingNotice = sensitiveDataOptOut.toString().contains("1") ? 1 : 0;

        if (generalObj.optBoolean("isMSPAEnabled")) {
            mspaCovered = 1;
            String mspaOptionMode = generalObj.optString("mspaOptionMode");

            if (!EmptyChecker.isEmpty(mspaOptionMode)) {
                // MSPA Opt out mode
                final boolean mspaOptOutOptionAvailable = "Opt-Out".equals(mspaOptionMode);

                // "Opt-Out" gives opt-out mode 1 and service-provider mode 2. Any other non-empty
                // mode gives the reverse, 2 and 1.
                mspaOptOutMode = mspaOptOutOptionAvailable ? 1 : 2;
                mspaServiceProvMode = mspaOptOutOptionAvailable ? 2 : 1;
            } else {
                // The MSPA is covered but no mode is configured, so both modes are written as 0
                // while mspaCovered stays 1.
                mspaOptOutMode = 0;
                mspaServiceProvMode = 0;
            }
        } else {
            // When MSPA is not enabled, mspaCovered is 2 and both mode fields are 0.
            mspaCovered = 2;
            mspaOptOutMode = 0;
            mspaServiceProvMode = 0;
        }
        final HashMap<String, String> utahFields = new HashMap<>();
        // Version is 1 with a width of 6. Every other scalar field uses a width of 2.
        utahFields.put("Version", ValueFormatter.toBits(1, 6));
        utahFields.put("sharingNotice", ValueFormatter.toBits(sharingNotice, 2));
        utahFields.put("saleOptOutNotice", ValueFormatter.toBits(saleOptOutNotice, 2));
        utahFields.put("targetingAdNotice", ValueFormatter.toBits(targetingAdNotice, 2));
        utahFields.put("sensitiveDataProcessingNotice", ValueFormatter.toBits(sensitiveDataProcessingNotice, 2));
        utahFields.put("saleOptOut", ValueFormatter.toBits(saleOptOut, 2));
        utahFields.put("targetOptOut", ValueFormatter.toBits(targetOptOut, 2));
        utahFields.put("knownChildApplicable", ValueFormatter.toBits(knownChildApplicable, 2));
        utahFields.put("sensitiveDataOptOut", sensitiveDataOptOut.toString());
        utahFields.put("mspaCovered", ValueFormatter.toBits(mspaCovered, 2));
        utahFields.put("mspaOptOutMode", ValueFormatter.toBits(mspaOptOutMode, 2));
        utahFields.put("mspaServiceProvMode", ValueFormatter.toBits(mspaServiceProvMode, 2));

        // The key array, not the HashMap, fixes the field order of the encoded bits.
        // sensitiveDataOptOut comes before knownChildApplicable here, which is the reverse of the
        // order the fields were put into the map. Reordering this array changes the encoded
        // string.
        final String encodedUtahGpp = GppStringEncoder.encode(EmptyValue.joinInOrder(utahFields,
                new String[]{"Version", "sharingNotice", "saleOptOutNotice", "targetingAdNotice",
                        "sensitiveDataProcessingNotice", "saleOptOut", "targetOptOut", "sensitiveDataOptOut",
                        "knownChildApplicable", "mspaCovered", "mspaOptOutMode", "mspaServiceProvMode"}));

        return encodedUtahGpp;
    }
}
