/*
 * Stores custom key/value parameters globally and per placement, copying each incoming map, and
 * merges them on request, with placement values overriding global values for the same key.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.CustomParameters;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class CustomParametersStore implements CustomParameters {
    public final AtomicReference<Map<String, String>> globalParams = new AtomicReference<>(null);
    public final ConcurrentHashMap<String, Map<String, String>> placementParams = new ConcurrentHashMap<>();

    @Override
    public void setGlobal(Map<String, String> vars) {
        // Passing null clears the global parameters, whereas setForPlacement stores an empty map
        // for null.
        this.globalParams.set(vars == null ? null : new HashMap<>(vars));
    }

    @Override
    public void setForPlacement(String placementId, Map<String, String> vars) {
        Optionals.requireNonNull(placementId, "placement ID must not be null");
        this.placementParams.put(placementId, vars == null ? new HashMap<>() : new HashMap<>(vars));
    }

    public Map<String, String> buildParams(String placementId) {
        Map<String, String> parameters = new HashMap<>();
        Optionals.consumeIfPresent(arg -> parameters.putAll(arg), this.globalParams.get());
        // Placement values are applied second, so with global {a=1, b=2} and placement {b=3} the
        // result is {a=1, b=3}.
        Optionals.consumeIfPresent(arg -> parameters.putAll(arg), this.placementParams.get(placementId));
        return parameters;
    }
}
