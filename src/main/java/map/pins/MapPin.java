/*
 * Contract for a selectable map pin with an id and location; withSelected returns a PinItem.
 */
package map.pins;

import group.swissmarketplace.core.model.geo.LatLon;

public interface MapPin {
    String getId();

    LatLon getLocation();

    boolean isSelected();

    PinItem withSelected(boolean selected);
}
