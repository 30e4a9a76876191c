/*
 * Log node of type "error" whose params hold a message, an optional VAST response and two numeric
 * codes, converted to JSON by SdkCore.toSortedJson.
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
 * Represent a VastErrorNode to be processed by the Log Processor
 */
public final class VastErrorNode extends LogNode {

  @Nullable
  public final JSONObject params;

  public VastErrorNode(@NonNull String message, @Nullable String vastResponse, int vastCode, int smartCode) {
    JSONObject params = null;
    HashMap<String, Object> dictionary = new HashMap<>();
    dictionary.put("message", message);
    // A null response leaves the VASTResponse key out.
    if (vastResponse != null) {
      dictionary.put("VASTResponse", vastResponse);
    }
    // Both codes are always put, whatever their values.
    dictionary.put("VASTCode", vastCode);
    dictionary.put("smartCode", smartCode);
    try {
      JSONObject json = SdkCore.toSortedJson(dictionary);
      if (json.length() > 0) {
        params = json;
      }
    } catch (JSONException e) {
      ScsLogger.getInstance().logWithTag("SCSLogVastErrorNode", "Error while creating the SCSLogVastErrorNode");
    }
    this.params = params;
  }

  @NonNull
  @Override
  public String getType() {
    return "error";
  }

  @Nullable
  @Override
  public JSONObject getParams() {
    return params;
  }
}
