/*
 * Helpers that run code on the Android main thread or on the shared AsyncTask thread pool, using
 * one Handler bound to the main looper.
 */
package com.tappx.ads;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

public class ThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void runOnMainThread(Runnable task) {
        // On the main thread the task runs at once and synchronously; otherwise it is queued and
        // runs later.
        if (isMainThread()) {
            task.run();
        } else {
            postToMain(task);
        }
    }

    /**
     * AsyncTask runs onPreExecute on the thread that starts the task, so the start is moved to the
     * main thread. A task that touches UI in onPreExecute, such as AdLoadTask showing its
     * indicator, therefore does so on the main thread.
     */
    public static <P> void executeTask(@NonNull final AsyncTask<P, ?, ?> task, @Nullable final P... params) {
        // THREAD_POOL_EXECUTOR lets tasks run in parallel, rather than one after another as with
        // plain execute.
        final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;

        if (isMainThread()) {
            task.executeOnExecutor(executor, params);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    task.executeOnExecutor(executor, params);
                }
            });
        }
    }

    public static <P> void executeInBackground(Runnable task) {
        final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        // The task runs on the same pool as the AsyncTasks started by executeTask.
        executor.execute(task);
    }

    public static void postToMain(Runnable task) {
        mainHandler.post(task);
    }

}
