/*
 * Implements legal-details navigation over a NavController and a URL opener. Back pops the
 * controller's stack. Each document action resolves a link from the activity's string resources
 * and hands it to the opener. The three open methods differ only in which resource they read, and
 * each one null-checks both the activity and the resolved string before opening it.
 */
package navigation.routes;

import ch.quaravik.mobile.R;

import contexts.InjectedActivity;

import kotlin.jvm.internal.Intrinsics;

import app.more.LegalDetailsNavigator;

import app.browser.UrlOpener;

import androidx.navigation.NavController;

public final class LegalDocumentsNavigator implements LegalDetailsNavigator {
    public final NavController navController;
    public final UrlOpener browser;

    public LegalDocumentsNavigator(NavController navController, UrlOpener browser) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(browser, "browser");
        this.navController = navController;
        this.browser = browser;
    }

    @Override
    public void navigateBack() {
        // The boolean result of popBackStack is discarded.
        this.navController.popBackStack();
    }

    @Override
    public void openPrivacyPolicy(InjectedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String privacyUrl = activity.getString(R.string.More_LegalDetails_PrivacyPolicy_link);
        // The expression check throws if the resource lookup returned null, so browser.open is
        // never given a null URL.
        Intrinsics.checkNotNullExpressionValue(privacyUrl, "activity.getString(SmgTr\u2026tails_PrivacyPolicy_link)");
        this.browser.open(activity, privacyUrl, null);
    }

    @Override
    public void openTermsAndConditions(InjectedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String termsUrl = activity.getString(R.string.More_LegalDetails_GTC_link);
        // The same guard as in openPrivacyPolicy applies here: a null terms link throws before the
        // opener is called.
        Intrinsics.checkNotNullExpressionValue(termsUrl, "activity.getString(SmgTr\u2026re_LegalDetails_GTC_link)");
        this.browser.open(activity, termsUrl, null);
    }

    @Override
    public void openImprint(InjectedActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The imprint link is resolved from its own string resource and, like the other two links,
        // is null-checked before it reaches the opener.
        String imprintUrl = activity.getString(R.string.More_LegalDetails_Impressum_link);
        Intrinsics.checkNotNullExpressionValue(imprintUrl, "activity.getString(SmgTr\u2026alDetails_Impressum_link)");
        this.browser.open(activity, imprintUrl, null);
    }
}
