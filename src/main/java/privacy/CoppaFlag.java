/*
 * A three-state COPPA setting; getValue gives true, false, or null when not set.
 */
package privacy;

public enum CoppaFlag {
    COPPA_ENABLED(true), COPPA_DISABLED(false), COPPA_NOTSET(null);

    private final Boolean value;

    CoppaFlag(Boolean value) {
        this.value = value;
    }

    public final Boolean getValue() {
        return value;
    }
}
