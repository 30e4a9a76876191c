/*
 * Tap handler for one More row: it maps the row's icon resource to a MoreNavigator call, so the
 * icon, not the label, decides where a tap goes.
 */
package app.more;

import android.app.Activity;

import ch.quaravik.mobile.R;

import kotlin.jvm.functions.Function0;

import model.MoreItem;

import kotlin.Unit;

public final class MoreItemClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final MoreItem item;
    public final MoreNavigator navigator;
    public final Activity activity;

    public MoreItemClickAction(MoreItem moreItem, MoreNavigator moreNavigator, Activity activity) {
        super(0);
        this.item = moreItem;
        this.navigator = moreNavigator;
        this.activity = activity;
    }

    // Dispatches the click by the item's icon
    @Override
    public final Object invoke() {
        // An icon with no matching branch falls through, and the tap does nothing. With the three
        // items MoreScreen builds, taps reach openFeedback, openLegalDetails or openLanguage, and
        // the settings, flag and alerts branches are not reached from that list.
        int icon = this.item.icon;
        MoreNavigator moreNavigator = this.navigator;
        if (icon == R.drawable.ic_feedback) {
            moreNavigator.openFeedback();
        } else if (icon == R.drawable.ic_legal) {
            moreNavigator.openLegalDetails();
        } else if (icon == R.drawable.ic_settings) {
            moreNavigator.openSettings();
        } else if (icon == R.drawable.ic_flag) {
            moreNavigator.openReport();
        } else if (icon == R.drawable.ic_language) {
            Activity activity = this.activity;
            // A null activity turns the language tap into a no-op; the activity itself is never
            // passed to the navigator.
            if (activity != null) {
                moreNavigator.openLanguage();
            }
        } else if (icon == R.drawable.ic_bottombar_alerts) {
            Activity activity2 = this.activity;
            // Same null guard as the language branch, here for the alerts tap.
            if (activity2 != null) {
                moreNavigator.openAlerts();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
