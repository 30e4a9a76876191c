/*
 * Represents a click during ad playback: it reuses PlaybackEvent's event fields, marks the event
 * type as click, and supplies the click-type entries of adsByType as the URLs to request.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Models$NativeEvent;
import com.zalnenor.proto.Tags$GetNativeTagResponse;

import adapters.ResultMapper;
import adapters.TagFunction;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ClickthroughEvent extends PlaybackEvent {

    public final TrackingEvents adsByType;

    public ClickthroughEvent(String requestId, final String eventId, Tags$GetNativeTagResponse tag, TrackingEvents adsByType, AdMedia ad, int skipSeconds, int elapsedSeconds) {
        super(requestId, eventId, tag, ad, skipSeconds, elapsedSeconds);

        this.adsByType = adsByType;
    }

    @Override
    public final void fillEvent(Models$NativeEvent.Builder eventBuilder) {
        // The parent fills the shared fields first, so setting the type afterwards makes click the
        // value that ends up in the event.
        super.fillEvent(eventBuilder);

        eventBuilder.setEventType(EventTypes.toName(EventType.click));
    }

    @Override
    public final EventType getType() {
        return EventType.click;
    }

    @Override
    public final Collection<String> getClickUrls() {
        // Reads the click entry from the by-type map, transforms it with ResultMapper, and passes
        // an empty list as the default for a missing entry.
        return (Collection<String>) Optionals.mapOrDefault(
                (List) adsByType.getByType().get(EventType.click),
                new ResultMapper(1),
                Collections.<String>emptyList());
    }

    @Override
    public final String toString() {
        return "h0 clickthrough: " + this.id;
    }

    /**
     * Keeps only the items that TagFunction(1) accepts, returning the stream's resulting items
     * list.
     */
    public static List filterValid(List allAdsForType) {

        return ListStream.of(allAdsForType)
                .filter(new TagFunction(1))
                .items;
    }
}
