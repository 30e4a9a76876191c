/*
 * Translates an ApiResult.ApiError singleton into an int: a standard HTTP status for nine named
 * errors, and a negative code otherwise.
 */
package app.zaltatro;

import app.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltaTroMapper {
    /**
     * The argument must be non-null; checkNotNullParameter throws before any comparison is made.
     */
    public static int toHttpStatus(ApiResult.ApiError zaltaTro) {
        Intrinsics.checkNotNullParameter(zaltaTro, "zaltaTro");

        // Tests run in order and the first equal instance wins. Idle maps to -101 and Loading to
        // -102, and any other error, including one not listed, falls through to -100. Example:
        // NotFound gives 404 and ServerTimeout gives 504.
        return Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.NoContent.INSTANCE)
                ? 204
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.NotFound.INSTANCE)
                ? 404
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.Gone.INSTANCE)
                ? 410
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.BadRequest.INSTANCE)
                ? 400
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.Unauthorized.INSTANCE)
                ? 401
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.ServiceUnavailable.INSTANCE)
                ? 503
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.AccessDenied.INSTANCE)
                ? 403
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.ServerTimeout.INSTANCE)
                ? 504
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.InternalServerError.INSTANCE)
                ? 500
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.Idle.INSTANCE)
                ? -101
                : Intrinsics.areEqual(zaltaTro, ApiResult.ApiError.Loading.INSTANCE) ? -102 : -100;
    }
}
