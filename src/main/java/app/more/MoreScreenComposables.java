package app.more;

import x1.a_2;

public final class MoreScreenComposables {
    /**
     * Static slot instances shared by the More screen. TabBarContent refers to moreTitleSlot and
     * emptySlot by these fields.
     */
    public static final a_2 moreTitleSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-871021003, false, MoreTitle.instance);
    public static final a_2 emptySlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1657018893, false, EmptyContent.instance);
    public static final a_2 tabBarSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1748073934, false, TabBarContent.instance);
    public static final a_2 errorSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(935213185, false, ErrorSnackbar.instance);
    public static final a_2 appVersionSlot = new androidx.compose.runtime.internal.ComposableLambdaImpl(2103394083, false, AppVersionItem.instance);
}
