/*
 * Resolves the location-tracking settings (accuracy tolerance, smallest displacement and sending
 * interval) from the context's location config map, with a default for each. One shared instance
 * caches the parsed LocationConfig and rebuilds it when there is none or when refreshConfig is
 * set. Each private getter triggers that lazy parse, then replaces a missing or non-positive value
 * with its default. getLocationConfig combines the three resolved values into a fresh object.
 */
package ch.brivetro.digital.tracking.configuration;

import config.BaseConfiguration;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.DigitalContext;
import ch.brivetro.digital.tracking.ConfigValueReader;
import ch.brivetro.digital.utils.Logger;

import location.LocationConfig;

import java.util.Map;

public class LocationConfiguration extends BaseConfiguration {
    private static final long DEFAULT_SMALLEST_DISPLACEMENT_IN_METERS = 0;
    private static final long DEFAULT_INTERVAL_FOR_SENDING_IN_SECONDS = 60;
    private static final long DEFAULT_ACCURACY_TOLERANCE_IN_METERS = 2000;

    /**
     * Cached parse result, written only by createBatchConfigIfNeeded; it is null until a map has
     * been parsed, and again after a parse fails.
     */
    private LocationConfig locationConfig = null;


    /**
     * The JVM creates INSTANCE once, when this holder class is first used, so every caller shares
     * one cache.
     */
    public static class InstanceHolder {
        public static final LocationConfiguration INSTANCE = new LocationConfiguration();

        public static LocationConfiguration get() {
            return INSTANCE;
        }
    }

    private LocationConfig createBatchConfigIfNeeded() {
        if (locationConfig == null || refreshConfig) {
            Map<String, Object> configMap = DigitalContext.getInstance()
                    .getConfiguration().getLocationConfig();
            // Returning here leaves any earlier cached config in place but hands the caller null,
            // so the getters fall back to their defaults.
            if (configMap == null) {
                return null;
            }
            // A failed parse stores null, so the next call tries again.
            locationConfig = createLocationConfig(configMap);
        }

        return this.locationConfig;
    }

    /**
     * Builds a location config from the given map.
     *
     * @param config map holding the location settings
     * @return the parsed config, or null if it is not a map or cannot be parsed
     */
    private LocationConfig createLocationConfig(final Object config) {
        try {
            if (config instanceof Map) {
                final Map mapObject = (Map) config;
                // A read that throws is caught below, and the whole config then becomes null.
                final long accuracyTolerance = ConfigValueReader.getLongValue(mapObject, "accuracyTolerance");
                final long smallestDisplacement = ConfigValueReader.getLong(mapObject, "smallestDisplacement");
                final long intervalForSending = ConfigValueReader.getLong(mapObject, "intervalForSending");

                return new LocationConfig(accuracyTolerance, smallestDisplacement, intervalForSending);
            }
        } catch (final Exception ex) {
            Logger.warn(BeagleNative.TAG, "could not parse batch config");
        }
        return null;
    }

    private long getAccuracyToleranceInMeters() {
        final LocationConfig currentConfig = createBatchConfigIfNeeded();
        // A tolerance of 0 or -5 gives 2000, while 150 gives 150.
        if (currentConfig == null || currentConfig.getAccuracyTolerance() == -1 || currentConfig.getAccuracyTolerance() <= 0)
            return DEFAULT_ACCURACY_TOLERANCE_IN_METERS;

        return currentConfig.getAccuracyTolerance();
    }

    public static LocationConfiguration getInstance() {
        return InstanceHolder.get();
    }

    private long getIntervalForSendingInSeconds() {
        final LocationConfig currentConfig = createBatchConfigIfNeeded();
        // An interval of 0 gives 60 seconds.
        if (currentConfig == null || currentConfig.getIntervalForSending() == -1 || currentConfig.getIntervalForSending() <= 0)
            return DEFAULT_INTERVAL_FOR_SENDING_IN_SECONDS;


        return currentConfig.getIntervalForSending();
    }

    private long getSmallestDisplacementInMeters() {
        final LocationConfig currentConfig = createBatchConfigIfNeeded();
        // The default is 0, so any non-positive displacement comes back as 0.
        if (currentConfig == null || currentConfig.getSmallestDisplacement() == -1 || currentConfig.getSmallestDisplacement() <= 0)
            return DEFAULT_SMALLEST_DISPLACEMENT_IN_METERS;

        return currentConfig.getSmallestDisplacement();
    }


    /**
     * Builds a new object on each call and never returns null, even when no map is configured.
     */
    public LocationConfig getLocationConfig() {
        return new LocationConfig(getAccuracyToleranceInMeters(),
                getSmallestDisplacementInMeters(),
                getIntervalForSendingInSeconds());
    }
}
