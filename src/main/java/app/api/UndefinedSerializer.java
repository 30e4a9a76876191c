/*
 * Encodes an ApiResult Undefined as the string form of its throwable and decodes that string into
 * a new Exception, so only the text survives a round trip.
 */
package app.api;

import app.api.ApiResult.ApiError.Undefined;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Writes the throwable of an {@link Undefined} as a plain string and reads it back wrapped in an Exception.
 */
public final class UndefinedSerializer implements KSerializer<Undefined> {

    /**
     * Shared stateless instance, used by the sealed serializer and by Undefined's companion.
     */
    public static final UndefinedSerializer INSTANCE = new UndefinedSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("Undefined", null, 1);
        desc.addElement("throwable", true);
        descriptor = desc;
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public Undefined deserialize(Decoder decoder) {
        // The decoded text becomes the message of a plain Exception; the original exception type
        // and stack trace are not restored.
        return new Undefined(new Exception(decoder.decodeString()));
    }
    @Override
    public void serialize(Encoder encoder, Undefined value) {
        // String.valueOf turns a null throwable into "null", which decodes back as an Exception
        // whose message is "null".
        encoder.encodeString(String.valueOf(value.throwable));
    }
}
