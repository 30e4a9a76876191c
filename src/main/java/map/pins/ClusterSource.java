/*
 * Contract for building clusters from an item list as a coroutine suspend call, plus a minimum
 * zoom and a location membership test.
 */
package map.pins;

import kotlin.coroutines.Continuation;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.ArrayList;

public interface ClusterSource {
    float getMinZoom();

    Object buildClusters(ArrayList items, Continuation continuation);

    boolean containsLocation(LatLon location);
}
