/*
 * Names three preview actions, show, hide or none, with no logic attached.
 */
package ch.quaravik.mobile.search.utils

enum class PreviewAction { SHOW_PREVIEW, HIDE_PREVIEW, NOTHING }
