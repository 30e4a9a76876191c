package map.pins;

import coroutines.Continuation2;

import group.swissmarketplace.core.model.geo.LatLon;

import java.util.ArrayList;

/**
 * Builds map clusters from items and reports which locations it covers.
 */
public interface ClusterSource {
    float getMinZoom();

    Object buildClusters(ArrayList items, Continuation2 continuation);

    boolean containsLocation(LatLon location);
}
