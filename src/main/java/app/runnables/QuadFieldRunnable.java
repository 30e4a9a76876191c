/*
 * Runs one of five deferred actions chosen by an integer index, each using up to three captured
 * objects. Indices 1 to 3 cast the values and pass them to static helpers, and index 0 checks its
 * values and throws. Any other index opens a transparency report, falling back to an alert dialog
 * when no activity can take it.
 */
package app.runnables;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import ch.quaravik.mobile.R;

import com.inmobi.media.r5_2;
import com.smartadserver.android.library.components.transparencyreport.SASTransparencyReport;

import dx.Intrinsics;
import j6.SqlQuery;
import kotlin.jvm.functions.Function0;
import ads.tasks.DialogClickListener;

/**
 * Runnable that performs one of several actions on three objects, selected by the case index.
 */
public final class QuadFieldRunnable implements Runnable {

    public final Object target;
    public final Object argument;
    public final Object extra;
    public final int caseIndex;
    public QuadFieldRunnable(Object target, Object argument, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                SqlQueryInterceptor interceptor = (SqlQueryInterceptor) this.target;
                SqlQuery query = (SqlQuery) this.argument;
                QueryInterceptorProgram program = (QueryInterceptorProgram) this.extra;
                Intrinsics.checkNotNullParameter(interceptor, "this$0");
                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(program, "$queryInterceptorProgram");
                query.getSql();
                // always fails with a NullPointerException
                throw null;
            }

            case 1:
                com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2) this.target, (String) this.argument, (String) this.extra);
                break;

            case 2:
                // Index 2 casts the argument to Long but passes extra through as a plain Object.
                com.applovin.impl.sdk.u_2.b((com.applovin.impl.sdk.u_2) this.target, (Long) this.argument, this.extra);
                break;

            case 3:
                r5_2.c((r5_2) this.target, (String) this.argument, (String) this.extra);
                break;

            default: {
                SASTransparencyReport report = (SASTransparencyReport) this.target;
                com.smartadserver.android.library.components.transparencyreport.a_2 owner = (com.smartadserver.android.library.components.transparencyreport.a_2) this.argument;
                Function0 completionBlock = (Function0) this.extra;
                Intrinsics.checkNotNullParameter(report, "$cydeLor");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(completionBlock, "$completionBlock");
                Context context = report.a;
                // opened stays false both when no activity resolves the intent and when
                // getPackageManager, resolveActivity or startActivity throws, so either path leads
                // to the dialog below; the throw is only logged.
                boolean opened = false;
                try {
                    PackageManager packageManager = context.getPackageManager();
                    Intent intent = report.b;
                    if (intent.resolveActivity(packageManager) != null) {
                        context.startActivity(intent);
                        opened = true;
                    }
                } catch (Throwable e) {
                    Log.e("SASTransparencyReport", "Open failed: ", e);
                }
                if (!opened) {
                    try {
                        // The dialog's OK button carries completionBlock through a
                        // DialogClickListener. If building or showing the dialog throws, the error
                        // is dropped and no listener holding the block is attached. When the
                        // report did open, this branch hands the block to nothing.
                        new AlertDialog.Builder(owner.a)
                                .setMessage(R.string.sas_cydelor_dialog_cannot_send_report_email)
                                .setNeutralButton(android.R.string.ok, new DialogClickListener(completionBlock, 1)).show();
                    } catch (Throwable ignored) {
                    }
                }
                break;
            }
        }
    }
}
