/*
 * Turns a MediaPlayer error callback's pair of codes into an AdException. Its message shows both
 * codes, it has no cause, and its mapped code is derived from the extra value alone. Apart from
 * that mapped code, getErrorCode always reports 3 and the reason always reports a media playback
 * failure.
 */
package com.zalnenor.android.min;

import android.media.MediaPlayer;

import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;

/**
 * {@link AdException} that is thrown when {@link android.media.MediaPlayer} encounters a playback
 * error.
 */
public final class MediaPlaybackException extends AdException {
  /**
   * Both codes appear in the message, but only extra chooses the mapped code passed to the
   * superclass.
   */
  public MediaPlaybackException(int type, int extra, String placementId, String clientRef,
      Tags$GetNativeTagResponse nativeTagResponse, Collection<String> errorUrls) {
    super(
        String.format("exception during media playback: %s, %s", type, extra),
        null,
        placementId,
        clientRef,
        nativeTagResponse,
        errorUrls,
        mapErrorCode(extra));
  }

  @Override
  public final int getErrorCode() {
    return 3;
  }

  @Override
  public final ErrorReason getReason() {
    return ErrorReason.ErrorReasonMediaPlaybackFailed;
  }

  /**
   * MEDIA_ERROR_UNSUPPORTED and MEDIA_ERROR_MALFORMED both give 405, MEDIA_ERROR_IO gives 401 and
   * MEDIA_ERROR_TIMED_OUT gives 402. Any other value, including zero or an unlisted vendor code,
   * falls back to 400.
   */
  public static int mapErrorCode(int extra) {
    switch (extra) {
      case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
      case MediaPlayer.MEDIA_ERROR_MALFORMED:
        return 405;
      case MediaPlayer.MEDIA_ERROR_IO:
        return 401;
      case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
        return 402;
      default:
        return 400;
    }
  }
}
