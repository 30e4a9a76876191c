/*
 * Progress tracker for a native video layer that fires pixels through the base tracker and also
 * reports start and quartile events to the layer's video listener. Each event name maps to an
 * integer code in quartileEvents, and the mapping is removed when first matched, so the listener
 * hears each event at most once even if its pixel fires again.
 */
package adviews;

import androidx.annotation.NonNull;

import adsdk.AdEventType;

import com.smartadserver.android.library.ui.NativeVideoLayer;

import app.tracking3.ProgressTracker;

import java.util.HashMap;
import java.util.Map;

import viewability.Pixel;
import viewability.PixelList;

public final class TrackingEventHandler extends ProgressTracker {

    public final NativeVideoLayer adView;

    public HashMap<String, Integer> quartileEvents = new HashMap<>();


    public TrackingEventHandler(final NativeVideoLayer adView, final PixelList impressionPixelList, final boolean shouldTrackFirstImpression) {
        super(impressionPixelList, shouldTrackFirstImpression);
        this.adView = adView;
        AdEventType clickEvent = AdEventType.CLICK;
        // These codes are passed to onVideoEvent: start 0, firstQuartile 4, midpoint 5,
        // thirdQuartile 6.
        quartileEvents.put("start", 0);
        quartileEvents.put("firstQuartile", 4);
        quartileEvents.put("midpoint", 5);
        quartileEvents.put("thirdQuartile", 6);
    }

    @Override
    public void fire(@NonNull final Pixel pixel, @NonNull final Map<String, String> extraFirstParameters, @NonNull final Map<String, String> extraSecondParameters) {
        super.fire(pixel, extraFirstParameters, extraSecondParameters);

        String pixelEvent = pixel.getEvent();

        // remove returns the code and drops the entry, so a second pixel with the same event gets
        // null and notifies nothing.
        Integer quartileEventInt = quartileEvents.remove(pixelEvent);

        if (quartileEventInt != null) {
            this.adView.videoListener.onVideoEvent(quartileEventInt);
        }
    }

    @Override
    public boolean fireEvent(@NonNull final String event, @NonNull final HashMap<String, String> extraFirstParameters, @NonNull final HashMap<String, String> extraSecondParameters) {
        boolean result = super.fireEvent(event, extraFirstParameters, extraSecondParameters);
        // Same one-shot lookup as in fire, run after the base call whatever its result.
        Integer quartileEventInt = quartileEvents.remove(event);

        if (quartileEventInt != null) {
            this.adView.videoListener.onVideoEvent(quartileEventInt);
        }

        return result;
    }

}
