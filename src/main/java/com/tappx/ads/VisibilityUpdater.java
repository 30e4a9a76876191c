/*
 * Applied to each loader on a visibility change: resumes it when foreground is true and pauses it
 * otherwise.
 */
package com.tappx.ads;

public final class VisibilityUpdater implements Consumer2<AdLoader2> {
    private final boolean foreground;

    public VisibilityUpdater(boolean foreground) {
        this.foreground = foreground;
    }

    @Override
    public void accept(AdLoader2 loader) {
        if (foreground) {
            loader.resume();
        } else {
            loader.pause();
        }
    }
}
