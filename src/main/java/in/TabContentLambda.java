/*
 * Bottom bar content for the screen built in AppContent. It captures the values computed there
 * and, only while isBottomBarVisible is true, draws BottomBar with the tab list and selected
 * index, passing taps to a TabSelectionHandler.
 */
package in;

import kotlin.jvm.internal.Lambda;

import app.ui.state.BottomBarItem;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;

import bottombar.BottomBarKt;

public final class TabContentLambda extends Lambda implements Function2 {
    public final boolean $isBottomBarVisible;
    public final List<BottomBarItem> $tabs;
    public final int $selectedTabIndex;
    public final BottomBarItem $selectedTab;
    public final NavHostController $navController;
    public final BaseActivity this$0;

    public TabContentLambda(boolean z, List<BottomBarItem> list, int i, BottomBarItem selectedTab, NavHostController navController, BaseActivity baseActivity) {
        super(2);
        this.$isBottomBarVisible = z;
        this.$tabs = list;
        this.$selectedTabIndex = i;
        this.$selectedTab = selectedTab;
        this.$navController = navController;
        this.this$0 = baseActivity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // Skips when the changed flags show no change and the composer is skipping; when the bar
        // is hidden nothing is emitted at all.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$isBottomBarVisible) {
            List<BottomBarItem> tabs = this.$tabs;
            int selectedTabIndex = this.$selectedTabIndex;
            BaseActivity activity = this.this$0;
            BottomBarItem selectedTab = this.$selectedTab;
            NavHostController navController = this.$navController;
            // The handler gets the tab selected when this lambda was built, so it can tell a tap
            // on the current tab from a switch to another.
            BottomBarKt.BottomBar(null, tabs, selectedTabIndex, new TabSelectionHandler(selectedTab, navController, activity), composer, 64, 1);
        }
        return Unit.INSTANCE;
    }
}
