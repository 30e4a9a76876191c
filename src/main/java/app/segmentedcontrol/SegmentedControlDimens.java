/*
 * Fixed sizes shared by the container, the row and the thumb, assigned once when the class loads.
 */
package app.segmentedcontrol;

// Sizes of the segmented control, in dp.
public final class SegmentedControlDimens {
    public static final float borderWidth;
    public static final float paddingSmall;
    public static final float paddingMedium;
    public static final float cornerRadius;

    static {
        borderWidth = 1;
        paddingSmall = 2;
        paddingMedium = 5;
        cornerRadius = 20;
    }
}
