package app.ad;

import java.util.HashMap;

import bidding.AdPrice;

/**
 * Base interface that defines a minimal list of characteristics of an ad response.
 */
public interface AdResponse {
    /**
     * @return
     *       ID of this AdResponse.
     */
    String getAdId();

    /**
     * @return
     *       type of this AdResponse.
     */
    int getType();

    /**
     * @return
     *     Ad format of this AdResponse.
     */
    AdFormat2 getFormat();

    /**
     * @return
     *      Instance of the Ad Content {@link AdPrice}. Can be null.
     */
    AdPrice getAdContent();

    /**
     * @return
     *      Ref to the {@link AdResponseImpl} itself, if there is one.
     */
    AdResponseImpl getAdResponse();

    /**
     * @return
     *         Extras of this AdResponse. Can be null.
     */
    public HashMap<String,Object> getExtras();
}
