package app.more;

import x1.a_2;

public final class LegalDetailsComposables {
    /**
     * Kept in static fields so every screen reuses the same slot instances.
     */
    public static final a_2 legalDetailsTitle = new a_2(1380714401, LegalDetailsTitle.instance, false);
    public static final a_2 backIcon = new a_2(-1102385920, BackIcon.instance, false);
}
