/*
 * Turns a picture JSON value into a RealEstatePicture. A bare string is taken as the url, an
 * object has its title, description and url keys read, and any other kind of node gives a
 * default-built picture.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

@Keep
class PictureDeserializer : JsonDeserializer<RealEstatePicture>() {
  @Throws(IOException::class)
  override fun deserialize(p: JsonParser, ctxt: DeserializationContext): RealEstatePicture {
    val codec = p.codec
    // Reading the whole tree consumes the value from the parser, so its kind can be checked before
    // a branch is chosen.
    val node: JsonNode = codec.readTree(p)
    return if (node.isTextual) {
      // if there is no metadata or the field names don't match our model, we set the url
      // manually
      RealEstatePicture(url = node.asText())
    } else if (node.isObject) {
      // A missing key becomes an empty string; a present non-text value is stringified, so 5 gives
      // "5" and a JSON null gives "null".
      RealEstatePicture(
        title = node.get("title")?.asText() ?: "",
        description = node.get("description")?.asText() ?: "",
        url = node.get("url")?.asText() ?: ""
      )
    } else {
      // Arrays, numbers, booleans and null all end up here.
      RealEstatePicture()
    }
  }
}
