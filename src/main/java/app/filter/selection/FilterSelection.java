/*
 * Contract for a filter's chosen value: format turns it into a text fragment for the given tag and
 * format, or null when there is nothing to emit.
 */
package app.filter.selection;

import format.DefaultSelectionFormat;

public interface FilterSelection {


    final class SelectionHelper {
        /**
         * Shortcut that formats with DefaultSelectionFormat.DEFAULT; PriceSelection uses it for
         * its nested entries.
         */
        public static String formatDefault(FilterSelection selection, String filterTag) {
            return selection.format(filterTag, DefaultSelectionFormat.DEFAULT);
        }
    }
    String format(String filterTag, SelectionFormat selectionFormat);
}
