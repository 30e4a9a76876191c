package ch.quaravik.mobile.models

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

import java.util.StringTokenizer

/**
 * Implement custom deserialization for RealEstateGeoLocation, since locations might be represented
 * as strings of longitude and latitude separated by a comma, or as JSON objects.
 * When deserialization fails or locations are not set, the default location is returned.
 */
@Keep
class GeoLocationDeserializer : JsonDeserializer<RealEstateGeoLocation>()
{
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): RealEstateGeoLocation
    {
        val tree = p.codec.readTree<JsonNode>(p)
        // Text form is "longitude,latitude", e.g. "8.54,47.37" gives latitude 47.37 and longitude
        // 8.54.
        if (tree.isTextual)
        {
            val st = StringTokenizer(tree.asText(), ",")
            // Any other token count falls through to the default location; empty tokens are
            // skipped by StringTokenizer.
            if (st.countTokens() == 2)
            {
                val longitude = st.nextToken().toDoubleOrNull()
                val latitude = st.nextToken().toDoubleOrNull()
                if (longitude != null && latitude != null)
                {
                    return RealEstateGeoLocation(latitude, longitude)
                }
            }
        }
        else if (tree.isObject)
        {
            try
            {
                val latitudeNode = tree.get("latitude")
                val longitudeNode = tree.get("longitude")
                // Both keys are required; if either is missing the default location is returned.
                if (latitudeNode != null && longitudeNode != null)
                {
                    return RealEstateGeoLocation(latitudeNode.asDouble(), longitudeNode.asDouble())
                }
            }
            catch (ex: Exception)
            {
                // invalid json format
            }
        }

        return RealEstateGeoLocation()
    }
}
