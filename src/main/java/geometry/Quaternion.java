/*
 * A quaternion stored as a Vector4 whose four components print as X, Y, Z, W; new instances start
 * at (0, 0, 0, 1).
 */
package geometry;

import androidx.annotation.NonNull;

public final class Quaternion extends Vector4 {

  public Quaternion() {
    super();
    new Matrix4();
    values[0] = 0f;
    values[1] = 0f;
    values[2] = 0f;
    values[3] = 1f;
  }

  @Override
  @NonNull
  public Object clone() throws CloneNotSupportedException {
    // Builds a fresh instance and copies the components into it, so the clone gets its own array
    // instead of sharing the final one.
    Quaternion otherQuaternion = new Quaternion();
    otherQuaternion.copyFrom(this);
    return otherQuaternion;
  }

  @Override
  @NonNull
  public String toString() {
    return "{"
        + "X: " + values[0]
        + ", Y:" + values[1]
        + ", Z:" + values[2]
        + ", W:" + values[3]
        + "}";
  }
}
