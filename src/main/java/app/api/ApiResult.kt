package app.api

import kotlinx.serialization.Serializable

/**
 * Root of all results, the Kotlin source ApiResult.java was compiled from (Kotlin callers need the
 * sealed hierarchy and the error objects). Success carries data, and every ApiError subtype except
 * Undefined is a stateless singleton.
 */
@Serializable
sealed class ApiResult<out T> {

    @Serializable
    sealed class ApiError : ApiResult<Nothing>() {
        /** The only error that carries state. It goes through UndefinedSerializer. */
        @Serializable(with = UndefinedSerializer::class)
        data class Undefined(@JvmField val throwable: Throwable? = null) : ApiError()

        @Serializable
        data object NoContent : ApiError()

        @Serializable
        data object BadRequest : ApiError()

        @Serializable
        data object Unauthorized : ApiError()

        @Serializable
        data object NotFound : ApiError()

        @Serializable
        data object Gone : ApiError()

        @Serializable
        data object InternalServerError : ApiError()

        @Serializable
        data object ServiceUnavailable : ApiError()

        @Serializable
        data object ServerTimeout : ApiError()

        @Serializable
        data object AccessDenied : ApiError()

        data object Idle : ApiError()

        data object Loading : ApiError()
    }

    /** Generic payload result. Its single element, data, is required. */
    @Serializable
    data class Success<out T>(@JvmField val data: T) : ApiResult<T>()
}
