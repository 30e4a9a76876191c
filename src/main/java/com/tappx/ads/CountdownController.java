/*
 * Drives a CountdownView from playback progress. The close control starts disabled, and each
 * onProgress call updates the progress fraction and whole seconds left, or hides the countdown
 * once position passes duration.
 */
package com.tappx.ads;

public class CountdownController {

    private final CountdownView view;
    private int durationSeconds;
    private int lastPosition;
    private boolean countdownEnabled = true;

    public CountdownController(CountdownView view){
        this.view = view;
        view.setCloseEnabled(false);
    }

    public void setDurationSeconds(int seconds){
        this.durationSeconds = seconds;
        if(!countdownEnabled) view.setCountdownVisible(false);
    }

    /**
     * Positions are in milliseconds, and a position earlier than the last one is ignored.
     * setDurationSeconds must come first. Example: 30 seconds and position 12500 give progress
     * 12500/30000, about 0.417, and 17500 ms left, shown as 18 because toSeconds rounds up.
     */
    public void onProgress(int duration, int position){
        if(!countdownEnabled) return;
        if (position < lastPosition)return;
        long millisecondsRemaining = duration - position;
        if(millisecondsRemaining < 0){
            view.setCountdownVisible(false);
            return;
        }

        int totalDuration = durationSeconds * 1000;
        float progress = position * 1.0f / totalDuration;
        long realRemainingSeconds = toSeconds((long) (totalDuration - position));
        view.updateProgress(progress, (int) realRemainingSeconds);
        lastPosition = position;
    }

    private static long toSeconds(long timeInMillis){
        long timeInSeconds = (long) Math.round(Math.ceil(timeInMillis/1000.0f));
        return timeInSeconds;
    }

    public void setCountdownEnabled(boolean enabled){
        countdownEnabled = enabled;
        if(!enabled && view != null){
            view.setCountdownVisible(false);
        }
    }
}
