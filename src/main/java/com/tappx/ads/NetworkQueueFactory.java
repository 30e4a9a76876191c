/*
 * Builds and starts an HTTP request queue with a file cache in the app's "volley" cache directory.
 * When no stack is given, a UrlConnectionStack is used; in either case the stack is wrapped in a
 * PurposeListFragment, which serves as the network executor.
 */
package com.tappx.ads;

import android.content.Context;

import java.io.File;

public class NetworkQueueFactory {

    public static HttpRequestQueue createQueue(Context appContext) {
        return createQueue(appContext, (FavouriteViewModel) null);
    }

    public static HttpRequestQueue createQueue(Context appContext, FavouriteViewModel stack) {
        return createQueue(appContext, (NetworkExecutor) (stack == null
                ? new PurposeListFragment(new UrlConnectionStack())
                : new PurposeListFragment(stack)));
    }

    private static HttpRequestQueue createQueue(Context appContext, NetworkExecutor stack) {
        Context appContext2 = appContext.getApplicationContext();

        FileCache.DirectorySupplier directorySupplier = new FileCache.DirectorySupplier() {
            public File file = null;

            @Override
            public File get() { // Cache path

                // The directory is resolved on the first call and the same File is returned
                // afterwards.
                if (file == null)
                    file = new File(appContext2.getCacheDir(), "volley");

                return file;
            }
        };

        FileCache cache = new FileCache(directorySupplier);


        HttpRequestQueue queue = new HttpRequestQueue(cache, stack); // Queue

        // The queue is returned already started.
        queue.start();

        return queue;
    }
}
