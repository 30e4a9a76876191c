/*
 * Reads typed remote-config values and boolean feature switches. getRegistryValue looks up a
 * FlagRegistry key first in sharedPreferences and otherwise in Firebase Remote Config, passing the
 * raw value and the registry to FeatureFlagResolver.castOrFallback. isFeatureEnabled builds on it:
 * it decodes the FEATURE_CONFIGS value as a JSON object once, caches it in featureRemoteConfig and
 * looks switches up there. sharedPreferences is not set by the constructor and must be assigned
 * before the first lookup that reads it, or an UninitializedPropertyAccessException is thrown.
 */
package app.remoteconfig;

import android.content.SharedPreferences;

import app.serialization.JsonFactory;

import ads.callbacks.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.SerializationException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.internal.StringOpsKt;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Resolves remote-config values and feature flags.
 *
 * A value stored in SharedPreferences under a flag's key takes precedence over the value from
 * Firebase Remote Config.
 */
public final class FeatureFlags {
    public final RemoteConfigDefaults defaults;
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    public SharedPreferences sharedPreferences;
    public JsonObject featureRemoteConfig;

    public FeatureFlags(RemoteConfigDefaultsAdapter defaults) {
        this.defaults = defaults;
        FirebaseRemoteConfig client = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(client, "getInstance()");
        this.firebaseRemoteConfig = client;
    }

    public final <T> T getRegistryValue(FlagRegistry<T> registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        SharedPreferences prefs = this.sharedPreferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        FirebaseRemoteConfig firebase = this.firebaseRemoteConfig;
        Intrinsics.checkNotNullParameter(firebase, "firebaseRemoteConfig");
        String key = registry.key;
        // Presence of the key decides, not its content: a stored empty string still overrides
        // Firebase, and a null read is turned into "".
        boolean contains = prefs.contains(key);
        if (contains) {
            String str = prefs.getString(key, "");
            if (str == null) {
                str = "";
            }
            return (T) FeatureFlagResolver.castOrFallback(new StringValueSource(str), registry);
        }
        return (T) FeatureFlagResolver.castOrFallback(firebase.getValue(key), registry);
    }

    public final boolean isFeatureEnabled(int enumId) {
        // The shrinker's null check of the feature, which it turned into an int (0 stands for null).
        if (enumId == 0) {
            throw new NullPointerException("feature");
        }
        // This default is returned untouched when no override key exists for the feature, without
        // reading remote config at all.
        boolean result = ErrorLogger.getDefaultValue(enumId);
        String flags = ErrorLogger.getOverrideValue(enumId);
        if (flags != null) {
            // The parsed feature config is cached after the first lookup.
            if (this.featureRemoteConfig == null) {
                String config = getRegistryValue(RemoteConfig.FEATURE_CONFIGS);
                JsonObject flagJson;
                try {
                    Json json = JsonFactory.create();
                    flagJson = json.decodeFromString(JsonObject.Companion.serializer(), config);
                } catch (SerializationException ignored) {
                    Json json = JsonFactory.create();
                    String fallback = RemoteConfig.FEATURE_CONFIGS.fallback;
                    flagJson = json.decodeFromString(JsonObject.Companion.serializer(), fallback);
                }
                // The cache is not cleared anywhere in this class, so config values fetched later
                // are not seen by this instance.
                this.featureRemoteConfig = flagJson;
            }
            JsonObject value = this.featureRemoteConfig;
            if (value == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureRemoteConfig");
                throw null;
            }
            // Only a strict "true" or "false" overrides the default: "TRUE", "1" or an absent key
            // leave result as it is, and a non-primitive node makes getJsonPrimitive throw.
            JsonElement node = (JsonElement) value.get(flags);
            if (node != null) {
                JsonPrimitive jsonPrimitive = JsonElementKt.getJsonPrimitive(node);
                Boolean ok = StringOpsKt.toBooleanStrictOrNull(jsonPrimitive.getContent());
                if (ok != null) {
                    return ok.booleanValue();
                }
            }
        }
        return result;
    }
}
