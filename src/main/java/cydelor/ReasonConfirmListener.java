/*
 * Positive-button handler for the report dialog. It turns the adapter's selection into a one-line
 * reason string and starts a new thread with the owner view, that string and the completion
 * callback. It then runs the callback and dismisses the dialog. These three steps happen in that
 * order on the calling thread, so the callback may run before the background work finishes.
 */
package cydelor;

import android.content.DialogInterface;

import ch.quaravik.mobile.R;

import com.applovin.impl.mediation.ads.n_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlinsupport.Intrinsics;

import stringsupport.Strings;

public final class ReasonConfirmListener implements DialogInterface.OnClickListener {
    public final com.smartadserver.android.library.components.cydelor.a_2 owner;
    public final ReasonAdapter adapter;
    public final Function0 completion;

    public ReasonConfirmListener(com.smartadserver.android.library.components.cydelor.a_2 cydeLorView, ReasonAdapter reasonAdapter, Function0 function0) {
        this.owner = cydeLorView;
        this.adapter = reasonAdapter;
        this.completion = function0;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        com.smartadserver.android.library.components.cydelor.a_2 cydeLorView = this.owner;
        Intrinsics.checkNotNullParameter(cydeLorView, "this$0");
        ReasonAdapter reasonAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(reasonAdapter, "$adapter");
        Function0 function0 = this.completion;
        Intrinsics.checkNotNullParameter(function0, "$completionBlock");
        ArrayList<String> arrayList = reasonAdapter.reasons;
        Iterator<String> it2 = arrayList.iterator();
        String reason;
        // Describes the selected reason as "<number> - <text>", or "" if none is selected.
        while (true) {
            if (!it2.hasNext()) {
                reason = "";
                break;
            }
            String candidate = it2.next();
            Object obj = reasonAdapter.getSelectionMap().get(candidate);
            Intrinsics.checkNotNull(obj);
            if (!((Boolean) obj).booleanValue()) {
                continue;
            }
            // indexOf gives a 0-based position, so the third reason becomes "3 - <text>"; the
            // first entry found true ends the search.
            reason = arrayList.indexOf(candidate) + 1 + " - " + candidate;
            if (Intrinsics.areEqual(candidate, reasonAdapter.context.getString(R.string.sas_cydelor_reason_other))) {
                // For the "other" reason, the typed otherText follows a further " - " separator
                // inside double quotes.
                reason = n_2.a(Strings.newBuilder(reason, " - \""), reasonAdapter.otherText, '"');
            }
            break;
        }
        // The owner, the reason (which may be "") and the callback are handed to a new thread
        // rather than run on the click's thread.
        new Thread(new com.applovin.impl.mediation.ads.c_2(cydeLorView, reason, function0, 5)).start();
        function0.invoke();
        dialogInterface.dismiss();
    }
}
