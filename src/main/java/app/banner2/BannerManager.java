/*
 * Front for AATKit banners: SDK init, activity lifecycle, consent, request building and cache
 * handling.
 */
package app.banner2;

import android.app.Activity;

import app.banner.BannerKeywordEntity;

import com.taltator.addapptr.BannerCache;
import com.taltator.addapptr.BannerPlacementLayout;
import com.taltator.addapptr.BannerRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface BannerManager {
    /**
     * Appends "_" plus the suffix to each id in the set.
     */
    ArrayList withSuffixes(String suffix, Set keywordIds);

    void init();

    void startSession(Activity context);

    void pauseSession();

    void stopSession(Activity activity);

    void destroyAll();

    void applyConsent(boolean z10);

    BannerPlacementLayout consumeLayout(BannerCache bannerCache);

    BannerRequest createRequest(BannerKeywordEntity config);

    Map updateCaches(LinkedHashMap bannerRequests);
}
