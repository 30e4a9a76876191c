/*
 * A video controller that passes each call to the delegate it was built with, adding only a
 * readiness check before pausing.
 */
package com.tappx.ads;

import android.view.View;

public final class ForwardingVideoController extends BaseVideoController implements VideoControllerApi {
    public final AdPresenter delegate;

    public ForwardingVideoController(AdPresenterSource source) {
        delegate = source;
    }

    @Override
    public final void attachView(View view, AdViewLayout adViewLayout) {
        delegate.attachView(view, adViewLayout);
    }

    @Override
    public final void setEventListener(VideoEventListener videoEventListener) {
        delegate.setEventListener(videoEventListener);
    }

    @Override
    public final void setVolume(float f) {
        delegate.setVolume(f);
    }

    @Override
    public final void play() {
        delegate.play();
    }

    @Override
    public final void pause() {
        PlaybackController playbackController = delegate;
        // pause reaches the delegate only once it reports ready; all other calls are forwarded
        // unconditionally.
        if (playbackController.isReady()) {
            playbackController.pause();
        }
    }

    @Override
    public final void stop() {
        delegate.stop();
    }
}
