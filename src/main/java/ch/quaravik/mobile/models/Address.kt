/*
 * Holds a postal address as an immutable Parcelable value in which every field defaults to null
 * except country, which defaults to Country.UNKNOWN. Its Jackson deserializer reads the whole JSON
 * object as a tree. It converts the three nested objects through objectMapper() and passes the
 * remaining text fields by position to the constructor.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import kotlinx.parcelize.Parcelize

@Keep
@JsonDeserialize(using = Address.AddressDeserializer::class)
@Parcelize
public data class Address (
  public val country: Country = Country.UNKNOWN,
  public val geoCoordinates: GeoCoordinates? = null,
  public val geoHierarchy: GeoHierarchy? = null,
  public val locality: String? = null,
  public val postalCode: String? = null,
  public val postOfficeBoxNumber: String? = null,
  public val region: String? = null,
  public val street: String? = null,
  public val streetAddition: String? = null,
  @Deprecated("Use [streetAddition] instead")
  public val streetNumber: String? = null
) : Parcelable {


  @Keep
  public class AddressDeserializer : JsonDeserializer<Address>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Address {
      val node: JsonNode = p.codec.readTree(p)

      // An absent "country" key gives Country.UNKNOWN instead of leaving the field null.
      val country = node.get("country")?.let { objectMapper().treeToValue(it,
          Country::class.java) } ?: Country.UNKNOWN

      // An absent key leaves geoCoordinates null. geoHierarchy below behaves the same way.
      val geoCoordinates = node.get("geoCoordinates")?.let {
        objectMapper().treeToValue(it, GeoCoordinates::class.java)
      }

      val geoHierarchy = node.get("geoHierarchy")?.let {
        objectMapper().treeToValue(it, GeoHierarchy::class.java)
      }

      // The arguments are positional and follow the constructor order exactly. All the trailing
      // ones are String?, so swapping two of them still compiles but silently mixes up the fields.
      // The last one fills the deprecated streetNumber.
      return Address(country, geoCoordinates, geoHierarchy, node.get("locality").asTextOrNull(),
          node.get("postalCode").asTextOrNull(), node.get("postOfficeBoxNumber").asTextOrNull(),
          node.get("region").asTextOrNull(), node.get("street").asTextOrNull(), node.get(
          "streetAddition").asTextOrNull(), node.get("streetNumber").asTextOrNull())
    }
  }
}
