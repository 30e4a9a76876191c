/*
 * Converts a banner keyword entity into an AATKit banner request.
 */
package app.banner2;

import app.banner.BannerKeywordEntity;

import com.taltator.addapptr.BannerRequest;

public interface BannerRequestProvider {

    public BannerRequest createRequest(BannerKeywordEntity keywordsConfiguration);
}
