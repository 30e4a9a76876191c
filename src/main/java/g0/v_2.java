package g0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Shrinker-renamed kotlinx.serialization throwMissingFieldException(seen, goldenMask, descriptor). */
public final class v_2 {
    private v_2() {}

    public static void q(int seen, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
