/*
 * Eight unrelated one-argument actions share this Consumer class; the int passed to the
 * constructor picks which one accept runs on the bound target and the accepted value. Branches 0
 * to 3 call static helpers, and the rest call setters on bound VAST model builders.
 */
package com.smaato.sdk.core.lifecycle;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.Verification;

// Consumer whose action is picked by the index a; b is the bound receiver or argument.
public final class e_2 implements Consumer {
    public final int a;
    public final Object b;

    /**
     * Stored without checks; a target of the wrong type fails only when accept casts it.
     */
    public e_2(Object target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors above 6 or below 0 all fall to the default branch, which treats the target as
        // a Verification.Builder.
        switch (a) {
            case 0:
                AndroidXLifecycle.a((AndroidXLifecycle) b, (Lifecycle.Observer) obj);
                return;
            // Here the bound target is itself a Consumer, handed with the accepted Throwable to
            // SmaatoSdkRepository.c.
            case 1:
            	SmaatoSdkRepository.c((Consumer) b, (Throwable) obj);
                return;
            case 2:
            	EventListenerNotifications.b((EventListenerNotifications) b, (EventListener) obj);
                return;
            case 3:
                RichMediaLightModuleInterface.c((RichMediaLightModuleInterface) b, (DiRegistry) obj);
                return;
            case 4:
                ((Category.Builder) b).setCategoryCode((String) obj);
                return;
            case 5:
                ((Companion.Builder) b).setAltText((String) obj);
                return;
            case 6:
                ((UniversalAdId.Builder) b).setIdValue((String) obj);
                return;
            default:
                ((Verification.Builder) b).setVerificationParameters((String) obj);
                return;
        }
    }
}
