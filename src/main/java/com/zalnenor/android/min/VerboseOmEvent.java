/*
 * A tracked event that adds an OM event type, a playback state and optional JSON properties on top
 * of the base fields built from the placement, nonce and tag response. fillEvent lets the base
 * class fill its fields first, then adds these.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import java.util.Collection;
import java.util.Collections;

import org.json.JSONObject;

/** Event used for verbose OM ad and media events. */
public final class VerboseOmEvent extends TrackedEvent {

  public final int eventType;
  public final PlaybackState mediaState;
  public final JSONObject properties;

  public VerboseOmEvent(
      String placementId,
      String nonce,
      Tags$GetNativeTagResponse nativeTagResponse,
      int eventType,
      PlaybackState mediaState,
      JSONObject properties) {
    super(placementId, nonce, nativeTagResponse, null, 0, 0);
    this.eventType = eventType;
    this.mediaState = mediaState;
    this.properties = properties;
  }

  @Override
  public final PlaybackState getState() {
    return mediaState;
  }

  @Override
  public final void fillEvent(Models$NativeEvent.Builder builder) {
    super.fillEvent(builder);
    // An event type of 1 is named as an ad event. Every other value is named as a media event.
    builder.setEventType(eventType == 1 ? "verbose_om_ad_event" : "verbose_om_media_event");

    builder.setPlayerState(ProtoConverter.toProto(mediaState));
    // The payload is left unset when there are no properties. Otherwise the JSON is sent as its
    // string form.
    if (properties != null) {
      builder.setPayload(properties.toString());
    }
  }

  @Override
  public final Collection<String> getExtraUrls() {
    // This event adds no extra URLs.
    return Collections.emptyList();
  }
}
