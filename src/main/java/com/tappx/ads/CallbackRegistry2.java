/*
 * Static registry that hands out int handles for VideoPlayerListener objects so they can be looked
 * up later by number.
 */
package com.tappx.ads;

import android.util.SparseArray;

public class CallbackRegistry2 {
    private static final SparseArray<VideoPlayerListener> callbacks = new SparseArray<VideoPlayerListener>();

    private static volatile int nextId = 1;

    /**
     * Ids start at 1 and rise by one per call, and removed ids are not handed out again; get on an
     * unknown or removed id returns null.
     */
    public static synchronized int register(VideoPlayerListener callback) {
        int id = allocateId();
        callbacks.append(id, callback);
        return id;
    }

    public static synchronized VideoPlayerListener get(int id) {
        return callbacks.get(id);
    }

    public static synchronized void unregister(int id) {
        callbacks.remove(id);
    }

    private static synchronized int allocateId() {
        return nextId++;
    }
}
