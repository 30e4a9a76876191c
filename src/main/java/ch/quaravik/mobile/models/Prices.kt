/*
 * Holds a listing's buy and rent prices with their currency. A hand-written deserializer reads
 * each key separately, and any absent key leaves its property null.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import androidx.annotation.Keep
import bv.ModelMarker
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import java.io.IOException

@Keep
@JsonDeserialize(using = Prices.PricesDeserializer::class)
@ModelMarker
data class Prices(
  val buy: Buy? = null,
  val currency: String? = null,
  val rent: Rent? = null
) : Parcelable {

  @Keep
  class PricesDeserializer : JsonDeserializer<Prices>() {
    @Throws(IOException::class)
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Prices {
      val codec = p.codec
      val node: JsonNode = codec.readTree(p)
      // The nested object is converted by mapper(), so Buy's own mapping applies; the same holds
      // for Rent below.
      val buy = node.get("buy")?.let { mapper().treeToValue(it, Buy::class.java) }
      // asText returns the text form of any scalar, so a numeric currency becomes its digits and a
      // JSON null becomes the string "null".
      val currency = node.get("currency")?.asText()
      val rent = node.get("rent")?.let { mapper().treeToValue(it, Rent::class.java) }
      return Prices(buy, currency, rent)
    }
  }
}
