/*
 * Click listener for one native ad element that opens the element's click URL and fires its click
 * pixels. When the string in field l is non-empty, it is first passed with the element to
 * SmartAdServerNativeAd.m if x is set. Then, if s is set, the string is opened as a URI in a
 * custom tab, with a plain view intent as the fallback. Pixels fire only after a launch succeeds.
 * A launch that finds no activity to handle the link is recorded as an info event instead.
 */
package app.ad;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.taltator.addapptr.internal.ad.nativeads.SmartAdServerNativeAd;
import com.smartadserver.android.library.model.SASNativeAdElement;

import ads.errors.AdError;
import ads.events.AdEventLogger;
import ads.events.AdEventTracker;
import browser.TabIntent;
import handlers.NativeClickHandler;
import pixels.PixelManager;
import smartdisplay.SdkConfig;

public final class NativeAdClickListener implements View.OnClickListener {
    public final SASNativeAdElement element;

    /**
     * the classic constructor with the element to manage
     */
    public NativeAdClickListener(final SASNativeAdElement element) {
        this.element = element;
    }

    @Override
    public final void onClick(View view) {

        final SASNativeAdElement element = this.element;

        // call the callback, if there is one
        if (element.l != null && element.l.length() > 0) {
            if (element.x != null) {
                SmartAdServerNativeAd.m((SmartAdServerNativeAd) ((NativeClickHandler) element.x).nativeAd, element.l, element);
            }
            if (element.s != null) {
                Uri uri = Uri.parse(element.l);

                try {
                    try {
                        TabIntent tabIntent = new TabIntent.Builder().build();
                        // On Android, starting an activity from a non-Activity context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(element.s.getContext() instanceof Activity)) {
                            tabIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        tabIntent.launchUrl(element.s.getContext(), uri);
                    } catch (Throwable e) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        Context context = element.s.getContext();
                        if (!(context instanceof Activity)) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }

                    // and we track
                    Log.d("SASNativeAdElement", "NativeAd triggerClickCount");
                    // Reached only when one of the launches did not throw, so no pixel fires for a
                    // link nothing could open.
                    String[] clickPixels = element.m;
                    PixelManager pixelManager = PixelManager.getInstance(null);
                    if (clickPixels != null) {
                        for (String pixel : clickPixels) {
                            // Empty entries are skipped rather than called.
                            if (pixel.length() > 0) {
                                pixelManager.callPixel(pixel, true);
                            }
                        }
                    }
                } catch (ActivityNotFoundException e0) {
                    // We get in this branch if the deeplink has a scheme that is not supported by any installed app
                    AdEventTracker tracker = element.F;
                    AdError errorLog = AdEventLogger.getInstance().createError("Unsupported deeplink detected", AdError.AdErrorType.INFO,
                            "quality_unsupported_deeplink_detected", SdkConfig.getInstance().loggingContext, null);
                    if (errorLog != null) {
                        // The event carries the tracker's placement, network name and session
                        // token. The D value is reported when it is set, and the element itself
                        // otherwise.
                        AdEventLogger.getInstance().recordAdEvent(errorLog, tracker.placement, AdFormat2.NATIVE,
                                element.D != null ? element.D : element, 6, tracker.networkName, tracker.sessionToken);
                    }
                    e0.printStackTrace();
                }
            }
        }
    }
}
