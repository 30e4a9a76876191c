/*
 * Log node of type "measure" whose params are the JSON that SdkCore.toSortedJson builds from a
 * caller's map.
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
 * Represents a MeasureNode to be used to pass info
 */
public final class MeasureNode extends LogNode {
  @Nullable
  public final JSONObject params;

  /**
   * params stays null when the JSON is empty or conversion throws JSONException (which is only
   * logged), so getParams returns null in both cases.
   */
  public MeasureNode(@NonNull HashMap<String, Object> dictionary) {
    JSONObject params = null;
    try {
      JSONObject json = SdkCore.toSortedJson(dictionary);
      // An empty result is kept as null rather than {}, so LogNode.equals treats it like a node
      // without params.
      if (json.length() > 0) {
        params = json;
      }
    } catch (JSONException e) {
      ScsLogger.getInstance().logWithTag("SCSLogMeasureNode", "Error while creating the SCSLogMeasureNode");
    }
    this.params = params;
  }

  @NonNull
  @Override
  public String getType() {
    return "measure";
  }

  @Nullable
  @Override
  public JSONObject getParams() {
    return params;
  }
}
