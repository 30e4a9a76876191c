package consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The ad SDK's consent reading as ContextUtils.initialize starts it (ConsentManager.initialize):
 * the IAB TCF strings in the default preferences give the advertising ID and location consent,
 * and a later change of the TC string or of the US privacy string is read again.
 */
@RunWith(RobolectricTestRunner.class)
public class TcfConsentTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
        prefs.edit().clear().commit();
    }

    private void storeTcf(String tcString, String vendorConsents, String purposeConsents, String vendorLi, String purposeLi, String specialFeatures) {
        prefs.edit()
                .putString("IABTCF_VendorConsents", vendorConsents)
                .putString("IABTCF_PurposeConsents", purposeConsents)
                .putString("IABTCF_VendorLegitimateInterests", vendorLi)
                .putString("IABTCF_PurposeLegitimateInterests", purposeLi)
                .putString("IABTCF_SpecialFeaturesOptIns", specialFeatures)
                .putString("IABTCF_TCString", tcString)
                .commit();
    }

    private static String bits(int length, int... ones) {
        char[] chars = new char[length];
        java.util.Arrays.fill(chars, '0');
        for (int one : ones) {
            chars[one - 1] = '1';
        }
        return new String(chars);
    }

    @Test
    public void initializeReadsConsentAndFollowsLaterChanges() {
        String vendor377 = bits(400, 377);
        storeTcf("CP-first", vendor377, bits(10, 1, 7, 10), null, null, "1");

        ConsentManager.instance.initialize(context);

        assertEquals(Boolean.TRUE, ConsentParser.adIdConsent);
        assertEquals(Boolean.TRUE, ConsentParser.locationConsent);

        // Purpose 7 withdrawn: the new TC string is parsed again once the posted change runs.
        storeTcf("CP-second", vendor377, bits(10, 1, 10), bits(400), bits(10), "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, ConsentParser.adIdConsent);
        assertEquals(Boolean.FALSE, ConsentParser.locationConsent);

        // A changed US privacy string is taken over at once.
        prefs.edit().putString("IABUSPrivacy_String", "1YNN").commit();
        assertEquals("1YNN", ConsentManager.storage.usPrivacyString);
    }

    @Test
    public void legitimateInterestStandsInForMissingPurposeConsent() {
        ConsentParser parser = new ConsentParser();

        // Purposes 7 and 10 only by legitimate interest, for both the purpose and vendor 377.
        storeTcf("CP", bits(400, 377), bits(10, 1), bits(400, 377), bits(10, 7, 10), "0");
        parser.parse(context);
        assertEquals(Boolean.TRUE, ConsentParser.adIdConsent);
        // Location also needs special feature 1.
        assertEquals(Boolean.FALSE, ConsentParser.locationConsent);

        // Without purpose 1 there is no consent, whatever else is set.
        storeTcf("CP", bits(400, 377), bits(10, 7, 10), bits(400, 377), bits(10, 7, 10), "1");
        parser.parse(context);
        assertEquals(Boolean.FALSE, ConsentParser.adIdConsent);

        // No TC string stored: both stay unknown.
        prefs.edit().remove("IABTCF_TCString").commit();
        parser.parse(context);
        assertNull(ConsentParser.adIdConsent);
        assertNull(ConsentParser.locationConsent);
    }
}
