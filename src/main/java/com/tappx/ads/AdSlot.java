/*
 * Mutable holder for one ad slot's status, url, listener and list of ads; status and errorCode
 * both start at -1.
 */
package com.tappx.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSlot {
    private int status = -1;
    private String url;
    private int errorCode = -1;
    private AdListener2 listener;
    private final List<Ad2> ads = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so callers who add to it change what hasNoAds reports.
     */
    public List<Ad2> getAds() {
        return ads;
    }

    public boolean hasNoAds() {
        return this.ads.isEmpty();
    }

    public AdFormatInfo getFormat() {
        return null;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public AdListener2 getListener() {
        return this.listener;
    }

    public void setListener(AdListener2 adListener) {
        this.listener = adListener;
    }
}
