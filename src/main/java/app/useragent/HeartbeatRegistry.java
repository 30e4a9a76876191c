/*
 * Holds the process-wide instance, which SessionComponentFactory creates lazily, and a set of
 * extra library versions that LibraryUserAgent appends to its string; readers synchronize on that
 * set.
 */
package app.useragent;

import java.util.HashSet;

public final class HeartbeatRegistry {
    public static volatile HeartbeatRegistry instance;
    public final HashSet libraryVersions = new HashSet();
}
