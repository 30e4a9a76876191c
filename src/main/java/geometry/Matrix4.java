/*
 * Holds a 4x4 float matrix as a flat 16-element array and starts it as the identity.
 */
package geometry;

public final class Matrix4 {
  public final float[] values = new float[16];

  public Matrix4() {
    final int numElements = values.length;
    for (int i = 0; i < numElements; i++) {
      values[0 + i] = 0f;
    }

    final int numRows = 4;
    final int numCols = 4;
    for (int i = 0; i < numRows && i < numCols; i++) {
      // Diagonal indices are i*4+i: 0, 5, 10, 15.
      values[0 + i * numRows + i] = 1f;
    }
  }
}
