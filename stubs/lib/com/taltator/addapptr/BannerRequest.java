// Stand-in for the AATKit ad SDK (not served by the registry; ad services are not rebuilt): it fills no ad.
package com.taltator.addapptr;

import java.util.List;
import java.util.Map;

public class BannerRequest {
    final BannerRequestDelegate delegate;
    Map<String, List<String>> targetingInformation;

    public BannerRequest(BannerRequestDelegate delegate) {
        this.delegate = delegate;
    }

    public void setTargetingInformation(Map<String, List<String>> targetingInformation) {
        this.targetingInformation = targetingInformation;
    }
}
