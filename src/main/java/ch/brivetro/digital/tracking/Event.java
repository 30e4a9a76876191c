package ch.brivetro.digital.tracking;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BrivetroException;
import ch.brivetro.digital.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import web.UserAgents;

import annotation.NonNull;
import annotation.Nullable;

import common.UniversalIds;

public class Event implements Serializable, Comparable<Event> {

    private final static String TAG = Event.class.getCanonicalName();

    // main parameters
    private final String topic;

    private final UUID sessionId;

    private final long sessionCount;

    private final String universalIdentifier;
    // relevant parameters
    private final long timestamp;
    private final Map<String, Object> params;
    private final Set<String> requiredProperties;

    public Event(String topic,
                 Map<String, Object> params,
                 @Nullable Set<String> requiredProperties,
                 @Nullable SessionInfo sessionInfo)
            throws BrivetroException {
        this.topic = topic;
        this.sessionId = sessionInfo != null ? sessionInfo.getSessionId() : null;
        this.sessionCount = sessionInfo != null ? sessionInfo.getSessionCount() : -1;
        this.universalIdentifier = UniversalIds.getInstance().getUniversalId();
        this.params = params;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.requiredProperties = requiredProperties;
    }

    /**
     * Creates an event for a given topic, the list of parameters and a given session info.
     * @param topic The topic of the event
     * @param params The parameters that are part of the event
     * @param requiredProperties The required properties that are constructed for the given event type
     * @param sessionInfo The session information that should be used when constructing the event
     * @return An event object
     * @throws BrivetroException If an error occurs constructing the event.
     */
    public static Event messageEvent(String topic,
                                     Map<String, Object> params,
                                     @Nullable Set<String> requiredProperties,
                                     @Nullable SessionInfo sessionInfo) throws BrivetroException {
        return new Event(topic, params, requiredProperties, sessionInfo);
    }

    /**
     * @return The topic of this event.
     */
    public String getTopic() {
        return topic;
    }

    /**
     * Converts this event to a JSON object.
     * @return a map representation of this element.
     * @throws BrivetroException if an error occurs while building the map.
     */
    public Map<String, Object> toJSONObject() throws BrivetroException {
        final Map<String, Object> obj = new HashMap<>();
        obj.put("messageType", topic);
        obj.put("ts", timestamp);

        if (BeagleNative.shouldParameterBeAdded("sessionId", requiredProperties) && sessionId != null) {
            obj.put("sessionId", sessionId.toString());
        }

        if (BeagleNative.shouldParameterBeAdded("userId", requiredProperties) && BeagleNative.getLoggedInUserId() != null) {
            obj.put("userId", BeagleNative.getLoggedInUserId());
        }

        if (BeagleNative.shouldParameterBeAdded("sessionCount", requiredProperties) && sessionCount >= 0) {
            obj.put("sessionCount", sessionCount);
        }

        if (BeagleNative.shouldParameterBeAdded("clientRef", requiredProperties)) {
            String clientRef = BeagleNative.getClientRef();
            if (clientRef != null) {
                obj.put("clientRef", clientRef);
            }
        }

        if (BeagleNative.shouldParameterBeAdded("sdkVersion", requiredProperties)) {
            obj.put("sdkVersion", "1.3.1");
        }

        if (BeagleNative.shouldParameterBeAdded("userAgent", requiredProperties)) {
            obj.put("userAgent", UserAgents.getInstance().getUserAgent());
        }

        if (BeagleNative.shouldParameterBeAdded("universalId", requiredProperties)) {
            obj.put("universalId", universalIdentifier != null ? universalIdentifier : "");
        }

        if (BeagleNative.shouldParameterBeAdded("appVersion", requiredProperties)) {
            obj.put("appVersion", Utils.getAppVersion());
        }

        // now create the parameter data object
        Map<String, Object> messageData = new HashMap<>();
        if (params != null) {
            messageData = new HashMap<>(params);
        }

        if (BeagleNative.shouldParameterBeAdded("gaCid", requiredProperties)) {
            String gaClientId = BeagleNative.getGaClientId();
            if (gaClientId != null) {
                messageData.put("gaCid", gaClientId);
            }
        }
        obj.put("platform", "android");
        obj.put("appId", BeagleNative.getApplicationIdAndroid());

        if (!messageData.isEmpty()) {
            obj.put("messageData", messageData);
        }
        return obj;
    }

    @Override
    public int compareTo(@NonNull Event other) {
        return Long.valueOf(this.timestamp).compareTo(other.timestamp);
    }
}
