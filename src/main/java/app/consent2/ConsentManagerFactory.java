package app.consent2;

import sdk.util.SdkUtils;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent.ConsentStatusProvider;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConsentManagerFactory extends Lambda implements Function0 {
    public static final ConsentManagerFactory instance = new ConsentManagerFactory();

    public ConsentManagerFactory() {
        super(0);
    }

    /**
     * Builds its own headless SDK instance, separate from the one CyvoTraFactory makes.
     * baseAndroidDeps must hold a Context or the cast throws.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ConsentStatusProvider(new OTPublishersHeadlessSDK((Context) SdkUtils.getBaseAndroidDeps().baseAndroidDeps));
    }
}
