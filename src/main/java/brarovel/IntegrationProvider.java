package brarovel;

import listing.DetailedListing;

import java.util.List;

/**
 * Supplies the localized integrations for a listing at one position.
 */
public interface IntegrationProvider {
    List<LocalizedBraroVel> provide(DetailedListing listing, BraroVelDefinition.Position2 position);
}
