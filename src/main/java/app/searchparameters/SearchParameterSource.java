/*
 * Read access to a search's offer type, locations, optional current location and JSON query. Its
 * serializer resolves through SearchParameterSourceSerializer, so decoding the interface type
 * yields a SearchParameter.
 */
package app.searchparameters;

import group.swissmarketplace.core.model.geo.GeoLocation;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonObject;
import listing.OfferType;

@Serializable(with = SearchParameterSourceSerializer.class)
public interface SearchParameterSource {
    /**
     * Exposes serializer() so code can ask the interface type for its serializer.
     */
    SourceCompanion Companion = SourceCompanion.INSTANCE;

    JsonObject getQuery();

    GeoLocation getCurrentLocation();

    List<GeoLocation> getLocations();

    OfferType getOfferType();

    final class SourceCompanion {
        public static final SourceCompanion INSTANCE = new SourceCompanion();

        public final KSerializer<SearchParameterSource> serializer() {
            return SearchParameterSourceSerializer.INSTANCE;
        }
    }
}
