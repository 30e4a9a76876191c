/*
 * HTTP method names passed to requestMethod through value; only POST exists.
 */
package com.selletro.selletro_core.networking.requests

internal enum class HTTPMethod(
    val value: String,
) {
    POST("POST"),
}
