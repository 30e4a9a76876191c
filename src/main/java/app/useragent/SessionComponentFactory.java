/*
 * ComponentFactory that dispatches on its type: 0 builds a LibraryUserAgent from every registered
 * LibraryVersion plus the shared HeartbeatRegistry, and any other value delegates to
 * FirebaseSessionsRegistrar.b.
 */
package app.useragent;

import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRegistry;
import components.Qualified;

public final class SessionComponentFactory implements ComponentFactory {
    public final int type;

    public SessionComponentFactory(int i) {
        this.type = i;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (type) {
            case 0:
                Set libraryVersions = ((ComponentRegistry) componentContainer).setOf(Qualified.unqualified(LibraryVersion.class));
                HeartbeatRegistry registry = HeartbeatRegistry.instance;
                // Double-checked creation on the volatile field: the registry is created at most
                // once under the class lock, and later calls skip the lock.
                if (registry == null) {

                    synchronized (HeartbeatRegistry.class) {
                        registry = HeartbeatRegistry.instance;
                        if (registry == null) {
                            registry = new HeartbeatRegistry();
                            HeartbeatRegistry.instance = registry;
                        }

                        return new LibraryUserAgent(libraryVersions, registry);
                    }

                }

                return new LibraryUserAgent(libraryVersions, registry);
            default:
                return FirebaseSessionsRegistrar.b((ComponentRegistry) componentContainer);
        }
    }
}
