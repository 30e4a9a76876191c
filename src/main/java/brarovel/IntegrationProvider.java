/*
 * Contract for supplying localized placements for a listing at one screen position.
 */
package brarovel;

import listing.SmgListing;

import java.util.List;

public interface IntegrationProvider {
    List<LocalizedBraroVel> provide(SmgListing listing, BraroVelDefinition.Position2 position);
}
