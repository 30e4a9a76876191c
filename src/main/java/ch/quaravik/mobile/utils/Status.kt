/*
 * Three states of an operation: loading, success or error.
 */
package ch.quaravik.mobile.utils

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
