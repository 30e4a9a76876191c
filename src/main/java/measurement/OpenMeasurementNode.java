/*
 * Log node of type "openMeasurement" whose params hold the vendor name, script URL and a
 * zero-based implementation type, converted to JSON by SdkCore.toSortedJson.
 */
package measurement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import adsdk.SdkCore;

import org.json.JSONException;
import org.json.JSONObject;

import scs.log.ScsLogger;

/**
 * The Log Node related to the Open Measurement Module
 */
public final class OpenMeasurementNode extends LogNode {
  @Nullable
  public final JSONObject params;

  /**
   * @param implementationType 1-based implementation type; 0 means none and is rejected
   */
  public OpenMeasurementNode(@Nullable String vendorName,
                             @Nullable String jsLibraryURL,
                             @NonNull int implementationType) {
    JSONObject params = null;
    HashMap<String, Object> dictionary = new HashMap<>();
    // Null vendor name or URL leaves the key out instead of storing a null value.
    if (vendorName != null) {
      dictionary.put("vendorName", vendorName);
    }
    if (jsLibraryURL != null) {
      dictionary.put("JSLibraryURL", jsLibraryURL);
    }
    // Zero is rejected with NullPointerException before any JSON is built, so no node exists for
    // it.
    if (implementationType == 0) {
      throw new NullPointerException();
    }
    // Stored zero-based: a 1 is written as 0, a 3 as 2.
    dictionary.put("implementationType", implementationType - 1);
    try {
      JSONObject json = SdkCore.toSortedJson(dictionary);
      if (json.length() > 0) {
        params = json;
      }
    } catch (JSONException e) {
      ScsLogger.getInstance().logWithTag("SCSLogOpenMeasurementNode", "Error while creating the SCSLogOpenMeasurementNode");
    }
    this.params = params;
  }

  @NonNull
  @Override
  public String getType() {
    return "openMeasurement";
  }

  @Nullable
  @Override
  public JSONObject getParams() {
    return params;
  }
}
