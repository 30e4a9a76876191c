package style;

/**
 * Spacing of a MeasurePolicyScope; LayoutHelpers only builds the default one.
 */
public final class SpacingConfig {
}
