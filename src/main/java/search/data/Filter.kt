/*
 * A sealed, kotlinx-serializable hierarchy in which each subclass is picked by its @SerialName
 * value, such as "range" or "toggle". Every constructor property has a default, so a JSON object
 * may omit any field. Range declares its intervals as concrete Interval elements, so they are read
 * without a discriminator.
 */
package search.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One filter of the filter definition assets (rent.json, buy.json, <offer>_<category>.json), read
 * with its "type" as the class discriminator. label is the filter's tag; value() gives the variant
 * the pickers draw.
 */
@Serializable
sealed class Filter {
    abstract val label: String

    /**
     * Returns the receiver itself, not a copy, so callers can match on the concrete subclass.
     */
    fun value(): Filter = this

    @Serializable
    @SerialName("range")
    class Range(
        override val label: String = "",
        @JvmField val prefix: String? = null,
        @JvmField val suffix: String? = null,
        @JvmField val intervals: List<Interval> = emptyList(),
    ) : Filter()

    /**
     * min and max default to 0 and step to 1, so an Interval with no fields set has min = max = 0.
     */
    @Serializable
    @SerialName("interval")
    class Interval(
        override val label: String = "",
        @JvmField val min: Float = 0f,
        @JvmField val max: Float = 0f,
        @JvmField val step: Float = 1f,
    ) : Filter()

    @Serializable
    @SerialName("radioGroup")
    class RadioGroup(override val label: String = "", @JvmField val options: List<String> = emptyList()) : Filter()

    @Serializable
    @SerialName("toggle")
    class Toggle(override val label: String = "") : Filter()

    @Serializable
    @SerialName("textDropDown")
    class TextDropDownOptions(override val label: String = "", @JvmField val options: List<String> = emptyList()) : Filter()

    @Serializable
    @SerialName("valueDropDown")
    class ValueDropDownOptions(override val label: String = "", @JvmField val options: List<ValueOption> = emptyList()) : Filter()

    @Serializable
    @SerialName("multiChoice")
    class MultiChoice(override val label: String = "", @JvmField val values: List<String> = emptyList()) : Filter()

    @Serializable
    class ValueOption(
        @JvmField val value: Float? = null,
        @JvmField val secondValue: Float? = null,
        @JvmField val labelTag: String? = null,
    )
}
