package contracts;

/**
 * Marker type that LayoutHelpers (a shrinker-merged class) declares; it has no members.
 */
public interface Contract {
}
