package app.di;

import android.app.Application;

import ads.AdsPrivacyController;
import ads.AdsSdkImpl;

import app.banner2.AATKitConfigurationProviderImpl;
import app.banner2.BannerCacheProviderImpl;
import app.banner2.BannerManagerImpl;
import app.banner2.BannerRequestFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

import sdk.util.SdkUtils;

/**
 * The ad SDK's objects, built on first use: the banner manager over the AATKit wrapper, and the
 * controller that hands the targeting consent on to it. App Startup sets one instance
 * (androidx.appcompat.widget.p_2.a).
 */
public final class AatDependencies {
    public final Lazy bannerManager = LazyKt.lazy(() -> new BannerManagerImpl(new AdsSdkImpl(),
            new AATKitConfigurationProviderImpl((Application) SdkUtils.getBaseAndroidDeps().baseAndroidDeps),
            new BannerCacheProviderImpl(), new BannerRequestFactory()));
    public final Lazy adsController = LazyKt.lazy(AdsPrivacyController::new);
}
