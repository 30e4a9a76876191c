package com.tappx.ads;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Calculator for computing the visibility percentage of a view hierarchy.
 */
public class VisibilityCalculator {
    /**
     * Scratch rect shared by every call; each calculation overwrites it, so one instance must not
     * run two calculations at once.
     */
    private final Rect visibleRect = new Rect();

    /**
     * Calculates the visibility of the provided ViewGroup and its children.
     *
     * @param viewGroup The ViewGroup to check for visibility.
     * @return A VisibilityResult containing the percentage and a boolean visibility status.
     */
    public VisibilityResult calculateVisibility(@NonNull final ViewGroup viewGroup) {
        // Fills visibleRect in the group's own coordinates and returns false when no part of it is
        // on screen.
        boolean isVisible = viewGroup.getLocalVisibleRect(visibleRect);
        int percent = 0;

        if (!isVisible) {
            if (isEmptyGroup(viewGroup)) {
                // A group that has not been laid out yet counts as visible
                isVisible = true;
            }
            // The percentage stays 0 whenever nothing is on screen, even when an empty group is
            // reported as visible.
            percent = 0;
        } else {
            // Example: a visible rect of 100x50 on a 100x100 group gives 50.
            percent = areaPercent(viewGroup, visibleRect);
            if (viewGroup.getChildCount() > 0) {
                // Even though the ViewGroup is visible, one of its children might not be
                int childrenPercent = minChildPercent(viewGroup, visibleRect);
                percent = Math.min(percent, childrenPercent);
            }
        }

        return new VisibilityResult(percent, isVisible);
    }

    /**
     * Calculates the percentage of the view that is visible within the given rectangle.
     *
     * @param view    The view to evaluate.
     * @param visible The visible portion of the view.
     * @return The percentage of the view's area that is visible.
     */
    private int areaPercent(@NonNull final View view, @NonNull final Rect visible) {
        final float visibleArea = visible.height() * visible.width();
        final float totalArea = view.getHeight() * view.getWidth();
        // A zero or negative total area gives 0 instead of dividing by zero; the cast truncates,
        // so 99.9 becomes 99.
        return totalArea <= 0 ? 0 : (int) (100 * visibleArea / totalArea);
    }

    /**
     * Determines the minimum visibility percentage for all child views within the ViewGroup.
     *
     * @param viewGroup The parent ViewGroup containing the children.
     * @param visible   The visible portion of the parent ViewGroup.
     * @return The minimum percentage of visibility among the children.
     */
    private int minChildPercent(@NonNull final ViewGroup viewGroup, @NonNull final Rect visible) {
        // Starts at 100 so children that are not VISIBLE never lower the result; with no visible
        // child the parent's own percentage is kept.
        int childPercent = 100;
        for (int i = 0, length = viewGroup.getChildCount(); i < length; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // Each child is measured against the parent's visible rect, not its own.
                childPercent = Math.min(areaPercent(child, visible), childPercent);
            }
        }
        return childPercent;
    }

    /**
     * Checks if the provided ViewGroup is empty, i.e., it has no children and no defined dimensions.
     *
     * @param viewGroup The ViewGroup to check.
     * @return True if the ViewGroup is empty; false otherwise.
     */
    private boolean isEmptyGroup(@NonNull final ViewGroup viewGroup) {
        // Only a group with no children and zero width and height counts as empty.
        return viewGroup.getChildCount() == 0 &&
            viewGroup.getWidth() == 0 &&
            viewGroup.getHeight() == 0;
    }

    /**
     * Contains the result of the visibility calculation for a ViewGroup.
     */
    public static final class VisibilityResult {
        private final int percent;
        private final boolean visible;

        /**
         * Constructs a new VisibilityResult.
         *
         * @param percent The visibility percentage (clamped between 0 and 100).
         * @param visible The visibility status.
         */
        public VisibilityResult(final int percent, final boolean visible) {
            // Out-of-range values are clamped, e.g. 120 becomes 100 and -5 becomes 0.
            this.percent = percent < 0 ? 0 : percent > 100 ? 100 : percent;
            this.visible = visible;
        }

        /**
         * Gets the visibility percentage.
         *
         * @return The percentage of visibility.
         */
        public int getPercent() {
            return percent;
        }

        /**
         * Checks if the view is visible.
         *
         * @return True if the view is visible; false otherwise.
         */
        public boolean isVisible() {
            return visible;
        }
    }
}
