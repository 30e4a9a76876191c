/*
 * Builds a textured UV sphere of radius 500 centred on the origin, with 180 latitude bands and 180
 * longitude segments, in direct native-order buffers ready for GL. Each vertex interleaves x, y,
 * z, u and v. The longitude ring repeats its first column so that u can reach 1 at the seam. The
 * index buffer holds two triangles per quad. indexCounts allows the indices to be split over
 * several ShortBuffers, but the mesh is built as a single buffer. Both buffers are rewound at the
 * end.
 */
package opengl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class SphereMesh {
    private static final int radius = 500;
    private static final int latitudes = 180;
    private static final int longitudes = 180;
    public final FloatBuffer vertices;
    public final ShortBuffer[] indices;
    public final int[] indexCounts;

    public SphereMesh() {
        // 181 vertices per ring; the extra vertex closes the seam at 2π with u=1.
        int vertexCountPerLatitude = longitudes + 1;
        // 181*181 = 32761 vertices, which stays below 32767, so every index fits in a short.
        int vertexCount = (latitudes + 1) * vertexCountPerLatitude;
        float deltaLatitude = 3.1415927F / (float) latitudes;
        float deltaLongitude = 6.2831855F / (float) longitudes;
        // 5 floats of 4 bytes each per vertex: 32761*20 = 655220 bytes.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertexCount * (3 + 2) * 4);
        byteBuffer.order(ByteOrder.nativeOrder());
        this.vertices = byteBuffer.asFloatBuffer();
        this.indices = new ShortBuffer[1];
        // Two triangles of 3 indices per quad: 180*180*6 = 194400.
        int indexCount = latitudes * longitudes * 6 - 0;
        this.indexCounts = new int[]{indexCount};
        ByteBuffer indexByteBuffer = ByteBuffer.allocateDirect(this.indexCounts[0] * 2);
        indexByteBuffer.order(ByteOrder.nativeOrder());
        this.indices[0] = indexByteBuffer.asShortBuffer();
        float[] vertexRegion = new float[3 + 2];

        for (int lat = 0; lat < latitudes + 1; ++lat) {
            for (int lng = 0; lng < longitudes + 1; ++lng) {
                int index = 0;
                // With θ=lat·π/180 and φ=lng·2π/180: x=r·sinθ·sinφ, y=r·sinθ·cosφ, z=r·cosθ, so
                // lat 0 sits at (0,0,500) and lat 180 at (0,0,-500).
                float z = (float) Math.sin((float) lat * deltaLatitude);
                float x2 = (float) Math.sin((float) lng * deltaLongitude);
                float y = (float) Math.cos((float) lat * deltaLatitude);
                float y2 = (float) Math.cos((float) lng * deltaLongitude);
                vertexRegion[index++] = (float) radius * z * x2;
                vertexRegion[index++] = (float) radius * z * y2;
                vertexRegion[index++] = (float) radius * y;
                vertexRegion[index++] = (float) lng / (float) longitudes;
                // v is flipped, so the top ring has v=1 and the bottom ring has v=0.
                vertexRegion[index] = 1.0F - (float) lat / (float) latitudes;
                this.vertices.put(vertexRegion, 0, 5);
            }
        }

        // The staging array must hold the largest index buffer
        int maxIndices = this.indexCounts[0];
        for (int i = 1; i < this.indexCounts.length; ++i) {
            int count = this.indexCounts[i];
            if (maxIndices < count) {
                maxIndices = count;
            }
        }

        short[] indexData = new short[maxIndices];
        int bufferIndex = 0;
        int posIndices = 0;
        int dst;

        for (int lat = 0; lat < latitudes; ++lat) {
            for (int lng = 0; lng < longitudes; ++lng) {
                // Row start offsets. For lat=1 and lng=2, lat0=181 and lat1=362, which gives
                // triangles (183,364,365) and (183,365,184).
                int lat0 = lat * (longitudes + 1);
                int lat1 = (lat + 1) * (longitudes + 1);
                short vertexIndex = (short) (lat0 + lng);
                // Flushes the filled staging array into the current buffer. With a single buffer
                // sized to the exact total, this check never fires.
                if (posIndices >= this.indexCounts[bufferIndex]) {
                    this.indices[bufferIndex].put(indexData, 0, this.indexCounts[bufferIndex]);
                    ++bufferIndex;
                    posIndices = 0;
                }

                dst = posIndices++;
                indexData[dst] = vertexIndex;
                dst = posIndices++;
                indexData[dst] = (short) (lat1 + lng);
                dst = posIndices++;
                // vertexIndex is reused to carry lat1+lng+1 into the second triangle.
                indexData[dst] = vertexIndex = (short) (lat1 + lng + 1);
                dst = posIndices++;
                indexData[dst] = (short) (lat0 + lng);
                dst = posIndices++;
                indexData[dst] = vertexIndex;
                dst = posIndices++;
                indexData[dst] = (short) (lat0 + lng + 1);
            }
        }

        // The last (here, only) buffer is written after the loop.
        this.indices[bufferIndex].put(indexData, 0, this.indexCounts[bufferIndex]);
        // Rewinds so that GL reads from the first element.
        this.vertices.position(0);
        this.indices[0].position(0);
    }
}
