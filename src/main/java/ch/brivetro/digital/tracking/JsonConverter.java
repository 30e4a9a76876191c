package ch.brivetro.digital.tracking;

import java.io.IOException;

import androidx.annotation.Nullable;

/**
 * Serialize to JSON object
 *
 * @param <F> object to serialize
 * @param <T> object that will contains serialized object
 */
public interface JsonConverter<F, T> {
  /**
   * JsonConverter factory to constructing {@link JsonConverter} instances.
   */
  abstract class Factory {
    /**
     * Returns null by default. Request.serializeBody throws IllegalStateException when a factory
     * supplies no converter, so factories in use must override this.
     */
    @Nullable public JsonConverter<Object, String> objectToJsonConverter() {
      return null;
    }
  }
  
  /** Convert {@code value} to a JSON string. */
  String convert(F value) throws IOException;
}
