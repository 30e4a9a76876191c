/*
 * Reads a string field from a JSON object, treating an absent key as the empty string.
 */
package app.common;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonStrings {

    public static String getStringOrEmpty(String key, JSONObject jsonObject) throws JSONException {
        // has() guards only against a missing key. getString can still throw JSONException for a
        // value it cannot return as a string, which is why the method declares the exception.
        return jsonObject.has(key) ? jsonObject.getString(key) : "";
    }
}
