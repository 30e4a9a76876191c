/*
 * Common view of a filter's state: each implementation exposes its current selection, and some of
 * them allow it to be null.
 */
package app.filter.selection;

public interface FilterState {
    FilterSelection getSelection();
}
