package app.more;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MoreScreenComposables {
    /**
     * Static slot instances shared by the More screen. TabBarContent refers to moreTitleSlot and
     * emptySlot by these fields.
     */
    public static final ComposableLambdaImpl moreTitleSlot = new ComposableLambdaImpl(-871021003, MoreTitle.instance, false);
    public static final ComposableLambdaImpl emptySlot = new ComposableLambdaImpl(-1657018893, EmptyContent.instance, false);
    public static final ComposableLambdaImpl tabBarSlot = new ComposableLambdaImpl(-1748073934, TabBarContent.instance, false);
    public static final ComposableLambdaImpl errorSlot = new ComposableLambdaImpl(935213185, ErrorSnackbar.instance, false);
    public static final ComposableLambdaImpl appVersionSlot = new ComposableLambdaImpl(2103394083, AppVersionItem.instance, false);
}
