/*
 * Builds a CreateNativeSessionRequest from environment data, the user profile, the stored session
 * and the SDK options. String and object fields go through Checks.ifNotNull with their setter, and
 * numeric and gender fields have their own absence rules. A new request is assembled on each call,
 * so changes in the environment or the store show up in the next one.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Sessions$CreateNativeSessionRequest;

public final class SessionRequestFactory implements ValueSupplier {
    public final EnvironmentInfo config;
    public final ValueSupplier<NativeSessionInfo> sessionInfoProvider;
    public final SdkSettings api;
    public final UserProfile deviceInfo;

    public SessionRequestFactory(SessionStore sessionInfo, EnvironmentInfo config, SdkSettings api, UserProfile deviceInfo) {
        this.config = Checks.notNull(config);
        // Kept as a supplier, so buildRequest reads the session store at build time, not at
        // construction.
        this.sessionInfoProvider = Checks.notNull(sessionInfo);
        this.api = Checks.notNull(api);
        this.deviceInfo = Checks.notNull(deviceInfo);
    }

    public final Sessions$CreateNativeSessionRequest buildRequest() {
        Sessions$CreateNativeSessionRequest.Builder builder = Sessions$CreateNativeSessionRequest.newBuilder();
        String sdkVersion = config.getSdkVersion();
        Checks.ifNotNull(builder::setSdkVersion, sdkVersion);
        String appName = config.getAppName();
        Checks.ifNotNull(builder::setAppName, appName);
        String appVersion = config.getAppVersion();
        Checks.ifNotNull(builder::setAppVersion, appVersion);
        int screenDensity = config.getScreenDensity();
        // Density of 0 or below is left unset; for example, 420 is sent as the string "420".
        if (screenDensity > 0) {
            builder.setScreenDensity(String.valueOf(screenDensity));
        }
        int age = deviceInfo.getAge();
        // Age 0 or below is treated as unknown and left out.
        if (age > 0) {
            builder.setUserAge(age);
        }
        UserGender gender = deviceInfo.getGender();
        // Unknown gender is left out rather than sent.
        if (gender != UserGender.UserGenderUnknown) {
            builder.setUserGender(gender);
        }
        String userId = deviceInfo.getId();
        Checks.ifNotNull(builder::setUserId, userId);
        String packageName = config.getPackageName();
        Checks.ifNotNull(builder::setPackageName, packageName);
        builder.applyDefaultPlatform();
        DisplayInfo displayInfo = config.getDisplayInfo();
        Checks.ifNotNull(builder::setDisplayInfo, displayInfo);
        String deviceModel = config.getDeviceModel();
        Checks.ifNotNull(builder::setDeviceModel, deviceModel);
        String deviceManufacturer = config.getDeviceManufacturer();
        Checks.ifNotNull(builder::setDeviceManufacturer, deviceManufacturer);
        String osVersion = config.getOsVersion();
        Checks.ifNotNull(builder::setOsVersion, osVersion);
        String language = config.getLanguage();
        Checks.ifNotNull(builder::setLanguage, language);
        String country = config.getCountry();
        Checks.ifNotNull(builder::setCountry, country);
        String networkType = config.getNetworkType();
        Checks.ifNotNull(builder::setNetworkType, networkType);
        // previousId is read through the store from its preferences, so it is the value
        // SessionStore.accept last saved.
        String previousId = sessionInfoProvider.get().previousId;
        Checks.ifNotNull(builder::setPreviousSessionId, previousId);
        // Publisher id comes from the SDK options, not from the environment.
        String publisherId = api.options.getPublisherId();
        Checks.ifNotNull(builder::setPublisherId, publisherId);
        String carrierName = config.getCarrierName();
        Checks.ifNotNull(builder::setCarrierName, carrierName);
        String advertisingId = config.getAdvertisingId();
        Checks.ifNotNull((ValueCallback2<String>) value -> builder.setAdvertisingId(value), advertisingId);
        String timeZone = config.getTimeZone();
        Checks.ifNotNull(builder::setTimeZone, timeZone);
        // Tracking state, orientation and privacy settings are set without any check, whatever the
        // config returns.
        builder.setTrackingState(config.getTrackingState());
        builder.setOrientation(config.getOrientation());
        // All three feature levels are added in this order.
        builder.addSupportedFeature(SupportedFeature.EXTENDED);
        builder.addSupportedFeature(SupportedFeature.STANDARD);
        builder.addSupportedFeature(SupportedFeature.BASIC);
        builder.setPrivacySettings(config.getPrivacySettings());
        builder.applyDefaultOptions();
        builder.applyDefaultTargeting();
        builder.applyDefaultPlacement();
        builder.applyDefaultPrivacy();
        builder.applyDefaultFormats();
        return builder.build();
    }

    @Override
    public final Object get() {
        // Each get builds a new request.
        return buildRequest();
    }
}
