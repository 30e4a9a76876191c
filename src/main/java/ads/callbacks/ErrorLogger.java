package ads.callbacks;

/**
 * Shrinker-merged statics; here those of the app's feature switches, which the code numbers 1 to 6
 * (1 search alerts tab, 2 insert tab, 4 survey card in the result list, 5 banner ads, 6 tenant-plus
 * labels; 3 has no caller). The remote switch of a feature is its key in the feature_configs
 * Remote Config JSON; the names are this build's.
 */
public final class ErrorLogger {
    private ErrorLogger() {}

    /** The feature's key in feature_configs, or null when it has no remote switch. */
    public static String keyOf(int feature) {
        switch (feature) {
            case 1: return "search_alerts";
            case 2: return "insert_listing";
            case 4: return "result_list_survey";
            case 5: return "banner_ads";
            case 6: return "tenant_plus";
            default: return null;
        }
    }

    /** The feature's built-in value, used when Remote Config has none. */
    public static boolean defaultValueOf(int feature) {
        switch (feature) {
            case 1:
            case 2:
            case 4:
            case 6:
                return true;
            default:
                return false;
        }
    }

    public static boolean getDefaultValue(int feature) {
        return defaultValueOf(feature);
    }

    /** The key a Remote Config value may switch the feature with, or null. */
    public static String getOverrideValue(int feature) {
        return keyOf(feature);
    }
}
