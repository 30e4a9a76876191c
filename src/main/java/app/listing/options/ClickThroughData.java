package app.listing.options;

/** Marks an analytics event that records a click through to a listing. */
public interface ClickThroughData {
}
