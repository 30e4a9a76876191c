/*
 * Static composable slot singletons for the More screen, each wrapping one lambda instance: the
 * title, the empty slot, the tab bar, the error snackbar and the app version item. Because they
 * are created once, every use shares the same instances.
 */
package app.more;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class MoreScreenComposables {
    public static final ComposableLambdaImpl moreTitleSlot = new ComposableLambdaImpl(-871021003, false, MoreTitle.instance);
    public static final ComposableLambdaImpl emptySlot = new ComposableLambdaImpl(-1657018893, false, EmptyContent.instance);
    public static final ComposableLambdaImpl tabBarSlot = new ComposableLambdaImpl(-1748073934, false, TabBarContent.instance);
    public static final ComposableLambdaImpl errorSlot = new ComposableLambdaImpl(935213185, false, ErrorSnackbar.instance);
    public static final ComposableLambdaImpl appVersionSlot = new ComposableLambdaImpl(2103394083, false, AppVersionItem.instance);
}
