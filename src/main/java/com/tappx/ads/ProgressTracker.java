/*
 * Turns an int progress value into a fraction of minValue, clamped to 0..1, and pushes it to a
 * ProgressView. With minValue 200, a value of 50 shows 0.25; while minValue is 0, the view gets 0.
 */
package com.tappx.ads;

public class ProgressTracker {

    private final ProgressView view;
    private int minValue;
    private int lastProgress;
    private int maxProgress;

    public void setMinValue(int value) {
        minValue = value;
    }

    public ProgressTracker(ProgressView view) {
        this.view = view;
    }

    private float clamp(float v) {
        return v < 0.0f ? 0.0f :
                (v > 1.0f ? 1.0f : v);
    }

    /**
     * maxProgress keeps the highest value seen so far, but the fraction shown depends only on
     * value and minValue.
     */
    public void setProgress(int value) {
        if(value >= maxProgress){
            lastProgress = value;
            maxProgress = value;
        } else if(value != 0f) {
            lastProgress = minValue;
        }
        float percentage = minValue != 0 ? (float) value / (float) minValue : 0.0f;
        percentage = clamp(percentage);
        view.setProgress(percentage);
    }
}
