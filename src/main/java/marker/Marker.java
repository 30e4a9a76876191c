package marker;

/** Marker interface NavigationStrings declares; it has no members. */
public interface Marker {
}
