package androidx.datastore.preferences.protobuf;

/** A shrinker outline of integer arithmetic under the name its caller (the map's PinAdjustLambda) uses. */
public final class IntArithmetic {
    private IntArithmetic() {}

    /** a * b / c + d, in int arithmetic. */
    public static int combine(int a, int b, int c, int d) {
        return a * b / c + d;
    }
}
