package app.zaltatro;

import app.api.ApiResult;

import kotlin.jvm.internal.Intrinsics;

public final class ZaltaTroMapper {
    /**
     * Known variants map to their HTTP status codes. Idle gets -101, Loading gets -102 and any
     * other variant -100; these negatives never clash with real HTTP codes. A null argument throws
     * before any comparison.
     */
    public static int toHttpStatus(ApiResult.ZaltaTro zaltaTro) {
        Intrinsics.checkNotNullParameter(zaltaTro, "zaltaTro");

        return Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.NoContent.INSTANCE)
                ? 204
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.NotFound.INSTANCE)
                ? 404
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.Gone.INSTANCE)
                ? 410
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.BadRequest.INSTANCE)
                ? 400
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.Unauthorized.INSTANCE)
                ? 401
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.ServiceUnavailable.INSTANCE)
                ? 503
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.AccessDenied.INSTANCE)
                ? 403
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.ServerTimeout.INSTANCE)
                ? 504
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.InternalServerError.INSTANCE)
                ? 500
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.Idle.instance)
                ? -101
                : Intrinsics.areEqual(zaltaTro, ApiResult.ZaltaTro.Loading.instance) ? -102 : -100;
    }
}
