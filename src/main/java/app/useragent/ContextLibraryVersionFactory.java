/*
 * ComponentFactory that builds a LibraryVersionValue from a fixed name and a version read from the
 * container's Context. LibraryVersionComponents.createContextComponent uses it.
 */
package app.useragent;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ComponentRegistry;

public final class ContextLibraryVersionFactory implements ComponentFactory {
    public final String libraryName;
    public final LibraryVersionComponents.VersionProvider versionProvider;

    public ContextLibraryVersionFactory(String str, LibraryVersionComponents.VersionProvider versionProvider) {
        this.libraryName = str;
        this.versionProvider = versionProvider;
    }

    /**
     * The container must be a ComponentRegistry that holds a Context. A null version from the
     * provider makes LibraryVersionValue throw.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        return new LibraryVersionValue(libraryName, versionProvider.getVersion(((ComponentRegistry) componentContainer).get(Context.class)));
    }
}
