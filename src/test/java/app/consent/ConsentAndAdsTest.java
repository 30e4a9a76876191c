/*
 * Runs the consent chain inside Robolectric. setUp starts the App Startup provider and runs three
 * dependency initializers again for the current application. Tests register a
 * ConsentChangeReceiver for every consent category, start the banner manager and send per-category
 * broadcasts. The integer status in each broadcast must move the ad SDK's non-IAB consent between
 * UNKNOWN, OBTAINED and WITHHELD. Other tests drive ActivityTracker and the cookies row, answering
 * the shadowed AlertDialogs. Every broadcast or click is followed by idling the main looper, so
 * delivery has run before the asserts.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.p_2;
import androidx.startup.InitializationProvider;

import activity.ActivityRepository;
import activity.StateFactory;
import app.activity2.ActivityTracker;
import app.banner2.BannerManager;
import app.layout.LayoutUtils;
import app.more.LegalItemClickAction;

import ch.quaravik.mobile.R;

import contexts.InjectedActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.taltator.addapptr.AATKit;
import com.taltator.addapptr.NonIABConsent;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import consentmodel.ConsentCategory;
import consentmodel.ConsentStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Consent as the app wires it: App Startup's initializers (manifest) build the consent and ad
 * dependencies; the platform's per-category broadcast reaches ConsentChangeReceiver, which hands it
 * to the category's listeners; the ad controller applies the targeting choice to the ad SDK.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {
    private Context context;

    @Before
    public void setUp() {
        // Each test gets its own application, so the context is fetched again in every setUp.
        context = RuntimeEnvironment.getApplication();
        // Creating the provider under the app's startup authority makes App Startup run the
        // initializers listed in the manifest for this application.
        Robolectric.setupContentProvider(InitializationProvider.class, "ch.quaravik.mobile.androidx-startup");
        // App Startup runs each initializer once per process, and Robolectric starts a new
        // application per test in the same process: set the holders again for this application.
        new group.swissmarketplace.realestate.common.base.AndroidDependenciesInitializer().create(context);
        new group.swissmarketplace.realestate.ads.di.AndroidDependenciesInitializer().create(context);
        new group.swissmarketplace.realestate.consent.sdk.di.AndroidDependenciesInitializer().create(context);
        // The default FirebaseApp can exist only once per process, so it is created only when none
        // exists yet; the options carry the fields initializeApp needs.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build());
        }
    }

    /**
     * The action is the category's groupId and the status goes under OTT_EVENT_STATUS. The intent
     * is limited to this package so the not-exported receiver gets it. The looper is idled so
     * onReceive has finished before the caller asserts.
     */
    private void broadcast(ConsentCategory category, int status) {
        context.sendBroadcast(new Intent(category.groupId).putExtra("OTT_EVENT_STATUS", status).setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As BaseActivity.onCreate does: the receiver listens to every category's action. */
    private void registerReceiverAndStartAds() {
        // One filter holds every category's action, so the receiver also gets categories the ads
        // ignore, as the Performance broadcast in the first test needs.
        IntentFilter filter = new IntentFilter();
        for (ConsentCategory category : ConsentCategory.values()) {
            filter.addAction(category.groupId);
        }
        // Not exported: only broadcasts addressed to this package, as broadcast() sends them, are
        // delivered.
        context.registerReceiver(new ConsentChangeReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        ((BannerManager) p_2.a.bannerManager.getValue()).init();
    }

    @Test
    public void targetingChoiceFromThePlatformReachesTheAdSdk() {
        registerReceiverAndStartAds();
        // Registration and init alone set no consent, so the SDK still reports UNKNOWN.
        assertEquals(NonIABConsent.UNKNOWN, AATKit.getConsent().nonIABConsent);

        // For Targeting, status 1 must give OBTAINED and status 0 must give WITHHELD.
        broadcast(ConsentCategory.Targeting, 1);
        assertEquals(NonIABConsent.OBTAINED, AATKit.getConsent().nonIABConsent);

        broadcast(ConsentCategory.Targeting, 0);
        assertEquals(NonIABConsent.WITHHELD, AATKit.getConsent().nonIABConsent);

        // Another category and an uncollected status leave the ad consent as it is.
        broadcast(ConsentCategory.Performance, 1);
        // Neither the Performance broadcast nor status -1 may change the WITHHELD set just before.
        broadcast(ConsentCategory.Targeting, -1);
        assertEquals(NonIABConsent.WITHHELD, AATKit.getConsent().nonIABConsent);
    }

    @Test
    public void theStartedConsentPlatformShowsItsBannerUntilAnswered() {
        // The first logActivity on this activity must show the banner as an AlertDialog.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityTracker tracker = new ActivityTracker(new ActivityRepository(), new LayoutUtils(), new StateFactory());

        tracker.logActivity(activity);
        AlertDialog banner = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(banner);
        assertTrue(banner.isShowing());

        // The positive button gives consent. Idling lets it be stored before a new
        // ConsentStatusProvider reads Targeting back as Given.
        banner.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.Given, new ConsentStatusProvider(new OTPublishersHeadlessSDK(context)).getStatus(ConsentCategory.Targeting));
        // Clearing the shadow's dialog list means a null latest dialog proves the second
        // logActivity showed nothing new.
        ShadowAlertDialog.reset();
        tracker.logActivity(activity);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    /**
     * Public and static so Robolectric can create it by class; it gives LegalItemClickAction an
     * InjectedActivity.
     */
    public static class HostActivity extends InjectedActivity {
    }

    @Test
    public void theCookiesRowOpensThePreferenceCentreWhoseChoiceReachesTheAdSdk() {
        registerReceiverAndStartAds();
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        ActivityTracker tracker = new ActivityTracker(new ActivityRepository(), new LayoutUtils(), new StateFactory());

        // The cookies row does not navigate, so it needs no navigator.
        new LegalItemClickAction(R.string.More_LegalDetails_Cookies_text, activity, null, tracker).invoke();
        AlertDialog preferenceCentre = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(preferenceCentre.isShowing());
        // Item 3 is checked before confirming. OBTAINED is expected afterwards, so this choice
        // must reach the Targeting category.
        shadowOf(preferenceCentre).clickOnItem(3);
        preferenceCentre.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NonIABConsent.OBTAINED, AATKit.getConsent().nonIABConsent);
    }
}
