/*
 * Adapts a PeriodicTimer to PlaybackControls, sizing the timer from the media duration and a
 * precision given by the caller. The timer's state callback reports false to the rendering
 * listener, and its progress callback runs the start callback when the position and the duration
 * are both above zero.
 */
package com.zalnenor.android.min;

public final class VideoControllerAdapter implements PlaybackControls {
    public final PeriodicTimer controller;

    public VideoControllerAdapter(AdSettings adSettings, ValueCallback2<Boolean> renderingListener, int precision, Runnable onPlaybackStarted) {
        RunnableHolder onStart = new RunnableHolder(onPlaybackStarted);
        this.controller = new PeriodicTimer(
                (int) adSettings.media().getDuration(),
                precision,
                state -> emitFalse(renderingListener),
                (s, e) -> runIfPositive(onStart, s, e)
        );
    }

    @Override
    public void start() {
        this.controller.stopped = false;
    }

    @Override
    public void pause() {
        // Pause and stop both call the timer's stop, while mute only sets the stopped flag that
        // start clears.
        this.controller.stop();
    }

    @Override
    public void stop() {
        this.controller.stop();
    }

    @Override
    public void mute() {
        this.controller.stopped = true;
    }

    @Override
    public void setVolume(AudioStateHolder.AudioState audioState) {
        // ignore
    }

    @Override
    public int getDuration() {
        return this.controller.currentState().duration;
    }

    @Override
    public int getCurrentPosition() {
        return this.controller.currentState().position;
    }

    private static void emitFalse(ValueCallback2<Boolean> renderingListener) {
        renderingListener.accept(false);
    }

    private static void runIfPositive(RunnableHolder onStart, Integer posMs, Integer durationMs) {
        // A position of 0, as at the very start, skips the callback, and a media duration of 0
        // means it is never triggered.
        if (posMs > 0 && durationMs > 0) {
            onStart.run();
        }
    }
}
