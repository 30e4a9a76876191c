/*
 * Fills bracketed placeholders in tracking URLs. Literal key replacements from a map come first,
 * then each Placeholder in array order with its URL-encoded value, then whatever bracket tokens
 * remain, handled according to the PlaceholderMode. The result is checked for a missing host,
 * trimmed, passed through cleanup patterns and parsed into a URI. Two factories build the
 * placeholder set: one from a tag response's request placeholders and one from a tracking event.
 */
package com.zalnenor.android.min;

import com.zalnenor.proto.Tags;

import adapters.MediaActionFunction;
import adapters.ReportingFunction;
import adapters.SwitchFunction;
import adapters.TagFunction;
import adapters.TagUrlFunction;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TrackingUrlResolver implements UrlResolver {

    public final Map<String, String> replacements;
    public final Placeholder[] placeholders;

    public TrackingUrlResolver(Map<String, String> replacements, Placeholder... placeholders) {
        this.replacements = replacements;
        this.placeholders = placeholders;
    }

    public static TrackingUrlResolver fromResponse(final Tags.GetNativeTagResponse tag, ValueSupplier<String> clientIdProvider, ValueSupplier<String> customIdProvider, ValueSupplier<LocationUpdateCallback> autoPlay) {
        // autoPlay's current value is read separately for each placeholder that needs it; a null
        // value yields false for the flags and null for the ad type.
        return new TrackingUrlResolver(
                tag.getTag().getConfig().getVastRequestPlaceholdersMap(),
                new ConsentPurposeFragment(),
                new CachePlaceholders(),
                new IdPlaceholders(clientIdProvider),
                new AppContextHolder(clientIdProvider),
                new FetchAlertsContinuation(customIdProvider),
                new AltIdPlaceholders(customIdProvider),
                new PlacementPlaceholders(tag.getTrackingConfig().getPlacementContext()),
                new SkipPlaceholders(Optionals.mapOrDefault(autoPlay.get(), ReportingFunction.INSTANCE, false)),
                new AutoPlayPlaceholders(Optionals.mapOrDefault(autoPlay.get(), TagUrlFunction.INSTANCE, false)),
                new AdTypePlaceholders(autoPlay.get() != null ? autoPlay.get().getValue() : null),
                new ViewabilityPlaceholders(),
                new UrlEncoder()
        );
    }

    public static Map<String, String> vastTrackerPlaceholders(Tags.GetNativeTagResponse tag) {
        return tag.getTag().getConfig().getVastTrackerPlaceholdersMap();
    }

    public static TrackingUrlResolver fromEvent(TrackingEvent event, ValueSupplier<String> clientIdProvider, ValueSupplier<String> customIdProvider) {
        // Event params are mapped through TagFunction, or an empty map is used when the event has
        // none; only a NotVerifiedResult supplies a retry count, and other events pass null.
        return new TrackingUrlResolver(
                Optionals.mapOrDefault(event.getParams(), TagFunction.INSTANCE, new HashMap<>()),
                new SessionPlaceholders(event.getSessionId()),
                new ContentPlaceholders(event.getContentId()),
                new ConsentPurposeFragment(),
                new DevicePlaceholders(event.getDeviceInfo()),
                new CachePlaceholders(),
                new IdPlaceholders(clientIdProvider),
                new AppContextHolder(clientIdProvider),
                new FetchAlertsContinuation(customIdProvider),
                new AltIdPlaceholders(customIdProvider),
                new DetailNavigator(event.getRequestContext()),
                new PlacementPlaceholders(event.getPlacementContext()),
                new TimePlaceholders(event.getTimestamp()),
                new SequencePlaceholders(event instanceof NotVerifiedResult ? ((NotVerifiedResult) event).retryCount : null),
                new SkipPlaceholders(Optionals.mapOrDefault(event.getMediaInfo(), SwitchFunction.INSTANCE, false)),
                new AutoPlayPlaceholders(Optionals.mapOrDefault(event.getMediaInfo(), MediaActionFunction.INSTANCE, false)),
                new AdTypePlaceholders(event.getMediaInfo() != null ? event.getMediaInfo().getMediaId() : null)
        );
    }

    @Override
    public URI resolve(String url, PlaceholderMode mode) throws URISyntaxException {
        String result = url;
        // Keys are replaced as plain text, not as regex, in the map's iteration order, so the
        // output of one replacement can be matched by a later key.
        for (Map.Entry<String, String> entry : this.replacements.entrySet()) {
            result = result.replace(entry.getKey(), entry.getValue());
        }

        for (Placeholder p : this.placeholders) {
            String value = p.getValue();
            // A null value leaves the placeholder in place for the final pass below.
            if (value == null) {
                continue;
            }
            // The name goes into the regex as written, between literal brackets, so the name CB
            // matches the text [CB].
            Matcher m = Pattern.compile(ViewManagerRegistry.newBuilder("\\[").append(p.getName()).append("]").toString()).matcher(result);
            try {
                // URL encoding also turns $ and \ into %24 and %5C, so replaceAll cannot read the
                // value as a group reference.
                value = URLEncoder.encode(value, "utf-8");
            } catch (UnsupportedEncodingException ignore) {
                continue;
            }

            result = m.replaceAll(value);
        }

        // resolve remaining placeholders
        Matcher m = Pattern.compile("(\\[.+?])").matcher(result);
        StringBuffer buffer = new StringBuffer();
        while (m.find()) {
            String placeholder = m.group(1);
            String replacement;
            // For id=[FOO]: CheckAlternatives gives id=-1, UseAlternatives gives id=-2, Remove
            // gives id=, and any other mode gives id=%5BFOO%5D with the brackets encoded.
            switch (mode) {
                case CheckAlternatives:
                    replacement = "-1";
                    break;
                case UseAlternatives:
                    replacement = "-2";
                    break;
                case Remove:
                    replacement = "";
                    break;
                default:
                    try {
                        replacement = URLEncoder.encode(placeholder, "utf-8");
                    } catch (UnsupportedEncodingException ignore) {
                        replacement = "";
                    }
                    break;
            }

            // None of these replacements contain $ or \, which appendReplacement would treat as
            // group references or escapes.
            m.appendReplacement(buffer, replacement);
        }
        m.appendTail(buffer);

        // clean up protocol part
        result = buffer.toString();
        // The check runs on the fully substituted string, before trimming and cleanup.
        if (UrlPatterns.missingHost.matcher(result).matches()) {
            throw new URISyntaxException(result, "missing hostname");
        }
        result = result.trim().trim();
        for (String[] pair : UrlPatterns.cleanups) {
            result = result.replaceAll(pair[0], pair[1]);
        }
        // An empty result after cleanup is rejected here instead of being parsed into an empty
        // URI.
        if (result.length() == 0) {
            throw new URISyntaxException(result, "cannot be empty");
        }
        return new URI(result);
    }
}
