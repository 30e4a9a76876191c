package ch.quaravik.mobile.featureflag.provider

import ch.quaravik.mobile.featureflag.FeatureFlag

interface FeatureFlagProvider {

  /**
   * Priority of a provider, from lowest to highest.
   */
  enum class Priority {
    /**
     * Declaration order sets ordinal and compareTo, so LOWEST ranks below HIGHEST; add new values
     * in ascending order.
     */
    LOWEST, HIGHEST
  }

  /**
   * The priority of this provider.
   */
  val priority: Priority

  /**
   * Tells whether the given flag is enabled by this provider.
   *
   * @return true if the flag is enabled
   */
  fun isFlagEnabled(feature: FeatureFlag): Boolean

  /**
   * Tells whether the given flag is overridden by this provider.
   *
   * @return true if the flag is overridden by this provider
   */
  fun isFlagOverridden(flag: FeatureFlag): Boolean
}
