/*
 * Adapts the single Consumer interface to eleven different actions, picking one by the case index
 * fixed at construction and pairing the stored target with the value passed to accept. Each branch
 * casts both the target and the argument to the types its case expects. A mismatched index and
 * target therefore fail with ClassCastException only when accept runs, not at construction. Cases
 * 0 through 9 are explicit, and any other index, including negatives, takes the default branch,
 * which sets the id registry on a UniversalAdId builder.
 */
package app.smaato.handlers;

import android.app.Dialog;

import com.smaato.sdk.core.browser.a_2$a;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidLocationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.model.Category;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.UniversalAdId;

public final class ActionDispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept and never changes after construction.
     */
    public final int caseIndex;
    public final Object target;

    public ActionDispatchConsumer(Object target, int caseIndex) {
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
					String url = (String) obj;
					// The URL is wrapped in a RedirectUrlConsumer, which logs it, stores it on the
					// BrowserModel and loads it. That wrapper is handed to Objects.onNotNull
					// together with field f of the callback's outer object.
					Objects.onNotNull(callback.this$0.f, new RedirectUrlConsumer(callback, url));
					return;
				}
			case 1:
				ActivityLifecycle.f((ActivityLifecycle) target, (Lifecycle.Observer) obj);
				return;
			case 2:
				ViewLifecycle.a((ViewLifecycle) target, (Lifecycle.Observer) obj);
				return;
			case 3:
				((EventListener) target).onAdClosed((RewardedInterstitialAd) obj);
				return;
			case 4:
				MraidInteractor.D((MraidLocationProperties) target, (MraidInteractor.Callback) obj);
				return;
			case 5:
				MraidInteractor.F((MraidInteractor) target, (MraidInteractor.Callback) obj);
				return;
			case 6:
                // The received dialog is dismissed first, and only then is field a of the target
                // cleared.
                com.smaato.sdk.richmedia.widget.d_2 dialogOwner = (com.smaato.sdk.richmedia.widget.d_2) this.target;
                Dialog dialog = (Dialog) obj;
                dialog.dismiss();
                dialogOwner.a = null;
				return;
			case 7:
                VideoModuleInterface.u((VideoModuleInterface) this.target, (DiRegistry) obj);
				return;
            // From index 8 on, the argument is a String passed to a setter on the builder stored
            // as target.
            case 8:
                ((Category.Builder) this.target).setAuthority((String) obj);
                return;
            case 9:
                ((com.smaato.sdk.video.vast.model.InLine.Builder) this.target).setAdTitle((String) obj);
                return;
            default:
                ((UniversalAdId.Builder) this.target).setIdRegistry((String) obj);
                return;
        }
	}
}
