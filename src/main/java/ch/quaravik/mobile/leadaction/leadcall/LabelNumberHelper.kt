/*
 * Parcelable pair holding a label string and a number string.
 */
package ch.quaravik.mobile.leadaction.leadcall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LabelNumberHelper(val label: String, val number: String) : Parcelable
