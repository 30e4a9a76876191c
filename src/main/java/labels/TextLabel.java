/*
 * Same shape as StringLabel: it stores a name checked non-null at construction and returns it from
 * getName.
 */
package labels;

import kotlin.jvm.internal.Intrinsics;

public final class TextLabel implements Named {
    public final String name;

    public TextLabel(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
