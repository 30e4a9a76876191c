/*
 * Ad element that also carries the name of the bidder that supplied it. The JSON constructor
 * requires that name, while the no-argument constructor leaves it empty.
 */
package app.ad;

import androidx.annotation.NonNull;

import com.smartadserver.android.library.model.SASAdElement;

import org.json.JSONException;
import org.json.JSONObject;

public final class BidderAdElement extends SASAdElement {
    @NonNull
    public String bidderName = "";

    public BidderAdElement() {
        super();
    }

    public BidderAdElement(@NonNull final JSONObject tag) throws JSONException {
        super();

        // optString returns the empty default for a missing key as well, so an absent name and ""
        // both throw.
        final String _bidderName = tag.optString("bidderName", "");
        if (_bidderName.isEmpty()) {
            throw new JSONException("Missing required bidderName in ad element");
        }

        bidderName = _bidderName;
    }
}
