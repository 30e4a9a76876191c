/*
 * A four-float vector with element-wise copy, dot product and text output.
 */
package geometry;

import androidx.annotation.NonNull;

public class Vector4 {
  public final float[] values;

  public Vector4() {
    values = new float[]{0f, 0f, 0f, 0f};
    values[0] = 0f;
    values[1] = 0f;
    values[2] = 0f;
    values[3] = 0f;
  }

  /**
   * Writes into this vector's own array, so later changes to other do not show here; a null other
   * throws NullPointerException.
   */
  public final void copyFrom(Vector4 other) {
    values[0] = other.values[0];
    values[1] = other.values[1];
    values[2] = other.values[2];
    values[3] = other.values[3];
  }

  /**
   * Sums the component products; for example, (0, 0, 0, 1) dotted with itself gives 1.
   */
  public final float dot(Quaternion other) {
    return values[0] * other.values[0]
        + values[1] * other.values[1]
        + values[2] * other.values[2]
        + values[3] * other.values[3];
  }

  @Override
  @NonNull
  public String toString() {
    return "X:" + values[0]
        + " Y:" + values[1]
        + " Z:" + values[2]
        + " W:" + values[3];
  }
}
