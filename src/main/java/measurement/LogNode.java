package measurement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * A log node made of a type and optional params.
 */
public abstract class LogNode {

  /**
   * @return the type of the node
   */
  @NonNull
  public abstract String getType();

  /**
   * @return params of the node or null
   */
  @Nullable
  public abstract JSONObject getParams();

  /**
   * Params are compared by their JSON text, so the same keys in a different order do not match.
   * Null params equal only other null params.
   */
  @Override
  public final boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof LogNode)) {
      return false;
    } else {
      LogNode otherNode = (LogNode) obj;
      return getType().equals(otherNode.getType()) &&
          (getParams() != null ?
              otherNode.getParams() != null && getParams().toString().equals(otherNode.getParams().toString()) :
              otherNode.getParams() == null);
    }
  }

  @Override
  public final int hashCode() {
    JSONObject params = getParams();
    return Arrays.hashCode(new Object[]{getType(), params != null ? params.toString() : null});
  }
}
