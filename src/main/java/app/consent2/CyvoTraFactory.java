/*
 * Supplies, as a no-argument function, a OneTrustSdkStarter wrapping a new OTPublishersHeadlessSDK
 * built on the Context from SdkUtils. Through ConsentServices' Lazy it runs once per
 * ConsentServices instance.
 */
package app.consent2;

import sdk.util.SdkUtils;

import android.content.Context;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import app.consent3.OneTrustSdkStarter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CyvoTraFactory extends Lambda implements Function0 {
    public static final CyvoTraFactory instance = new CyvoTraFactory();

    public CyvoTraFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new OneTrustSdkStarter(new OTPublishersHeadlessSDK((Context) SdkUtils.getBaseAndroidDeps().baseAndroidDeps));
    }
}
