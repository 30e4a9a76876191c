/*
 * Models the outcome of an API call as either a Success carrying a payload or one of several
 * ApiError cases, and serializes that hierarchy with kotlinx.serialization. Companion.serializer
 * hands out one shared, lazily built sealed-class serializer. That serializer picks each subclass
 * serializer by class on encode and by serial name on decode. Most error cases are stateless
 * singletons written through ObjectSerializer. Undefined goes through UndefinedSerializer, and
 * Success goes through its own SuccessSerializer, which tracks the fields it has decoded in a bit
 * mask that the Success(int, Object) constructor checks.
 */
package app.api;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.lang.annotation.Annotation;

@Serializable
public abstract
class ApiResult<T> {

    public ApiResult() {}

    /**
     * The int argument is ignored; this overload is only reached from the deserializing
     * constructor of Success, which passes 0.
     */
    public ApiResult(int seen) {}

    public static
    final class ApiResultCompanion {
        /**
         * The type argument serializer is not used. Every caller gets the same shared sealed
         * serializer, whose Success entry always handles its payload through a polymorphic
         * serializer for Object.
         */
        public final <T0> KSerializer<ApiResult<T0>> serializer(KSerializer<T0> typeSerial0) {
            return (KSerializer<ApiResult<T0>>) (KSerializer) serializerLazy.getValue();
        }
    }
    public static final ApiResultCompanion Companion = new ApiResultCompanion();
    /**
     * PUBLICATION mode lets the factory run more than once under contention, but only one result
     * is ever published and returned by getValue. The class array and the serializer array are
     * read pairwise by index, so AccessDenied pairs with its ObjectSerializer, Undefined pairs
     * with UndefinedSerializer, and Success pairs with SuccessSerializer. Adding, removing or
     * reordering an entry in one array without the same change in the other breaks that pairing.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, () -> new kotlinx.serialization.SealedClassSerializer<>("app.api.ApiResult",
                    Reflection.getOrCreateKotlinClass(ApiResult.class),
                    new KClass[]{
                            Reflection.getOrCreateKotlinClass(ApiError.AccessDenied.class),
                            Reflection.getOrCreateKotlinClass(ApiError.BadRequest.class),
                            Reflection.getOrCreateKotlinClass(ApiError.Gone.class),
                            Reflection.getOrCreateKotlinClass(ApiError.InternalServerError.class),
                            Reflection.getOrCreateKotlinClass(ApiError.NoContent.class),
                            Reflection.getOrCreateKotlinClass(ApiError.NotFound.class),
                            Reflection.getOrCreateKotlinClass(ApiError.ServerTimeout.class),
                            Reflection.getOrCreateKotlinClass(ApiError.ServiceUnavailable.class),
                            Reflection.getOrCreateKotlinClass(ApiError.Unauthorized.class),
                            Reflection.getOrCreateKotlinClass(ApiError.Undefined.class),
                            Reflection.getOrCreateKotlinClass(Success.class)},
                    new KSerializer[]{
                            (new ObjectSerializer("AccessDenied", ApiError.AccessDenied.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("BadRequest", ApiError.BadRequest.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("Gone", ApiError.Gone.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("InternalServerError", ApiError.InternalServerError.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("NoContent", ApiError.NoContent.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("NotFound", ApiError.NotFound.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("ServerTimeout", ApiError.ServerTimeout.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("ServiceUnavailable", ApiError.ServiceUnavailable.INSTANCE, new Annotation[0])),
                            (new ObjectSerializer("Unauthorized", ApiError.Unauthorized.INSTANCE, new Annotation[0])),
                            UndefinedSerializer.INSTANCE,
                            new Success.SuccessSerializer(new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Object.class), new Annotation[0])),
                    }, new Annotation[0]));

    /**
     * Groups the non-success outcomes. Most are stateless singletons, Undefined carries a
     * Throwable, and Idle and Loading have no serializer entry.
     */
    public static
    abstract class ApiError extends ApiResult {

        /**
         * The custom serializer replaces generated field handling, so only the throwable's text
         * survives a round trip.
         */
        @Serializable(with = UndefinedSerializer.class)
        public static
        final class Undefined extends ApiError {

            public static final UndefinedCompanion Companion = new UndefinedCompanion();

            public static final class UndefinedCompanion {
                public final KSerializer<Undefined> serializer() {
                    return UndefinedSerializer.INSTANCE;
                }
            }

            /**
             * Null when built with the no-argument constructor.
             */
            public final Throwable throwable;

            public Undefined() {
                this(null);
            }
            public Undefined(Throwable throwable) {
                this.throwable = throwable;
            }
            /**
             * Two instances are equal only when their throwables are equal, and Throwable keeps
             * Object's identity equality. Two separately decoded Undefined values with the same
             * message therefore compare unequal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Undefined)) return false;
                return Intrinsics.areEqual(this.throwable, ((Undefined)o).throwable);
            }
            @Override
            public int hashCode() {
                // Agrees with equals because both depend only on throwable; a null throwable
                // hashes to 0.
                return this.throwable == null ? 0 : this.throwable.hashCode();
            }
            @Override
            public String toString() {
                return "Undefined(throwable=" + this.throwable + ")";
            }
        }

        @Serializable
        public static final class NoContent extends ApiError {

            /**
             * The only instance. The class does not override equals, so comparisons are by
             * identity, and they work because ObjectSerializer returns this same INSTANCE on
             * decode.
             */
            public static final NoContent INSTANCE
                    = new NoContent();

            /**
             * Returns the same lazily built ObjectSerializer on every call, cast to the concrete
             * type.
             */
            public final KSerializer<NoContent> serializer() {
                return (KSerializer<NoContent>) (KSerializer) serializerLazy.getValue();
            }

            /**
             * The serial name "NoContent" matches the name used for this case in the sealed
             * serializer, so both serializers read and write the same discriminator.
             */
            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("NoContent", NoContent.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class BadRequest extends ApiError {

            /**
             * Singleton whose identity equality depends on the decoder returning this INSTANCE.
             */
            public static final BadRequest INSTANCE = new BadRequest();

            public final KSerializer<BadRequest> serializer() {
                return (KSerializer<BadRequest>) (KSerializer) serializerLazy.getValue();
            }

            /**
             * The serial name here has to match the BadRequest entry in ApiResult.serializerLazy.
             */
            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("BadRequest", BadRequest.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class Unauthorized extends ApiError {

            /**
             * Singleton, handled the same way as the other stateless error cases.
             */
            public static final Unauthorized INSTANCE
                    = new Unauthorized();

            public final KSerializer<Unauthorized> serializer() {
                return (KSerializer<Unauthorized>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Unauthorized", Unauthorized.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class NotFound extends ApiError {

            /**
             * Singleton; decoding "NotFound" through the sealed serializer yields this instance.
             */
            public static final NotFound INSTANCE
                    = new NotFound();

            public final KSerializer<NotFound> serializer() {
                return (KSerializer<NotFound>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("NotFound", NotFound.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class Gone extends ApiError {

            /**
             * Singleton; decoding "Gone" through the sealed serializer yields this instance.
             */
            public static final Gone INSTANCE
                    = new Gone();

            public final KSerializer<Gone> serializer() {
                return (KSerializer<Gone>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("Gone", Gone.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class InternalServerError extends ApiError {

            /**
             * Singleton; decoding "InternalServerError" through the sealed serializer yields this
             * instance.
             */
            public static final InternalServerError INSTANCE
                    = new InternalServerError();

            public final KSerializer<InternalServerError> serializer() {
                return (KSerializer<InternalServerError>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("InternalServerError", InternalServerError.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class ServiceUnavailable extends ApiError {

            /**
             * Singleton; decoding "ServiceUnavailable" through the sealed serializer yields this
             * instance.
             */
            public static final ServiceUnavailable INSTANCE
                    = new ServiceUnavailable();

            public final KSerializer<ServiceUnavailable> serializer() {
                return (KSerializer<ServiceUnavailable>) (KSerializer) serializerLazy.getValue();
            }
            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ServiceUnavailable", ServiceUnavailable.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class ServerTimeout
                extends ApiError {

            /**
             * Singleton; decoding "ServerTimeout" through the sealed serializer yields this
             * instance.
             */
            public static final ServerTimeout INSTANCE
                    = new ServerTimeout();

            public final KSerializer<ServerTimeout> serializer() {
                return (KSerializer<ServerTimeout>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("ServerTimeout", ServerTimeout.INSTANCE, new Annotation[0]));
        }


        @Serializable
        public static final class AccessDenied
                extends ApiError {

            /**
             * Singleton; decoding "AccessDenied" through the sealed serializer yields this
             * instance.
             */
            public static final AccessDenied INSTANCE
                    = new AccessDenied();

            public final KSerializer<AccessDenied> serializer() {
                return (KSerializer<AccessDenied>) (KSerializer) serializerLazy.getValue();
            }

            public static final Lazy<KSerializer<Object>> serializerLazy
                    = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("AccessDenied", AccessDenied.INSTANCE, new Annotation[0]));
        }


        /**
         * Not listed in ApiResult.serializerLazy and not annotated, so it has no serial form
         * through the sealed serializer.
         */
        public static
        final class Idle extends ApiError {
            public static final Idle INSTANCE = new Idle();
        }


        /**
         * Like Idle, it has no entry in the sealed serializer and no serializer of its own.
         */
        public static
        final class Loading extends ApiError {
            public static final Loading INSTANCE = new Loading();
        }
    }


    /**
     * Successful outcome holding a payload of type T, which may be null when built directly.
     */
    @Serializable
    public static final class Success<T>
            extends ApiResult<T> {

        public static final SuccessCompanion Companion
                = new SuccessCompanion();

        /**
         * Generated-style serializer for one Success that delegates its single "data" field to
         * typeSerial0.
         */
        public static final class SuccessSerializer<T> implements GeneratedSerializer {

            public final PluginGeneratedSerialDescriptor descriptor;
            public final KSerializer<?> typeSerial0;

            public SuccessSerializer(KSerializer<?> typeSerial0) {
                this.typeSerial0 = typeSerial0;
                // The single element "data" is marked not optional, so a decoded Success must
                // contain it.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("Success", this, 1);
                desc.addElement("data", false);
                this.descriptor = desc;
            }
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{this.typeSerial0};
            }
            /**
             * The loop asks the decoder which element comes next, stores the payload and sets bit
             * 0 in seen. The constructor then checks that bit, so a missing "data" field is
             * reported only after endStructure.
             */
            public final Object deserialize(Decoder decoder) {
                PluginGeneratedSerialDescriptor desc = this.descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                Object data = null;
                composite.decodeSequentially();
                boolean reading = true;
                int seen = 0;
                while(reading) {
                    // The value -1 is the decoder's signal that no elements remain in the
                    // structure.
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current data value is passed as the old value, which the decoder
                            // may use if "data" appears more than once.
                            data = composite.decodeSerializableElement(desc, 0, this.typeSerial0, data);
                            seen |= 1;
                            break;
                        default:
                            // Any index other than 0 or -1 means the input has an element this
                            // descriptor does not declare.
                            throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(desc);
                return new Success<>(seen, data);
            }
            public final SerialDescriptor getDescriptor() {
                return this.descriptor;
            }
            /**
             * Writes exactly one element, index 0, using the same typeSerial0 that deserialize
             * uses, so the encoded and decoded payload formats match.
             */
            public final void serialize(Encoder encoder, Object value) {
                Success success = (Success) value;
                PluginGeneratedSerialDescriptor desc = this.descriptor;
                CompositeEncoder composite = encoder.beginStructure((SerialDescriptor) desc);
                Object data = success.data;

                KSerializer serializer = this.typeSerial0;
                composite.encodeSerializableElement((SerialDescriptor) desc, 0, serializer, data);
                composite.endStructure((SerialDescriptor) desc);
            }
            /**
             * Exposes the payload serializer as this serializer's only type-parameter serializer.
             */
            public final KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[]{this.typeSerial0};
            }
        }


        public static final class SuccessCompanion {

            /**
             * Builds a new serializer on each call, bound to the given payload serializer. Unlike
             * ApiResult's companion, this one actually uses its argument.
             */
            public final <T0> KSerializer<Success<T0>> serializer(KSerializer<T0> typeSerial0) {
                return new SuccessSerializer(typeSerial0);
            }
        }
        /**
         * Built with no owning serializer; the deserializing constructor uses it only to name the
         * missing field in its exception.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("Success", null, 1);
            desc.addElement("data", false);
            descriptor = desc;
        }

        public final T data;

        /**
         * Direct construction does no validation.
         */
        public Success(T data) {
            this.data = data;
        }

        /**
         * Used only by SuccessSerializer.deserialize. For example, input with no "data" field
         * leaves seen at 0, so 0 & 1 is 0 and the helper throws a missing-field exception naming
         * "data". With seen at 1 the payload is cast and stored unchecked.
         */
        public Success(int seen, Object data) {
            super(0);
            // seen holds one bit per decoded field
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
                throw null;
            }
            this.data = (T) data;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;
            // Equality and hashCode both depend only on data, so two Success values holding equal
            // payloads are interchangeable as map keys.
            return Intrinsics.areEqual(data, ((Success)o).data);
        }
        @Override
        public int hashCode() {
            return data == null ? 0 : data.hashCode();
        }
        @Override
        public String toString() {
            return "Success(data=" + data + ")";
        }
    }
}
