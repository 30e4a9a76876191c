/*
 * Builds the SerializersModule that lets kotlinx.serialization encode and decode ApiResult values
 * polymorphically, registering the Success subclass and the ApiError subclasses under ApiResult
 * with their serializers. Undefined also gets a contextual serializer.
 */
package app.serialization

import app.api.ApiResult
import app.api.UndefinedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

fun createSerializersModule(): SerializersModule {
    return SerializersModule {
        polymorphic(ApiResult::class) {
            // Success is generic, so its serializer needs one for the payload;
            // PolymorphicSerializer(Any::class) makes the payload polymorphic too, and the cast
            // fits it to the star-projected class.
            subclass(
                ApiResult.Success::class,
                ApiResult.Success.serializer(PolymorphicSerializer(Any::class)) as KSerializer<ApiResult.Success<*>>,
            )
            subclass(ApiResult.ApiError.NotFound::class, ApiResult.ApiError.NotFound.serializer())
            subclass(ApiResult.ApiError.AccessDenied::class, ApiResult.ApiError.AccessDenied.serializer())
            subclass(ApiResult.ApiError.ServiceUnavailable::class, ApiResult.ApiError.ServiceUnavailable.serializer())
            subclass(ApiResult.ApiError.ServerTimeout::class, ApiResult.ApiError.ServerTimeout.serializer())
            subclass(ApiResult.ApiError.BadRequest::class, ApiResult.ApiError.BadRequest.serializer())
            subclass(ApiResult.ApiError.Unauthorized::class, ApiResult.ApiError.Unauthorized.serializer())
            subclass(ApiResult.ApiError.Gone::class, ApiResult.ApiError.Gone.serializer())
            subclass(ApiResult.ApiError.InternalServerError::class, ApiResult.ApiError.InternalServerError.serializer())
            subclass(ApiResult.ApiError.Undefined::class, ApiResult.ApiError.Undefined.serializer())
        }
        // Applies where Undefined is resolved contextually; polymorphic ApiResult values still use
        // the generated serializer registered above.
        contextual(ApiResult.ApiError.Undefined::class, UndefinedSerializer.INSTANCE)
    }
}

/**
 * Built once, on first access.
 */
private val lazySerializersModule by lazy { createSerializersModule() }
