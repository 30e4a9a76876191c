/*
 * Uses a category's value string as its tracking label.
 */
package ch.quaravik.mobile.models

val TrackingCategoryLabel: (Category) -> CharSequence = { it.value }
