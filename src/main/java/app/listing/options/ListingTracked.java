package app.listing.options;

/** Marks an analytics event that is about one listing. */
public interface ListingTracked {
}
