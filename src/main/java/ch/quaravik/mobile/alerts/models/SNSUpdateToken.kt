/*
 * Wraps a list of identifier pairs under the JSON key "body". The no-argument constructor starts
 * with an empty list, and an empty list is left out when serialized.
 */
package ch.quaravik.mobile.alerts.models

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
data class SNSUpdateToken(
    @JsonProperty("body")
    var body: MutableList<SNSTokenMap>
) {
    @JsonCreator
    @Keep
    constructor() : this(mutableListOf())
}
