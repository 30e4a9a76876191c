package app.remoteconfig

/**
 * Gives HgActivity's update check the remote config it reads version_config from.
 */
class CheckVersionUpdateUseCase(@JvmField val configRepository: FeatureFlags)
