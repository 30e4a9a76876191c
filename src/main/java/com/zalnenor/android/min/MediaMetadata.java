/*
 * Holds the media part of an ad and exposes it through the AdMedia getters: tracking URLs per
 * event type, audio tracks, renditions, media and click URLs, duration, skip offset, companions
 * and VAST XML. Every field except clickUrl is final, and the collections are kept as the
 * references passed in. Builder reads each value from another AdMedia through the same getters, so
 * its fields start as a field-by-field copy that the setters can then replace.
 */
package com.zalnenor.android.min;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class MediaMetadata implements AdMedia {

  /**
   * The only mutable field, so the click URL can change after construction.
   */
  public String clickUrl;
  public final Collection<Companion> companions;
  public final String vastXml;
  public final Map<TrackingEventType, List<TrackingUrl>> events;
  public final List<AudioTrack> audioTracks;
  public final List<Rendition> renditions;
  public final String mediaUrl;
  public final long duration;
  /**
   * Filled from the constructor's cacheTtlSecs argument and returned by getSkipOffset.
   */
  public final long skipOffset;

  /**
   * Parameters map to fields by position, not by name: trackers becomes audioTracks,
   * playableRenditions becomes renditions, overlays becomes companions, cacheTtlSecs becomes
   * skipOffset and adTag becomes vastXml.
   */
  public MediaMetadata(
    Map<TrackingEventType, List<TrackingUrl>> events,
    List<AudioTrack> trackers,
    List<Rendition> playableRenditions,
    String videoUrl,
    long durationMs,
    long cacheTtlSecs,
    String clickUrl,
    Collection<Companion> overlays,
    String adTag) {
    this.events = events;
    this.audioTracks = trackers;
    this.renditions = playableRenditions;
    this.mediaUrl = videoUrl;
    this.duration = durationMs;
    this.skipOffset = cacheTtlSecs;
    this.clickUrl = clickUrl;
    this.companions = overlays;
    this.vastXml = adTag;
  }

  @Override
  public final Map<TrackingEventType, List<TrackingUrl>> getEvents() {
    return this.events;
  }

  @Override
  public final List<AudioTrack> getAudioTracks() {
    return this.audioTracks;
  }

  @Override
  public final String getClickUrl() {
    return clickUrl;
  }

  @Override
  public final String getMediaUrl() {
    return this.mediaUrl;
  }

  @Override
  public final long getSkipOffset() {
    return this.skipOffset;
  }

  @Override
  public final Collection<Companion> getCompanions() {
    return this.companions;
  }

  @Override
  public final List<Rendition> getRenditions() {
    return this.renditions;
  }

  @Override
  public final long getDuration() {
    return this.duration;
  }

  @Override
  public final String getVastXml() {
    return this.vastXml;
  }

  /**
   * Mutable holder whose field names follow the constructor's parameter names; for example,
   * cacheTtl holds the source's skip offset.
   */
  public static final class Builder {

    public Map<TrackingEventType, List<TrackingUrl>> eventsBuilder;
    public List<AudioTrack> trackers;
    public List<Rendition> items;
    public String mediaUrl;
    public long durationMs;
    public long cacheTtl;
    public String clickUrl;
    public Collection<Companion> overlays;
    public String adTag;

    /**
     * Copies references, not contents, from data; for example, durationMs receives
     * data.getDuration() and cacheTtl receives data.getSkipOffset().
     */
    public Builder(AdMedia data) {
      setEvents(data.getEvents());
      setTrackers(data.getAudioTracks());
      setItems(data.getRenditions());
      setMediaUrl(data.getMediaUrl());
      setDurationMs(data.getDuration());
      setCacheTtl(data.getSkipOffset());
      setClickUrl(data.getClickUrl());
      setOverlays(data.getCompanions());
      setAdTag(data.getVastXml());
    }

    public final void setEvents(Map<TrackingEventType, List<TrackingUrl>> events) {
      this.eventsBuilder = events;
    }

    public final void setTrackers(List<AudioTrack> trackers) {
      this.trackers = trackers;
    }

    public final void setItems(List<Rendition> items) {
      this.items = items;
    }

    public final void setMediaUrl(String mediaUrl) {
      this.mediaUrl = mediaUrl;
    }

    public final void setDurationMs(long durationMs) {
      this.durationMs = durationMs;
    }

    public final void setCacheTtl(long cacheTtl) {
      this.cacheTtl = cacheTtl;
    }

    public final void setClickUrl(String clickUrl) {
      this.clickUrl = clickUrl;
    }

    public final void setOverlays(Collection<Companion> overlays) {
      this.overlays = overlays;
    }

    public final void setAdTag(String adTag) {
      this.adTag = adTag;
    }
  }
}
