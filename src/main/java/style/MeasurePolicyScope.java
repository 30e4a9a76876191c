package style;

/**
 * Layout context made by LayoutHelpers.createLayoutContext: an id with its arrangement and spacing.
 */
public final class MeasurePolicyScope {
    public final int id;
    public final Arrangement arrangement;
    public final int flags;
    public final SpacingConfig spacing;
    public final int extraFlags;

    public MeasurePolicyScope(int id, Arrangement arrangement, int flags, SpacingConfig spacing, int extraFlags) {
        this.id = id;
        this.arrangement = arrangement;
        this.flags = flags;
        this.spacing = spacing;
        this.extraFlags = extraFlags;
    }
}
