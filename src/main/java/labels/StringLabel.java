/*
 * Holds a name fixed at construction, where Kotlin's parameter check rejects null, and returns it
 * unchanged from getName.
 */
package labels;

import kotlin.jvm.internal.Intrinsics;

public final class StringLabel implements Named {
    public final String name;

    public StringLabel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
