/*
 * Interest form variants, each with a fixed integer id that the JSON serializer writes and the
 * deserializer looks up.
 */
package ch.quaravik.mobile.models

import androidx.annotation.Keep
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.fasterxml.jackson.databind.annotation.JsonSerialize

@JsonSerialize(using = InterestedFormTypSerializer::class)
@JsonDeserialize(using = InterestedFormTypeDeserializer::class)
@Keep
enum class InterestedFormType(val id: Int) {
    /*0*/FLOW_FACT(0),
    /*1*/MINI(1),
    /*2*/WITHOUT_ADDRESS(2),
    /*3*/WITH_ADDRESS(3),
    /*4*/MAXI(4);

    companion object {
        /**
         * values() returns a fresh array on every call, so it is cached once. Callers receive this
         * shared array and must not modify it.
         */
        private val formTypeValues = values()
        fun getFormTypeValues() = formTypeValues
    }
}
