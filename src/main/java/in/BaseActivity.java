/*
 * Base Android activity that, on creation, applies the saved app language to its resources,
 * registers a receiver for consent changes, logs the activity, initialises Maps and sets a Compose
 * tree rendered through RenderContent. Two view models, ActivityTracker and AppViewModel, are
 * resolved lazily from this activity's own store and default factory. AppViewModel's observers
 * start a session in onResume, stop it in onPause and are destroyed in onDestroy, which also
 * unregisters the receiver. The injected resourceProvider and featureFlags must be non-null once
 * super.onCreate returns, and subclasses supply bottom-bar state through createState.
 */
package in;

import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;

import app.theme.ThemeKt;
import app.consent.ConsentChangeReceiver;
import contexts.InjectedActivity;
import consentmodel.ConsentCategory;
import app.remoteconfig.FeatureFlags;
import app.activity2.ActivityTracker;
import app.browser.UrlOpener;
import app.ui.state.BottomBarItem;
import com.google.android.play.core.appupdate.AppUpdateManager;
import app.remoteconfig.CheckVersionUpdateUseCase;
import api2.ListingSource;
import ew.WelcomeScreenShownUseCase;
import um.AppViewModel;
import um.StartupTask;
import app.ads2.PauseObserver;
import app.ads2.ResumeObserver;
import app.config2.Language;
import app.config2.LanguageCodes;
import app.viewmodel2.ResourceProvider;

import com.google.android.gms.maps.MapsInitializer;

import dx.k_2;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class BaseActivity extends InjectedActivity {
    public static final int STABILITY;
    public AppUpdateManager updateManager;
    public UrlOpener browser;
    public ResourceProvider resourceProvider;
    public ListingSource searchAlertMediator;
    public FeatureFlags featureFlags;
    public CheckVersionUpdateUseCase checkVersionUpdateUseCase;
    public WelcomeScreenShownUseCase getWelcomeScreenShownUseCase;
    /**
     * Resolved on the first getValue call from this activity's ViewModelStore, default factory and
     * creation extras.
     */
    public final ViewModelLazy viewModel;
    /**
     * The same lazy lookup for AppViewModel, whose pause, resume and destroy observers the
     * lifecycle methods below drive.
     */
    public final ViewModelLazy appViewModel;
    /**
     * Six tab keys, each mapped to an identical route string; the linked map keeps this insertion
     * order when iterated.
     */
    public final LinkedHashMap tabRoutes;
    /** The consent receiver onCreate registers, which onDestroy unregisters. */
    public final ConsentChangeReceiver consentReceiver = new ConsentChangeReceiver();

    static {
        STABILITY = 0;
    }

    public BaseActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ActivityTracker.class), new StoreGetter(this), new ProviderFactoryGetter(this), new CreationExtrasGetter(this));
        this.appViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppViewModel.class), new ViewModelStoreGetter(this), new ViewModelFactoryGetter(this), new ExtrasGetter(this));
        this.tabRoutes = MapsKt.linkedMapOf(new kotlin.Pair<>("filter", "filter"), new kotlin.Pair<>("favourite", "favourite"), new kotlin.Pair<>("searchAlerts", "searchAlerts"), new kotlin.Pair<>("insert", "insert"), new kotlin.Pair<>("feedback", "feedback"), new kotlin.Pair<>("more", "more"));
    }

    @Override
    public final void onPause() {
        PauseObserver aux = ((AppViewModel) this.appViewModel.getValue()).pauseObserver;
        // getClass throws NullPointerException when the observer is null, so a missing observer
        // fails here before stopSession runs.
        aux.getClass();
        // The session is stopped before super.onPause, mirroring onResume, which starts it only
        // after super.onResume.
        aux.controller.stopSession(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ResumeObserver aux = ((AppViewModel) this.appViewModel.getValue()).resumeObserver;
        aux.getClass();
        aux.controller.startSession(this);
    }

    @Override
    public void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example if onCreate threw before registering it. The exception is
            // logged, destroyAll in the same try block is then skipped, and super.onDestroy still
            // runs.
            unregisterReceiver(this.consentReceiver);
            ((AppViewModel) this.appViewModel.getValue()).destroyObserver.controller.destroyAll();
        } catch (IllegalArgumentException e) {
            timber.log.Timber.e(e.getMessage());
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Configuration configuration = new Configuration();
        // Reads the saved language id, with -1 when nothing is stored. A null lookup result leaves
        // LanguageCodes.current null and selects the device locale below.
        Language language = Language.LanguageLookup.getLanguage(getSharedPreferences("PreferencesAppLanguage", 0).getInt("app_language", -1));
        LanguageCodes.current = language;
        Locale locale;
        if (language == null || (locale = language.locale) == null) {
            locale = Locale.getDefault();
            k_2.g(locale, "getDefault()");
        }
        configuration.setLocale(locale);
        configuration.fontScale = 0.0f;
        // Applies the chosen locale to this activity's resources before any content is set, so
        // strings loaded afterwards use it.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        ResourceProvider provider = this.resourceProvider;
        // If resourceProvider or featureFlags is null, control skips everything below and reaches
        // the k_2.o call and throw null at the end of the method.
        if (provider != null) {
            provider.updateContext(this);
            FeatureFlags featureFlags = this.featureFlags;
            if (featureFlags != null) {
                // Activates the fetched remote config values. The listener is bound to this
                // activity, so the Tasks API drops it when the activity stops.
                featureFlags.firebaseRemoteConfig.activate().addOnCompleteListener(this, new com.applovin.exoplayer2.e.b.c_2(featureFlags, 1));
                ConsentChangeReceiver receiver = this.consentReceiver;
                IntentFilter filter = new IntentFilter();
                // Every ConsentCategory constant is subscribed, so a new constant needs no change
                // here.
                for (ConsentCategory action : ConsentCategory.values()) {
                    filter.addAction(action.groupId);
                }
                // Flag 4 is ContextCompat.RECEIVER_NOT_EXPORTED, so broadcasts from other apps are
                // not delivered to the receiver.
                ContextCompat.registerReceiver(this, receiver, filter, 4);
                // Any exception from logActivity is logged and swallowed, so the content below is
                // still set.
                try {
                    ((ActivityTracker) this.viewModel.getValue()).logActivity(this);
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }
                MapsInitializer.initialize(this);
                FeatureFlags featureFlags2 = this.featureFlags;
                if (featureFlags2 != null) {
                    // StartupTask runs only when feature 5 is enabled. It is launched as a
                    // coroutine with the default start mode, so onCreate does not wait for it.
                    if (featureFlags2.isFeatureEnabled(5)) {
                        AppViewModel appViewModel = (AppViewModel) this.appViewModel.getValue();
                        kotlinx.coroutines.BuildersKt.launch(androidx.appcompat.widget.p_2.k(appViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartupTask(appViewModel, null));
                    }
                    final class SetContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
                        public SetContentLambda() {
                            super(2);
                        }

                        @Override
                        public final Object invoke(Object obj, Object obj2) {
                            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                            // With changed = 2, 2 & 11 = 2, so the group is skipped if the
                            // composer is skipping. Any other value, such as 0, renders the
                            // content again.
                            if (((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping())) {
                                BaseActivity.RenderContent(BaseActivity.this, composer, 8);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    // onCreate returns right after installing the content, so the failure paths
                    // below run only when a field is missing.
                    androidx.activity.compose.ComponentActivityKt.setContent(this, null, (Function2) new androidx.compose.runtime.internal.ComposableLambdaImpl(-515563033, true, new SetContentLambda()));
                    return;
                }
                k_2.o("featureFlags");
                throw null;
            }
            k_2.o("featureFlags");
            throw null;
        }
        k_2.o("resourceProvider");
        throw null;
    }

    public static final void RenderContent(BaseActivity baseActivity, androidx.compose.runtime.Composer composer, int i) {
        baseActivity.getClass();
        androidx.compose.runtime.Composer group = composer.startRestartGroup(-1991138675);
        ThemeKt.AppTheme(false, x1.b_2.b(group, -2014676819, new AppContent(baseActivity)), group, 48, 1);
        // The scope is null when no restart is needed. Otherwise the registered lambda re-runs
        // RenderContent with the same activity and flags on recomposition.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RenderContentLambda(baseActivity, i));
        }
    }

    public abstract Map<BottomBarItem, List<String>> createState(boolean z);
}
