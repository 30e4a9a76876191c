/*
 * Pairs a stored target with the value passed to accept and runs one of fourteen actions chosen by
 * the case index. These include browser redirects, lifecycle observer calls, interstitial and
 * rewarded listener calls, MRAID and presenter static methods, and String setters on VAST model
 * builders. The target's type varies by case, from presenters and builders to a plain String or
 * Boolean, so the constructor takes Object and each branch casts both values. Indices 0 to 12 are
 * explicit, and every other value reaches the default, which sets the API framework on a MediaFile
 * builder.
 */
package app.smaato.handlers;

import android.content.Intent;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.MediaFile;

public final class MultiTargetConsumer implements Consumer {
    public final int caseIndex;
    public final Object target;

    public MultiTargetConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseIndex;
		Object target = this.target;
		switch (i) {
			case 0:
				{
					a_2$a callback = (a_2$a) target;
					Intent intent = (Intent) obj;
					// The Intent is wrapped in an ExternalAppConsumer, which logs it and redirects
					// the BrowserView it receives. Objects.onNotNull is given that wrapper
					// together with field f of the callback's outer object.
					Objects.onNotNull(callback.this$0.f, new ExternalAppConsumer(callback, intent));
					return;
				}
			case 1:
				SmaatoSdkBrowserActivity.b((SmaatoSdkBrowserActivity) target, (com.smaato.sdk.core.browser.a_2) obj);
				return;
			case 2:
				ActivityLifecycle.a((ActivityLifecycle) target, (Lifecycle.Observer) obj);
				return;
			case 3:
				ViewLifecycle.b((ViewLifecycle) target, (Lifecycle.Observer) obj);
				return;
			case 4:
				EventListenerNotifications.g((EventListenerNotifications) target, (EventListener) obj);
				return;
			case 5:
				((com.smaato.sdk.rewarded.EventListener) target).onAdReward((RewardedInterstitialAd) obj);
				return;
			case 6:
				// The target for this index is a String; it is passed first and the callback
				// second.
				MraidInteractor.p((String) target, (MraidInteractor.Callback) obj);
				return;
			case 7:
				MraidInteractor.x((MraidInteractor) target, (MraidInteractor.Callback) obj);
				return;
            case 8:
                MraidPresenterImpl.e((MraidPresenterImpl) this.target, (RichMediaAdContentView) obj);
                return;
            case 9:
                // The target here is a Boolean, passed unchanged alongside the Consumer argument.
                MraidPresenterImpl.j((Boolean) this.target, (Consumer) obj);
                return;
            // From index 10 on, the argument is a String handed to a setter on the builder stored
            // as target.
            case 10:
                ((Companion.Builder) this.target).setApiFramework((String) obj);
                return;
            case 11:
                ((Creative.Builder) this.target).setAdId((String) obj);
                return;
            case 12:
                ((Icon.Builder) this.target).setXPosition((String) obj);
                return;
            default:
                ((MediaFile.Builder) this.target).setApiFramework((String) obj);
                return;
        }
	}
}
