package app.contact3;

import lambdas.ComposableLambda;

public final class HeartIconKt {
    /**
     * One shared instance drawing the filled heart, under the fixed group key -1573862196.
     */
    public static final ComposableLambda heartIcon = new ComposableLambda(-1573862196, HeartIconContent.instance, false);
}
