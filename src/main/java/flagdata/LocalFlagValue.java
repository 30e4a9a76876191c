package flagdata;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.regex.Pattern;

/**
 * A flag value the feature flags screen stored on the device, read like a remote config value:
 * the same boolean and number rules, reported as a static value.
 */
public final class LocalFlagValue implements FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final String value;

    public LocalFlagValue(String value) {
        this.value = value;
    }

    @Override
    public String asString() {
        return value;
    }

    @Override
    public long asLong() {
        return Long.parseLong(value.trim());
    }

    @Override
    public double asDouble() {
        return Double.parseDouble(value.trim());
    }

    /** Throws IllegalArgumentException when the value reads as neither true nor false. */
    @Override
    public boolean asBoolean() {
        if (TRUE.matcher(value).matches()) {
            return true;
        }
        if (FALSE.matcher(value).matches()) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be interpreted as a boolean.");
    }

    @Override
    public int getSource() {
        return 0;
    }
}
