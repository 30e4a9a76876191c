/*
 * Stores HTTP header values in a multi-value map whose String keys are lowercased on the way in,
 * so lookups match regardless of case. Reads and writes must pass the name through normalizeKey,
 * because a mixed-case key written straight into values cannot be found by getFirst.
 */
package com.zalnenor.android.min;

import java.util.List;
import java.util.Map;

public final class CaseInsensitiveHeaders {

    /**
     * Non-String keys, including null, come back unchanged; String keys are lowercased with
     * toLowerCase, which uses the default locale.
     */
    public static Object normalizeKey(Object key) {
        // treat all keys as lowercase strings
        if (key instanceof String) {
            return ((String) key).toLowerCase();
        } else {
            return key;
        }
    }

    public final MultiValueMap<String, String> values;

    public CaseInsensitiveHeaders() {
        this.values = new MultiValueMap<>();
    }

    public CaseInsensitiveHeaders(Map<String, List<String>> original) {
        this();
        for (Map.Entry<String, List<String>> headerEntry : original.entrySet()) {
            String key = headerEntry.getKey();
            // Null keys are dropped rather than stored.
            if (key != null) {
                this.values.put((String) normalizeKey(key), headerEntry.getValue());
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        CaseInsensitiveHeaders that = (CaseInsensitiveHeaders) o;

        return this.values.equals(that.values);
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }


    /**
     * "Content-Type" is stored as "content-type", so getFirst("CONTENT-TYPE") finds it; returns
     * null when the name is absent or its list is empty.
     */
    public final String getFirst(String name) {
        List<String> values = this.values.get((String) normalizeKey(name));
        return values == null || values.isEmpty() ? null : values.get(0);
    }

}
