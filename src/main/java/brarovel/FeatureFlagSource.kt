package brarovel

/** Where the partner promos' definitions come from (FeatureFlagsRepository: the remote config). */
interface FeatureFlagSource {
    /** The definitions as the remote config's "partnerIntegrations" JSON array. */
    val partnerIntegrations: String
}
