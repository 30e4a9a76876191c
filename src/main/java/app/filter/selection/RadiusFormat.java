/*
 * Format choice for LocationSelection: WithoutRadius emits only the tag list, and any other value
 * emits the full object including radius.
 */
package app.filter.selection;

public enum RadiusFormat implements SelectionFormat {
    WithRadius,
    WithoutRadius
}
