/*
 * Takes a unit of work that was posted to run later and hands it to one of thirteen numbered
 * handlers, or to a default handler for any other kind. The kind and two object slots are set when
 * the instance is built, and run() casts the slots to whatever that case needs. The code that
 * builds an instance must pair each kind with matching argument types, or run() throws
 * ClassCastException. Most cases just forward both slots to a static helper of another class.
 * Cases 4, 11 and 12 do more work here: they report a task failure before rethrowing it, run a
 * network call and route its outcome to a callback, or build and show a report dialog.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import ch.quaravik.mobile.R;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.l.w_2;
import com.applovin.impl.sdk.utils.l_2;
import com.inmobi.media.bc_2;
import com.inmobi.media.q7_2;
import com.inmobi.media.sb_2;
import com.taltator.addapptr.internal.module.debugscreen.DebugScreenHelper;
import com.ogury.ed.internal.du_2;
import com.ogury.ed.internal.nq_2;
import com.smaato.sdk.core.network.Callback;
import com.smaato.sdk.core.network.Response;
import com.smaato.sdk.core.network.f_2;
import com.vungle.ads.VungleError;
import com.vungle.ads.j_2;

import dx.k_2;

import executors.TaskExecutor.TaskExecutorCallback;
import executors.TaskExecutor.TaskExecutorWrapper;

import java.io.IOException;
import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import player.PlayerConstants;
import queue.EventQueue.EventQueueTask;
import smartdisplay.SdkConfig;
import cydelor.CancelClickListener;
import cydelor.ReasonAdapter;
import cydelor.ReasonConfirmListener;

// Runs one of several posted tasks, selected by a_5.
public final class g0_2 implements Runnable {
    /**
     * First argument; every case casts it to the type its handler expects, and run() reads it once
     * into a local before switching.
     */
    public final Object b;
    /**
     * Second argument; its type also depends on the kind.
     */
    public final Object c;
    /**
     * Selects the case in run(). Any value outside 0 to 12, including a negative one, falls to the
     * default, which expects a j_2 and a VungleError.
     */
    public final int a_5;

    public g0_2(int kind, Object first, Object second) {
        this.a_5 = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public final void run() {
        Object obj = this.b;
        switch (this.a_5) {
            case 0:
                // Kind 0 is posted by g_2.a_2.e(e_2). Through the static a_2.i, it passes the
                // counters to the listener's c(e_2) on the handler's thread.
                g_2.a_2.i((g_2.a_2) obj, (e_2) this.c);
                return;
            case 1:
                w_2.a((w_2) obj, (w_2.b_2) this.c);
                return;
            case 2:
                ImageView imageView = (ImageView) obj;
                l_2.e((Uri) this.c, imageView);
                return;
            case 3:
                EventQueueTask eventQueueTask = (EventQueueTask) obj;
                Exception exception = (Exception) this.c;
                eventQueueTask.getClass();
                int version = PlayerConstants.version;
                // Reports the stored exception to the task's listener on whatever thread runs this
                // task.
                eventQueueTask.listener.reportError(exception);
                return;
            case 4:
                Runnable runnable = (Runnable) obj;
                TaskExecutorWrapper taskExecutorWrapper = (TaskExecutorWrapper) this.c;
                // The runnable runs here. If it throws, the wrapper's owner is told through
                // onError first, and then the exception is rethrown, so the failure is both
                // reported and still propagated. The wrapper is cast to TaskExecutorCallback only
                // on that failure path, so a wrong type shows up only when the runnable throws.
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ((TaskExecutorCallback) taskExecutorWrapper).owner.onError(e);
                    throw e;
                }
            case 5:
                com.inmobi.ads.controllers.a_2.k.b((com.inmobi.ads.controllers.a_2) obj, (WeakReference) this.c);
                return;
            case 6:
                com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) obj, (sb_2) this.c);
                return;
            case 7:
                bc_2.a((bc_2) obj, this.c);
                return;
            case 8:
                q7_2.a(obj, (q7_2) this.c);
                return;
            case 9:
                DebugScreenHelper.b((DebugScreenHelper) obj, (Activity) this.c);
                return;
            case 10:
                du_2.d((du_2) obj, (nq_2) this.c);
                return;
            case 11:
                f_2 smaatoNetworkTask = (f_2) obj;
                Callback callback = (Callback) this.c;
                smaatoNetworkTask.getClass();
                // Set once call() has returned, so a failure inside the callback can be told apart
                // from a failure of the request itself.
                boolean responseDelivered = false;
                try {
                    Response call = smaatoNetworkTask.call();
                    responseDelivered = true;
                    try {
                        callback.onResponse(smaatoNetworkTask, call);
                    } catch (Throwable error) {
                        try {
                            call.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    // On the normal path, the response is closed only after the callback has
                    // finished with it.
                    call.close();
                    return;
                } catch (Exception e) {
                    // A RuntimeException raised after the response was delivered, such as a crash
                    // inside onResponse, is rethrown rather than being reported a second time
                    // through onFailure.
                    if (responseDelivered && e instanceof RuntimeException) {
                        throw (RuntimeException) e;
                    }
                    // Report the first IOException in the cause chain, or a generic one if there is none.
                    IOException ioException = null;
                    // For example, a RuntimeException thrown by call() whose cause is a
                    // SocketTimeoutException yields that timeout, because it is an IOException.
                    for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                        if (cause instanceof IOException) {
                            ioException = (IOException) cause;
                            break;
                        }
                    }
                    if (ioException == null) {
                        ioException = new IOException(new Throwable("Unknown Error"));
                    }
                    callback.onFailure(smaatoNetworkTask, ioException);
                    return;
                }
            case 12:
                com.smartadserver.android.library.components.cydelor.a_2 cydeLorView = (com.smartadserver.android.library.components.cydelor.a_2) obj;
                Function0 function0 = (Function0) this.c;
                k_2.h(cydeLorView, "this$0");
                Context context = cydeLorView.a;
                k_2.h(function0, "$completionBlock");
                // Any failure while building or showing the dialog still invokes the completion
                // block, so the caller is not left waiting when no dialog appears.
                try {
                    ReasonAdapter reasonAdapter = new ReasonAdapter(context);
                    AlertDialog.Builder adapter = new AlertDialog.Builder(context).setAdapter(reasonAdapter, null);
                    Object[] formatArgs = new Object[1];
                    SdkConfig instance = SdkConfig.getInstance();
                    instance.getClass();
                    // The title string takes one format argument, filled in with this literal.
                    formatArgs[0] = "7.23.0";
                    AlertDialog create = adapter.setTitle(context.getResources().getString(R.string.sas_cydelor_dialog_report_title, formatArgs)).setPositiveButton(context.getResources().getString(R.string.sas_cydelor_dialog_report_button_send), new ReasonConfirmListener(cydeLorView, reasonAdapter, function0)).setNegativeButton(context.getResources().getString(R.string.sas_cydelor_dialog_report_button_cancel), new CancelClickListener(function0)).create();
                    // Gives the adapter a reference to the dialog it is shown in.
                    reasonAdapter.dialog = create;
                    create.show();
                    // -1 is AlertDialog's BUTTON_POSITIVE. The send button starts disabled, and it
                    // is looked up only after show(), with a null check in case it is absent.
                    View button = create.getButton(-1);
                    if (button != null) {
                        button.setEnabled(false);
                    }
                } catch (Throwable e) {
                    function0.invoke();
                }
                return;
            default:
                // Any other kind value lands here and passes the VungleError to j_2.a.
                j_2.a.a((j_2) obj, (VungleError) this.c);
                return;
        }
    }
}
