package format;

import app.filter.selection.SelectionFormat;

/** The format a selection uses when the filter asks for none in particular. */
public enum DefaultSelectionFormat implements SelectionFormat {
    DEFAULT
}
