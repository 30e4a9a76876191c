/*
 * Holds a PreviewListingRepositoryImpl, exposed only through its LocationService type.
 */
package geo2;

import domain.LocationService;
import preview.listing.PreviewListingRepositoryImpl;

public final class LocationSource {
    public final LocationService source;

    public LocationSource(PreviewListingRepositoryImpl previewListingRepositoryImpl) {
        this.source = previewListingRepositoryImpl;
    }
}
