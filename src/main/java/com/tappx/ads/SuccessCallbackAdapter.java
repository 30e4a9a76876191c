/*
 * Adapts a Void success result to SyncScheduler.SyncCallback, reporting the sync as complete with
 * success true; the result value is ignored.
 */
package com.tappx.ads;

public final class SuccessCallbackAdapter implements SuccessListener<Void> {
    private final SyncScheduler.SyncCallback listener;

    public SuccessCallbackAdapter(SyncScheduler.SyncCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void aVoid) {
        listener.onSyncComplete(true);
    }
}
