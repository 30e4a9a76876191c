package cyvotra;

import androidx.activity.ComponentActivity;

import app.consent3.ConsentStarter;
import app.consent3.OneTrustSdkStarter;
import app.layout.LayoutUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the consent SDK has started: shows the consent banner over the activity that started
 * it, while the user has not given an answer yet.
 */
public final class ConsentAcceptCallback extends Lambda<Unit> implements Function0<Unit> {
    public final ComponentActivity activity;

    public ConsentAcceptCallback(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        ConsentStarter consentStarter = (ConsentStarter) LayoutUtils.getConsentDependencies().consentStarter.getValue();
        if (consentStarter instanceof OneTrustSdkStarter && ((OneTrustSdkStarter) consentStarter).sdk.shouldShowBanner()) {
            ((OneTrustSdkStarter) consentStarter).sdk.showBannerUI(this.activity);
        }
        return Unit.INSTANCE;
    }
}
