package style;

/**
 * Arrangement of a MeasurePolicyScope; DEFAULT is the one used when none is given.
 */
public enum Arrangement {
    DEFAULT
}
