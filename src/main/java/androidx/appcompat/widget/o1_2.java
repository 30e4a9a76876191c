package androidx.appcompat.widget;

import androidx.compose.runtime.Composer;

/** Shrinker-merged outlines: a hashCode step, the end of a Column/Row layout, a StringBuilder chain. */
public final class o1_2 {
    private o1_2() {}

    public static int b(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    /** Closes a layout opened inline: its content group, its node, its layout group and its own group. */
    public static void g(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static String d(StringBuilder sb, Object first, Object second, Object third, Object fourth) {
        return sb.append(first).append(second).append(third).append(fourth).toString();
    }
}
