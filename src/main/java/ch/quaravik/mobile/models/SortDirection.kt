/*
 * Sort order options, each carrying the lower-case string used as its wire value.
 */
package ch.quaravik.mobile.models

enum class SortDirection(val value: String) {
    Asc("asc"),
    Desc("desc")
}
