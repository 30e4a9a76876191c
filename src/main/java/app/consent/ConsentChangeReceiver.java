/*
 * Reacts to a consent broadcast by finding the category whose group id equals the intent action,
 * then telling that category's listeners from ConsentCategoryRegistry to confirm or cancel. The
 * status comes from the OTT_EVENT_STATUS extra, which defaults to -1 when absent, and
 * ListingFormatter.toConsentStatus converts it. The ordinal of the resulting status picks the
 * branch.
 */
package app.consent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.activity.z_2;

import app.callbacks.ConfirmationListener;
import app.layout.LayoutUtils;
import app.logging.TraceSink;

import consentmodel.ConsentCategory;
import consentmodel.ConsentStatus;

import kotlin.jvm.internal.Intrinsics;

import formatting.ListingFormatter;

import java.util.Iterator;

public final class ConsentChangeReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        ConsentStatus consentStatus = ListingFormatter.toConsentStatus(intent.getIntExtra("OTT_EVENT_STATUS", -1));
        String action = intent.getAction();
        ConsentCategory[] values = ConsentCategory.values();
        int length = values.length;
        boolean z = false;
        int i = 0;
        ConsentCategory consentCategory = null;
        // This is a linear scan over the enum values. The first category whose groupId matches the
        // action wins, and an action matching none falls back to Unknown, whose listener list is
        // empty, so nothing is notified.
        while (true) {
            if (i >= length) {
                break;
            }
            ConsentCategory consentCategory2 = values[i];
            if (Intrinsics.areEqual(consentCategory2.groupId, action)) {
                consentCategory = consentCategory2;
                z = true;
                break;
            }
            i++;
        }
        if (!z) {
            consentCategory = ConsentCategory.Unknown;
        }
        ConsentCategoryRegistry consentCategoryRegistry = (ConsentCategoryRegistry) LayoutUtils.getConsentDependencies().consentRegistry.getValue();
        int ordinal = consentStatus.ordinal();
        // Ordinal 0 confirms every listener, 1 cancels every listener, 2 only logs, and any other
        // ordinal is ignored. For example, an action matching Targeting's group id with ordinal 1
        // calls onCancel on the ads controller.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    TraceSink value = z_2.l().traceSink.getValue();
                    value.log("Got -1 consent status for category " + consentCategory.name());
                    return;
                }
                return;
            }
            consentCategoryRegistry.getClass();
            Iterator<ConfirmationListener> it = consentCategoryRegistry.getServices(consentCategory).iterator();
            while (it.hasNext()) {
                it.next().onCancel();
            }
            return;
        }
        consentCategoryRegistry.getClass();
        Iterator<ConfirmationListener> it2 = consentCategoryRegistry.getServices(consentCategory).iterator();
        while (it2.hasNext()) {
            it2.next().onConfirm();
        }
    }
}
