package adsdk;

/**
 * A URL that can be cache busted by appending the current timestamp to a base URL.
 */
public final class CacheBustingUrl {

    /**
     * Whether the current timestamp is appended to {@link CacheBustingUrl#baseUrl}.
     */
    public final boolean appendTimestamp;

    /**
     * The URL returned when no timestamp is appended.
     */
    public final String url;

    /**
     * Base url we want to add the timestamp onto.
     */
    public final String baseUrl;

    /**
     * Construct an invariant Url (url is not changed based on time)
     */
    public CacheBustingUrl(final String url, final String baseUrl) {
        this.url = url;
        this.baseUrl = baseUrl;
        // This constructor disables the timestamp, so getUrl returns url unchanged.
        this.appendTimestamp = false;
    }

    /**
     * Check if the timestamp should be appended, if so, do so. If the base Url is null, return the ideal one.
     *
     * @return The base URL with a timestamp concatenated to its end when enabled, the URL otherwise.
     * @see CacheBustingUrl#appendTimestamp
     */
    public final String getUrl() {
        // When enabled, "?" and the current millis are appended. For example, base "x" becomes
        // "x?1234". A null baseUrl falls back to url.
        if (appendTimestamp && baseUrl != null) {
            StringBuilder bustedUrl = new StringBuilder();
            bustedUrl.append(baseUrl);
            bustedUrl.append("?").append(System.currentTimeMillis());
            return bustedUrl.toString();
        }
        return url;
    }
}
