/*
 * Contract for a search picker body that composes itself from the current FilterState.
 */
package app.search.ui2;

import app.filter.selection.FilterState;

import androidx.compose.runtime.Composer;

public interface PickerContent {
    void Content(FilterState filterState, Composer composer, int i);
}
