/*
 * Answers device queries for the ConnectionTypeProvider base: screen size in dp, orientation,
 * model, OS release, locale, identifiers, user agents and a recent location. Costly lookups go
 * through holders built in the constructor, and the matching getters read those holders instead of
 * asking the system each time. getBestLocation checks the GPS and network providers against
 * granted permission, enabled state and a five-minute freshness window, and getLocation puts a
 * time-based cache in front of it.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.zalnenor.android.R;

import compat.ResourceColors;

import java.util.Arrays;
import java.util.Locale;

public final class DeviceInfo2 extends ConnectionTypeProvider {
    public final LazyValue<DeviceFormat> deviceFormatProvider;
    public final LazyValue<String> androidIdProvider;
    public final LazyValue<String> httpAgentProvider;
    public final LazyValue<String> webViewUserAgentProvider;
    public final ValueFunction<Locale, String> localeProvider;
    public final Context context;
    public final CachedValue<Location> locationCache;

    public DeviceInfo2(NetworkStateSource source, Context context, ValueFunction localeProvider) {
        super(source);
        // Stores the application context, not whatever component context the caller passed in.
        this.context = context.getApplicationContext();
        this.localeProvider = localeProvider;
        this.deviceFormatProvider = new LazyValue<>(this::detectDeviceFormat);
        this.androidIdProvider = new LazyValue<>(this::getAndroidId);
        this.httpAgentProvider = new LazyValue<>(this::getHttpAgent);
        this.webViewUserAgentProvider = new LazyValue<>(this::getDefaultUserAgent);
        // getLocation works on this holder's supplier, value, updatedAt and maxAgeMillis fields
        // directly, under a lock on the holder.
        this.locationCache = new CachedValue<>(this::getBestLocation, 5000);
    }

    /**
     * Reducer for getBestLocation that keeps the first argument unless it is null: (null, b) gives
     * b and (a, b) gives a.
     */
    public static Location preferLocation(Location location, Location fallback) {
        return location == null ? fallback : location;
    }

    public static String getProviderName(String[] providerAndPermission) {
        return providerAndPermission[0];
    }

    private boolean hasPermission(String[] providerAndPermission) {
        // 0 is Android's permission-granted code, so a provider whose permission is denied is
        // filtered out before the location manager is touched.
        return ResourceColors.checkSelfPermission(this.context, providerAndPermission[1]) == 0;
    }

    public final DeviceFormat detectDeviceFormat() {
        boolean tablet = this.context.getResources().getBoolean(R.bool.feedad_tablet);
        DeviceFormat format;
        if (tablet) {
            format = DeviceFormat.DeviceFormatTablet;
        } else {
            format = DeviceFormat.DeviceFormatPhone;
        }

        return format;
    }

    public final String getAndroidId() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }

    public final Location getBestLocation() {
        // Each pair is {provider, permission}; getProviderName reads index 0 and hasPermission
        // reads index 1.
        String[][] locations = new String[][]{{"gps", "android.permission.ACCESS_FINE_LOCATION"},
                {"network", "android.permission.ACCESS_COARSE_LOCATION"}};
        LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
        // Permission filtering comes first because getLastKnownLocation throws a SecurityException
        // without it. Disabled providers and null or stale fixes drop out after that, and an empty
        // result reduces to the null seed.
        return (Location) FluentList.of(Arrays.asList(locations))
                .filter(this::hasPermission)
                .map(DeviceInfo2::getProviderName)
                .filter(locationManager::isProviderEnabled)
                .map((ValueFunction<String, Location>) provider -> locationManager.getLastKnownLocation(provider))
                .filter(DeviceInfo2::isLocationFresh)
                .reduce(DeviceInfo2::preferLocation, null);
    }

    // A location counts as fresh for at most five minutes.
    public static boolean isLocationFresh(Location location) {
        boolean fresh;
        // A null fix is never fresh. A fix stamped 300,000 ms ago passes and one stamped 300,001
        // ms ago fails; a timestamp ahead of the clock gives a negative age and passes.
        if (location != null && System.currentTimeMillis() - location.getTime() <= 300000L) {
            fresh = true;
        } else {
            fresh = false;
        }

        return fresh;
    }

    public final String getHttpAgent() {
        // Returns null when the property is unset; only a SecurityException maps to the empty
        // string.
        try {
            return System.getProperty("http.agent");
        } catch (SecurityException e) {
            return "";
        }
    }

    public final String getDefaultUserAgent() {
        return WebSettings.getDefaultUserAgent(this.context);
    }

    @Override
    public final int getScreenWidthDp() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        // Integer pixels are divided by the float density and floored, so 1080 px at density 2.625
        // gives 411.43 and then 411 dp.
        return (int) Math.floor(displayMetrics.widthPixels / displayMetrics.density);
    }

    @Override
    public final int getScreenHeightDp() {
        DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
        return (int) Math.floor(displayMetrics.heightPixels / displayMetrics.density);
    }

    @Override
    public final String getDevice() {
        return Build.DEVICE;
    }

    @Override
    public final String getDeviceId() {
        return this.androidIdProvider.get();
    }

    @Override
    public final DeviceFormat getDeviceFormat() {
        return this.deviceFormatProvider.get();
    }

    @Override
    public final String getLocale() {
        return this.localeProvider.apply(Locale.getDefault());
    }

    @Override
    public final DeviceOrientation getOrientation() {
        int orientation = this.context.getResources().getConfiguration().orientation;
        // 1 and 2 are Android's portrait and landscape configuration values; anything else,
        // including the undefined 0, maps to unknown.
        if (orientation != 1) {
            if (orientation != 2) {
                return DeviceOrientation.DeviceOrientationUnknown;
            }
            return DeviceOrientation.DeviceOrientationLandscape;
        }
        return DeviceOrientation.DeviceOrientationPortrait;
    }

    @Override
    public final String getWebViewUserAgent() {
        return this.webViewUserAgentProvider.get();
    }

    @Override
    public final String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public final String getSystemUserAgent() {
        return this.httpAgentProvider.get();
    }

    @Override
    public final String getModel() {
        return Build.MODEL;
    }

    @Override
    public final Location getLocation() {
        CachedValue<Location> cache = this.locationCache;
        Object value;
        // Locking on the cache makes check-and-refresh atomic, so concurrent callers don't both
        // run the supplier.
        synchronized (cache) {
            long currentTimeMillis = System.currentTimeMillis();
            long updatedAt = cache.updatedAt;
            // Reloads when the value is older than maxAgeMillis or was never loaded (updatedAt 0).
            // With maxAgeMillis 5000 and updatedAt 10,000, a call at 15,000 returns the cached
            // value and one at 15,001 reloads. A null result is stored like any other value and
            // kept until it expires.
            if (cache.maxAgeMillis + updatedAt < currentTimeMillis || updatedAt == 0L) {
                cache.value = cache.supplier.get();
                cache.updatedAt = currentTimeMillis;
            }
            value = cache.value;
        }
        return (Location) value;
    }
}
