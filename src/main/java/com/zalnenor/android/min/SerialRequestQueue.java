/*
 * Sends EventRequests one at a time. Each request is queued with an optional completion callback,
 * and a NativeEventSender is started only when none is in flight. That sender's completion clears
 * busy, notifies the caller, then starts the next queued request, so requests go out in queue
 * order. Every listener in the listeners set is also told about each enqueued request.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdSdkOptions;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SerialRequestQueue implements ValueCallback2, BiValueCallback<EventRequest, ValueCallback2<Boolean>> {
    public final ResponseMapper<NativeSessionInfo> sessionProvider;
    public final EnvironmentInfo clock;
    public final RequestExecutor<String, EventRequest, EventResponse> handler;
    public final ValueSupplier<FeedAdSdkOptions> optionsSupplier;
    /**
     * Holds Pair(request, callback) entries; a concurrent queue lets accept add entries without
     * holding the lock.
     */
    public final ConcurrentLinkedQueue queue;
    /**
     * Set true only inside the lock, just before a sender starts, and cleared when that sender's
     * completion callback runs.
     */
    public final AtomicBoolean busy;
    public final HashSet listeners;

    public final void enqueue(final EventRequest a) {
        accept(a, null);
    }

    @Override
    public final void accept(final Object mutator) {
        accept((EventRequest) mutator, null);
    }

    @Override
    public final void accept(final EventRequest mutator, final ValueCallback2<Boolean> listener) {
        // Added before taking the lock, so a request that arrives while busy waits here until
        // onRequestFinished polls it.
        queue.add(new v4.Pair<>(mutator, listener));
        synchronized (SerialRequestQueue.this) {
            if (!this.busy.get()) {
                v4.Pair<EventRequest, ValueCallback2<Boolean>> first = (v4.Pair<EventRequest, ValueCallback2<Boolean>>) queue.poll();

                if (first != null) {
                    // Marked busy before the sender starts so that concurrent calls only queue.
                    // The wrapped completion callback and this queue itself are both handed to the
                    // sender.
                    this.busy.set(true);
                    ((NativeEventSender) new NativeEventSender(
                            sessionProvider,
                            clock, handler,
                            completionCallback(first.second),
                            this,
                            optionsSupplier
                    )).accept(first.first);
                }
            }
        }

        // Listeners are notified for every enqueued request, whether it was sent at once or left
        // queued.
        for (final ValueCallback2 muiListener : (HashSet<ValueCallback2>) listeners) {
            muiListener.accept(mutator);
        }
    }

    public final ValueCallback2<Boolean> completionCallback(final ValueCallback2<Boolean> callback) {
        // Wraps the caller's callback so that finishing a request always advances the queue, even
        // when that callback is null.
        return (ValueCallback2<Boolean>) isSuccess -> onRequestFinished(callback, isSuccess);
    }

    private void onRequestFinished(final ValueCallback2 callback, final Boolean isSuccess) {
        // Cleared before the caller's callback runs. A request enqueued from inside that callback
        // can start the next send at once, and the queue head goes out first, not necessarily that
        // new request.
        this.busy.set(false);

        if (callback != null) {
            callback.accept(isSuccess);
        }

        // Repeats the start logic of accept; if the callback above already started a send, busy is
        // true and nothing more is polled.
        synchronized (SerialRequestQueue.this) {
            if (!this.busy.get()) {
                final v4.Pair<EventRequest, ValueCallback2<Boolean>> first = (v4.Pair<EventRequest, ValueCallback2<Boolean>>) queue.poll();

                if (first != null) {
                    this.busy.set(true);
                    ((NativeEventSender) new NativeEventSender(
                            sessionProvider,
                            clock, handler,
                            completionCallback(first.second),
                            this,
                            optionsSupplier
                    )).accept(first.first);
                }
            }
        }
    }


    public SerialRequestQueue(ResponseMapper<NativeSessionInfo> sessionProvider, EnvironmentInfo clock, RequestExecutor<String, EventRequest, EventResponse> handler, ValueSupplier<FeedAdSdkOptions> optionsSupplier) {
        this.sessionProvider = Checks.notNull(sessionProvider);
        this.clock = clock;
        this.handler = handler;
        this.optionsSupplier = optionsSupplier;
        this.queue = new ConcurrentLinkedQueue();
        this.busy = new AtomicBoolean(false);
        this.listeners = new HashSet();
    }
}
