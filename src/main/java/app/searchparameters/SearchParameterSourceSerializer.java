/*
 * Lets SearchParameterSource be decoded from JSON by choosing a concrete deserializer from the
 * parsed element.
 */
package app.searchparameters;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

public final class SearchParameterSourceSerializer extends JsonContentPolymorphicSerializer<SearchParameterSource> {
    public static final SearchParameterSourceSerializer INSTANCE = new SearchParameterSourceSerializer();

    public SearchParameterSourceSerializer() {
        // Registers the interface as the base class for this polymorphic serializer.
        super(Reflection.getOrCreateKotlinClass(SearchParameterSource.class));
    }

    /** SearchParameter is the only implementation. */
    @Override
    protected DeserializationStrategy<SearchParameterSource> selectDeserializer(JsonElement element) {
        // The element's content is not inspected: every element, whatever keys it holds, is read
        // with SearchParameter's serializer.
        return (DeserializationStrategy) SearchParameter.Companion.serializer();
    }
}
