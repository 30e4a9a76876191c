/*
 * Adapts several unrelated one-argument calls to one Consumer type: the kind fixed at construction
 * picks which call accept makes, after casting the argument to that call's parameter type.
 */
package consumers;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class DelegatingConsumer implements com.smaato.sdk.core.util.fi.Consumer {
    /**
     * Picks the branch in accept; 0 to 3 each select a case, and any other value, such as 4 or -1,
     * takes the default.
     */
    public final int kind;

    public DelegatingConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        // An argument of the wrong type for this kind fails with ClassCastException at the cast,
        // before the target is called.
        switch (kind) {
            case 0: RewardedAdDelegate.q((com.smaato.sdk.core.util.fi.Consumer) value); return;
            case 1: ((MraidInteractor.Callback) value).processVisibilityParamsCheck(); return;
            case 2: CompanionParser.h((ParseError) value); return;
            case 3: DiPlayerLayer.s((DiRegistry) value); return;
            default: VastVideoPlayerPresenter.d((VastVideoAdPlayerView) value); return;
        }
    }
}
