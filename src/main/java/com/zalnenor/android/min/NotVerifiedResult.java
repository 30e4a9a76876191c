/*
 * Builds a verificationNotExecuted event report for one verification, carrying only that
 * verification's trackers for that event. The built event is tagged with a verification-failed
 * error reason.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.List;

public final class NotVerifiedResult extends NativeEventReport {
    public final int retryCount;

    public static boolean isNotVerified(final Tracker result) {
        return result.getEvent() == TrackingEvent.verificationNotExecuted;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.Builder builder) {
        super.fillEvent(builder);
        // Set after the base fields are filled, so the report always carries this reason.
        builder.setErrorReason(ErrorReason.ErrorReasonVerificationFailed);
    }

    /**
     * Keeps, in their order, the verification's trackers whose event is verificationNotExecuted;
     * the list is empty if none match.
     */
    public static List<Tracker> notVerifiedTrackers(final Verification context) {
        return ListStream.of(context.trackers)
                .filter(NotVerifiedResult::isNotVerified)
                .items;
    }

    public NotVerifiedResult(final String adId, final String sessionId, final Tags$GetNativeTagResponse response, final Verification context, final int retryCount) {
        // The remaining report fields get null and two zeros, and retryCount is held only on this
        // subclass.
        super(adId, response, TrackingEvent.verificationNotExecuted, notVerifiedTrackers(context), null, 0L, 0L, sessionId);
        this.retryCount = retryCount;
    }
}
