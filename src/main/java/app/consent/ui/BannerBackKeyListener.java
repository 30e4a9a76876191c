/*
 * Handles back-key presses on the consent banner dialog. Depending on the banner's OTConfiguration
 * flags, a back release closes the banner, closes it with the close action, or only reports a back
 * event. The return value tells the dialog whether the key was consumed.
 */
package app.consent.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

import consentevents.ConsentEvent;
import consentevents.ConsentEventListener;
import consentutil.ConsentEventLogger;

public final /* synthetic */ class BannerBackKeyListener implements DialogInterface.OnKeyListener {
    public final /* synthetic */ BannerFragment banner;

    public /* synthetic */ BannerBackKeyListener(BannerFragment banner) {
        this.banner = banner;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        BannerFragment.Companion companion = BannerFragment.Companion;
        BannerFragment bannerFragment = this.banner;
        boolean handled = false;
        // Keycode 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of back is
        // handled; the press and all other keys return false.
        if (keyCode == 4 && keyEvent.getAction() == 1) {
            OTConfiguration configuration = bannerFragment.otConfiguration;
            if (configuration != null && !configuration.isBannerBackButtonDisabled()) {
                if (bannerFragment.otConfiguration.isBannerBackButtonDisMissUI()) {
                    bannerFragment.closeBanner(false, "Banner - Back");
                } else {
                    // When neither the dismiss flag nor the close flag is set, the key is left
                    // unconsumed so the dialog's own back handling runs.
                    if (!bannerFragment.otConfiguration.isBannerBackButtonCloseBanner()) {
                        return handled;
                    }
                    bannerFragment.closeBanner(true, "Banner - Close");
                }
                handled = true;
            } else {
                ConsentEvent event = new ConsentEvent(18);
                event.source = "Banner - Back";
                ConsentEventListener listener = bannerFragment.listener;
                bannerFragment.viewUtils.getClass();
                ConsentEventLogger.dispatch(event, listener);
            }
        }
        return handled;
    }
}
