package app.filter.selection;

/** How a FilterSelection renders its JSON fragment (RadiusFormat, TagFormat, DefaultSelectionFormat). */
public interface SelectionFormat {
}
