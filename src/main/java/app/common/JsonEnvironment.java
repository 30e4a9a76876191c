/*
 * Builds a JSON document with a root object and five empty section objects. put routes each key
 * either to the root or to a section chosen from its category number. Section lookup failures are
 * logged as warnings instead of being thrown, so callers never see a JSONException from put.
 */
package app.common;

import sdk.util.SdkUtils;

import androidx.appcompat.widget.f0_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonEnvironment {
    /**
     * Replaced in the constructor with the sectioned object; the initializer only guarantees a
     * non-null value.
     */
    public JSONObject json = new JSONObject();

    public JsonEnvironment() {
        try {
            JSONObject jsonObject = new JSONObject();
            this.json = jsonObject;
            jsonObject.put("app", new JSONObject());
            jsonObject.put("creative", new JSONObject());
            jsonObject.put("device", new JSONObject());
            jsonObject.put("placement", new JSONObject());
            jsonObject.put("user", new JSONObject());
        } catch (JSONException e) {
            // Putting fresh objects under fixed string keys is not expected to fail. Any
            // JSONException is rethrown unchecked, so the constructor needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final void put(int category, String key, Object value) {
        JSONObject json = this.json;
        try {
            // Category 1 is stored at the root, every other one in its own section.
            if (category == 1) {
                json.put(key, value);
            } else {
                // getJSONObject throws when the name returned for the category is not one of the
                // sections created in the constructor. That failure is caught below, so the value
                // is silently dropped apart from the warning.
                json.getJSONObject(f0_2.a(category)).put(key, value);
            }
        } catch (JSONException e) {
            SdkUtils.logWarning("JSON_ENV.put() exception: " + e.getMessage());
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
