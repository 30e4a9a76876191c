package app.search.ui2;

import app.filter.selection.FilterState;

import app.state.k_2;

/**
 * Single drawing entry point. Callers may pass any FilterState, and each implementation checks the
 * type itself.
 */
public interface PickerContent {
    void Content(FilterState filterState, k_2 composer, int i);
}
