package bidding;

import androidx.annotation.NonNull;

/**
 * Holds bidding ad price information (ad price and currency).
 */
public final class AdPrice {

    /**
     * The bid price, in CPM.
     */
    public final double cpm;

    /**
     * The currency.
     */
    @NonNull
    public final String currency;

    /**
     * Builds a new {@link AdPrice} instance with the provided {@code cpm} on the provided {@code currency}.
     *
     * @param cpm the bid price, in CPM. Must be > 0
     * @param currency the currency. Mustn't be empty
     * @throws IllegalArgumentException if cpm <= 0 or if currency is empty
     */
    public AdPrice(double cpm, @NonNull String currency) throws IllegalArgumentException {
        // Zero and negative prices are rejected. A currency of only spaces has a non-zero length
        // and is accepted.
        if (cpm <= 0.0) {
            throw new IllegalArgumentException("Failed to create the SASBiddingAdPrice: The cpm must be > 0.");
        }
        if (currency.length() == 0) {
            throw new IllegalArgumentException("Failed to create the SASBiddingAdPrice: The currency is empty.");
        }
        this.cpm = cpm;
        this.currency = currency;
    }
}
