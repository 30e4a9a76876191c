/*
 * A two-state enum, Collapsed or Expanded, with no attached data.
 */
package ch.quaravik.mobile.search.detail.lists.contentitems

enum class DisplayStatus { Collapsed, Expanded }
