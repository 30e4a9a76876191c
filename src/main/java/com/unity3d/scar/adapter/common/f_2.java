/*
 * Contract with one method per ad format, told apart by handler type: b for banners, c for
 * interstitials and a for rewarded ads. Each takes a Context and a pk.c_2 ad info; b also takes a
 * RelativeLayout and a width and height.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public interface f_2 {
    void b(
            Context context,
            final RelativeLayout relativeLayout,
            pk.c_2 scarAdInfo,
            int width,
            int height,
            ScarBannerAdHandler handler);

    void c(
            Context context, pk.c_2 scarAdInfo, ScarInterstitialAdHandler interstitialAdHandler);

    void a(
            Context context, pk.c_2 scarAdInfo, ScarRewardedAdHandler rewardedAdHandler);
}
