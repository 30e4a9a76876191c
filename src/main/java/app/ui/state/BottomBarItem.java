/*
 * Immutable description of one bottom bar entry: a name resource, a route, an icon, and an
 * optional selected-state icon. Equality, hashing, and text form all cover these four fields.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarItem {
    public final int nameRes;
    public final String route;
    public final int iconResId;
    /**
     * Nullable; null stands for no separate selected icon.
     */
    public final Integer selectedIconResId;

    public BottomBarItem(int nameRes, String route, int iconResId, Integer selectedIconResId) {
        this.nameRes = nameRes;
        this.route = route;
        this.iconResId = iconResId;
        this.selectedIconResId = selectedIconResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BottomBarItem)) {
            return false;
        } else {
            BottomBarItem item = (BottomBarItem) other;
            if (this.nameRes != item.nameRes) {
                return false;
            } else if (!Intrinsics.areEqual(this.route, item.route)) {
                return false;
            } else if (this.iconResId != item.iconResId) {
                return false;
            } else {
                // areEqual is null-safe, so two items with no selected icon compare equal.
                return Intrinsics.areEqual(this.selectedIconResId, item.selectedIconResId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31, counting a null selected icon as 0. For example,
        // nameRes 1, route "a" (hash 97), iconResId 2, and no selected icon give
        // ((1*31+97)*31+2)*31 = 123070.
        int result = Integer.hashCode(this.nameRes);
        // route is dereferenced directly, so hashing requires a non-null route, whereas equals
        // tolerates null.
        result = result * 31 + this.route.hashCode();
        result = result * 31 + Integer.hashCode(this.iconResId);
        Integer selectedIcon = this.selectedIconResId;
        result = result * 31 + (selectedIcon == null ? 0 : selectedIcon.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BottomBarItem(nameRes=" + this.nameRes + ", route=" + this.route + ", iconResId=" + this.iconResId + ", selectedIconResId=" + this.selectedIconResId + ")";
    }
}
