/*
 * Pairs each status constant with a string resource id from R.string, held in the final field
 * labelResId, which is set once when the constant is built.
 */
package app.listing.card;

import ch.quaravik.mobile.R;

public enum StatusLabel {
    TODAY(R.string.listingCard_Today_Label_Text),
    YESTERDAY(R.string.listingCard_Yesterday_Label_Text),
    CONTACTED(R.string.ListingCard_Contacted_Label_text),
    APPOINTMENT_ARRANGED(R.string.Favourites_Status_AppointmentArranged_label),
    VISITED(R.string.Favourites_Status_Visited_label),
    APPLICATION_SUBMITTED(R.string.Favourites_Status_ApplicationSubmitted_label);

    public final int labelResId;

    StatusLabel(int labelResId) {
        this.labelResId = labelResId;
    }
}
