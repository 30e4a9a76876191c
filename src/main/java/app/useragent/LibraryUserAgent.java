/*
 * Builds a user-agent string of "name/version" pairs separated by spaces. The pairs from the
 * injected set are formatted once in the constructor, and the entries of HeartbeatRegistry's set
 * are appended on each getUserAgent call.
 */
package app.useragent;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class LibraryUserAgent implements UserAgentProvider {

    public final HeartbeatRegistry heartbeatStore;
    public final String userAgent;

    public LibraryUserAgent(Set<LibraryVersion> set, HeartbeatRegistry heartbeatRegistry) {
        this.userAgent = formatLibraryVersions(set);
        this.heartbeatStore = heartbeatRegistry;
    }

    /**
     * Example: versions ("a","1") and ("b","2") give "a/1 b/2", in the set's iteration order. An
     * empty set gives an empty string.
     */
    public static String formatLibraryVersions(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();

        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            stringBuilder
                    .append(libraryVersion.getLibraryName())
                    .append('/')
                    .append(libraryVersion.getVersion());

            if (iterator.hasNext()) {
                stringBuilder.append(' ');
            }
        }

        return stringBuilder.toString();
    }

    /**
     * When the registry set is empty, it returns the stored string unchanged. Otherwise it adds a
     * space and the formatted registry entries, which must be LibraryVersion objects.
     */
    @Override
    public String getUserAgent() {
        HeartbeatRegistry registry = this.heartbeatStore;
        Set versions;
        synchronized (registry.libraryVersions) {
            versions = Collections.unmodifiableSet(registry.libraryVersions);
        }

        if (versions.isEmpty()) {
            return this.userAgent;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');

        synchronized (registry.libraryVersions) {
            versions = Collections.unmodifiableSet(registry.libraryVersions);
        }

        sb.append(formatLibraryVersions(versions));
        return sb.toString();
    }
}
