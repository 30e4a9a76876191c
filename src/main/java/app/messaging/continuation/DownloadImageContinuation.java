/*
 * Holds the resumable state of MessagingService's downloadImage suspend call. label records the
 * step to resume at, and result keeps the value delivered when the call resumes.
 */
package app.messaging.continuation;

import group.swissmarketplace.searchalert.service.MessagingService;

import coroutines.Continuation2;

import statemachine.ResumableBlock;
import statemachine.StepMetadata;

/**
 * Records the source class, file, line and method that this state object belongs to.
 */
@StepMetadata(c = "group.swissmarketplace.searchalert.service.MessagingService", f = "MessagingService.kt", l = 210, m = "downloadImage")
public final class DownloadImageContinuation extends ResumableBlock {
    public int label;
    public Object result;
    public final MessagingService service;

    public DownloadImageContinuation(MessagingService messagingService, Continuation2<? super DownloadImageContinuation> continuation) {
        super(continuation);
        this.service = messagingService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBitmap with this object as its continuation, so the stored label and
        // result go back into the service's step logic.
        return MessagingService.loadBitmap(this.service, null, this);
    }
}
