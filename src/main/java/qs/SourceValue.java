package qs;

/**
 * A tracking option (view mode, listing tier, screen source, ...) whose getValue is the string sent
 * with an event.
 */
public interface SourceValue {
    String getValue();
}
