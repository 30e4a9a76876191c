/*
 * Lists the object categories for an insertion, and each one is tied to the string resource that
 * labels it in the UI.
 */
package ch.quaravik.mobile.models

import androidx.annotation.StringRes
import k8.R

/**
 * This enum has no wire value or custom deserializer, so the constant name is its only identifier.
 */
enum class ObjectCategory(@StringRes val stringRes: Int) {
    APPT(R.string.insertion_object_category_APPT),
    AGRI(R.string.insertion_object_category_AGRI),
    GARDEN(R.string.insertion_object_category_GARDEN),
    GASTRO(R.string.insertion_object_category_GASTRO),
    HOUSE(R.string.insertion_object_category_HOUSE),
    INDUS(R.string.insertion_object_category_INDUS),
    PARK(R.string.insertion_object_category_PARK),
    PROP(R.string.insertion_object_category_PROP),
    SECONDARY(R.string.insertion_object_category_SECONDARY)
}
