package app.more;

import x1.a_2;

public final class LegalDetailsComposables {
    /**
     * Kept in static fields so every screen reuses the same slot instances.
     */
    public static final a_2 legalDetailsTitle = new androidx.compose.runtime.internal.ComposableLambdaImpl(1380714401, false, LegalDetailsTitle.instance);
    public static final a_2 backIcon = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1102385920, false, BackIcon.instance);
}
