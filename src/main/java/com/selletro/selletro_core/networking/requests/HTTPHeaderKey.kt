/*
 * Header names used by the SDK, read through each constant's value.
 */
package com.selletro.selletro_core.networking.requests

internal enum class HTTPHeaderKey(
    val value: String,
) {
    CONTENTTYPE("Content-Type"),
    SDKVERSION("X-SELLETRO-SDK-VERSION"),
}
