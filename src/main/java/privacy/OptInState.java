/*
 * Two opt states, mapped by getValue to "opted_in" or "opted_out".
 */
package privacy;

public enum OptInState {
    OPT_IN("opted_in"), OPT_OUT("opted_out");

    private final String value;

    OptInState(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
