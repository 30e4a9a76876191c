/*
 * Handles a tap on one legal entry by dispatching on the entry's string resource id. The imprint,
 * terms and privacy entries ask the navigator to open their page with the host context, and the
 * cookies entry opens the consent preference center. No branch runs when the context is null or
 * when the id matches none of the four.
 */
package app.more;

import contexts.InjectedActivity;

import app.activity2.ActivityTracker;

import app.consent3.ConsentStarter;
import app.consent3.OneTrustSdkStarter;

import dx.k_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.layout.LayoutUtils;

import kotlin.Unit;

public final class LegalItemClickAction extends Lambda implements Function0 {
    /**
     * Holds the entry's string resource id, not a list position; each branch compares it with one
     * of the four ids.
     */
    public final int index;
    public final InjectedActivity context;
    public final LegalDetailsNavigator navigator;
    public final ActivityTracker viewModel;

    public LegalItemClickAction(int index, InjectedActivity context,
                                LegalDetailsNavigator navigator,
                                ActivityTracker viewModel) {
        super(0);
        this.index = index;
        this.context = context;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LegalDetailsNavigator navigator = this.navigator;
        InjectedActivity context = this.context;
        int index = this.index;
        if (index == ch.quaravik.mobile.R.string.More_LegalDetails_Impressum_text) {
            if (context != null) {
                navigator.openImprint(context);
            }
        } else if (index == ch.quaravik.mobile.R.string.More_LegalDetails_GTC_text) {
            if (context != null) {
                navigator.openTermsAndConditions(context);
            }
        } else if (index == ch.quaravik.mobile.R.string.More_LegalDetails_PrivacyPolicy_text) {
            if (context != null) {
                navigator.openPrivacyPolicy(context);
            }
        } else if (index == ch.quaravik.mobile.R.string.More_LegalDetails_Cookies_text) {
            if (context != null) {
                ActivityTracker activityTracker = this.viewModel;
                // Calling getClass on viewModel and on its tracker throws NullPointerException if
                // either one is null, before any consent UI opens.
                activityTracker.getClass();
                activityTracker.tracker.getClass();
                // The starter is read from the consent dependencies' lazy value at the moment of
                // the click.
                ConsentStarter consentStarter = (ConsentStarter) LayoutUtils.getConsentDependencies().consentStarter.getValue();
                k_2.h(consentStarter, "<this>");
                // Only the SDK-backed starter can show the preference center; any other starter
                // type leaves the click without effect.
                OneTrustSdkStarter oneTrustStarter = consentStarter instanceof OneTrustSdkStarter ? (OneTrustSdkStarter) consentStarter : null;
                if (oneTrustStarter != null) {
                    oneTrustStarter.sdk.showPreferenceCenterUI(context);
                    Unit unit = kotlin.Unit.INSTANCE;
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
