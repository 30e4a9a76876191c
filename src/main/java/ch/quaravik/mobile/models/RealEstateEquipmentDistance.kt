/*
 * Carries one named distance entry as text with a display label. Unknown JSON keys are ignored,
 * and empty strings are left out when the entry is serialized.
 */
package ch.quaravik.mobile.models

import android.os.Parcelable
import bv.ModelMarker
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_EMPTY)
@ModelMarker
@Parcelize
data class RealEstateEquipmentDistance(
  val name: String = "",
  val value: String = "",
  val label: String = ""
) : Parcelable
