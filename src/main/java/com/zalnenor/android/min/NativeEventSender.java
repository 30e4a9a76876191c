/*
 * Reports tracking events on a background thread. Each event is first posted as a protobuf
 * NativeEvent to the "1/native/events" API, and then each of the event's click URLs is requested,
 * with the request, response and failure of each URL optionally reported to trackingListener.
 * accept starts the AsyncTask, and since an AsyncTask instance can run only once, each event needs
 * a new sender. onPostExecute passes the overall success flag to resultCallback on the main
 * thread.
 */
package com.zalnenor.android.min;

import android.location.Location;
import android.os.AsyncTask;
import android.util.Log;

import com.zalnenor.android.FeedAdSdkOptions;
import com.zalnenor.proto.Events$CreateNativeEventRequest;
import com.zalnenor.proto.Models$NativeEvent;

import adapters.LocationEventConsumer;
import adapters.ReportingFunction;
import adapters.TagFieldFunction;
import adapters.TagUrlFunction;

import java.io.UnsupportedEncodingException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class NativeEventSender extends AsyncTask<TrackingEvent, Void, Boolean> implements Consumer<TrackingEvent> {
    public static void applyLocation(Models$NativeEvent.Builder eventBuilder,
                                     Location location) {
        eventBuilder
                .setLocationAccuracy(location.getAccuracy())
                .setLatitude(location.getLatitude())
                .setLongitude(location.getLongitude());
    }

    public final LazyValue<Identity> identityProvider;
    public final DeviceInfo deviceInfo;
    public final CheckedBiFunction<String, TrackingEvent, TrackingRequest> requestFactory;
    public final Consumer<Boolean> resultCallback;
    public final Consumer<TrackingEvent> trackingListener;
    public final ValueProvider<FeedAdSdkOptions> sdkOptionsProvider;

    /**
     * Fields are set in this order: user id, device, location when the SDK options allow it, event
     * time, and last the event's own fillEvent, which can therefore overwrite any earlier value.
     * Network and HTTP failures propagate as the declared exceptions.
     */
    public final void sendEvent(TrackingEvent input) throws HttpStatusException, NetworkException, UnsupportedEncodingException, JSONException {

        Models$NativeEvent.Builder eventBuilder = Models$NativeEvent.newBuilder();

        eventBuilder.setUserId(this.identityProvider.get().userId);

        eventBuilder.setDevice(this.deviceInfo.getDevice());

        if (this.sdkOptionsProvider.get().allowLocationDataUsage) {
            Optionals.ifPresent(new LocationEventConsumer(eventBuilder, 0), this.deviceInfo.getLocation());
        }

        eventBuilder.setEventTime(input.getEventTime());

        input.fillEvent(eventBuilder);

        Models$NativeEvent nativeEvent = eventBuilder.build();

        Events$CreateNativeEventRequest eventRequest = Events$CreateNativeEventRequest.newBuilder().setEvent(nativeEvent).build();

        ProtoRequest httpRequest = new ProtoRequest(ApiUrls.resolve("1/native/events"));

        httpRequest.post(eventRequest);
    }

    /**
     * Only identityProvider, deviceInfo and requestFactory pass through checkNotNull; a null
     * resultCallback is tolerated in onPostExecute.
     */
    public NativeEventSender(LazyValue<Identity> identityProvider, DeviceInfo deviceInfo, CheckedBiFunction<String, TrackingEvent, TrackingRequest> requestFactory, Consumer<Boolean> callback, Consumer<TrackingEvent> trackingListener, ValueProvider<FeedAdSdkOptions> sdkOptionsProvider) {
        this.identityProvider = Optionals.checkNotNull(identityProvider);
        this.deviceInfo = Optionals.checkNotNull(deviceInfo);
        this.requestFactory = Optionals.checkNotNull(requestFactory);
        this.resultCallback = callback;
        this.trackingListener = trackingListener;
        this.sdkOptionsProvider = sdkOptionsProvider;
    }

    @Override
    public final void accept(TrackingEvent event) {
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other tasks instead of waiting
        // on the serial default executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new TrackingEvent[]{event});
    }

    /**
     * Each URL gets its own try block, so a failing URL is reported and the loop moves on, and a
     * null URL collection sends nothing. The request, response and error reports are each enabled
     * by a separate tag flag, and each also needs a non-null request id, event id and type.
     */
    public final void dispatchEvent(TrackingEvent event) {
        Collection<String> callbacks = event.getClickUrls();

        if (callbacks != null) {
            for (String callback : callbacks) {
                try {
                    TrackingRequest loader = this.requestFactory.apply(callback, event);
                    boolean trackingEnabledForTag = (Boolean) Optionals.mapOrDefault(
                            event.getTag(),
                            new TagFieldFunction(1),
                            Boolean.FALSE
                    );

                    if (trackingEnabledForTag && event.getRequestId() != null && event.getEventId() != null && event.getType() != null) {
                        Map<String, String> parameters = event.getParameters();
                        Map<String, String> eventParameters = new HashMap<>();
                        // A null parameter map is replaced by an empty one, so the request event
                        // always carries a map.
                        if (parameters != null) {
                            eventParameters = parameters;
                        }
                        this.trackingListener.accept(new TrackingRequestEvent(event.getRequestId(), event.getEventId(), event.getTag(), eventParameters, loader.uri, callback, EventTypes.toName(event.getType())));
                    }
                    HttpResponse cacheResponse = loader.execute(null);
                    boolean trackingEnabledForTag2 = (Boolean) Optionals.mapOrDefault(
                            event.getTag(),
                            new ReportingFunction(1),
                            Boolean.FALSE);
                    if (trackingEnabledForTag2 && event.getRequestId() != null && event.getEventId() != null && event.getType() != null) {
                        this.trackingListener.accept(new TrackingResponseEvent(event.getRequestId(), event.getEventId(), event.getTag(), cacheResponse.headers, cacheResponse.uri, callback, EventTypes.toName(event.getType()), cacheResponse.body, cacheResponse.statusCode));
                    }
                } catch (Throwable e) {
                    if ((Boolean) Optionals.mapOrDefault(
                            event.getTag(),
                            new TagUrlFunction(1),
                            Boolean.FALSE)

                            && event.getRequestId() != null
                            && event.getEventId() != null
                            && event.getType() != null
                    ) {
                        // A FeedAdException supplies its own reason; any other throwable is
                        // reported as ErrorReasonUnknown.
                        ErrorReason error = e instanceof FeedAdException
                                ? ((FeedAdException) e).getReason()
                                : ErrorReason.ErrorReasonUnknown;

                        this.trackingListener.accept(
                                new TrackingErrorEvent(
                                        event.getRequestId(),
                                        event.getEventId(),
                                        event.getTag(),
                                        e,
                                        error,
                                        callback,
                                        EventTypes.toName(event.getType()))
                        );
                    }
                }
            }
        }
    }

    @Override
    public final Boolean doInBackground(TrackingEvent[] events) {
        boolean allSucceeded = true;

        for (TrackingEvent event : events) {
            try {
                sendEvent(event);
                event.toString();
            } catch (Throwable error) {
                Log.getStackTraceString(error);
                allSucceeded = false;
            }
            try {
                dispatchEvent(event);
                event.toString();
            } catch (Throwable error) {
                Log.getStackTraceString(error);
                allSucceeded = false;
            }
        }
        return allSucceeded;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        if (this.resultCallback != null) {
            this.resultCallback.accept(result);
        }
    }
}
