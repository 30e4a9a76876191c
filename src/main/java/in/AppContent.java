/*
 * Builds the activity's root Compose content. It remembers a NavHostController, a keyboard
 * open/closed state and a Boolean flag, then derives the bottom bar tabs and the selected tab from
 * the current route. The bottom bar and the NavHost are handed on as TabContentLambda and
 * NavHostContentLambda. A layout listener from KeyboardListenerEffect feeds the keyboard state,
 * and NewIntentListenerEffect registers a new-intent listener built for the navController. Each
 * composition also writes the current route into activity.tabRoutes, which TabSelectionHandler
 * later reads to return to a tab's last screen.
 */
package in;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.navigation.TabLookup;

import app.ui.state.BottomBarItem;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.Effects;
import app.state.StateFactory;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostControllerKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.Navigator;

import app.config2.OpenState;

/**
 * Composable lambda taking the Composer and the changed flags; the captured activity supplies tab
 * data, the remembered tab routes and listener registration.
 */
public final class AppContent extends Lambda implements Function2 {
    public final BaseActivity this$0;

    public AppContent(BaseActivity baseActivity) {
        super(2);
        this.this$0 = baseActivity;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // When the changed flags show nothing new and the composer is skipping, the whole body is
        // skipped and the content already emitted stays.
        if ((((Number) o2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Navigator[] navigators = new Navigator[0];
            NavHostController navController = NavHostControllerKt.rememberNavController(navigators, composer, 8);
            Intrinsics.checkNotNullParameter(navController, "<this>");
            State backStackEntryState = NavHostControllerKt.currentBackStackEntryAsState(navController, composer, 8);
            BaseActivity activity = this.this$0;
            activity.getClass();
            composer.startReplaceableGroup(715832200);
            composer.startReplaceableGroup(-492369756);
            // The rememberedValue/updateRememberedValue pair creates the keyboard state once,
            // starting Closed, and returns the same MutableState on later compositions, so values
            // written by the listener survive recomposition.
            Object rememberedKeyboardState = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedKeyboardState == empty) {
                rememberedKeyboardState = StateFactory.mutableStateOf(OpenState.Closed);
                composer.updateRememberedValue(rememberedKeyboardState);
            }
            composer.endReplaceableGroup();
            MutableState keyboardState = (MutableState) rememberedKeyboardState;
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // Keyed on the view: the effect adds a layout listener that writes keyboardState, and
            // the disposable it returns removes that listener again.
            Effects.DisposableEffect(view, new KeyboardListenerEffect(view, keyboardState), composer);
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-492369756);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            composer.endReplaceableGroup();
            MutableState flagState = (MutableState) rememberedFlag;
            // The remembered flag, false at first, is what createState receives to build the tab
            // map; the observer launched below is handed flagState, so any change it makes
            // recomputes tabData on the next composition.
            Map<BottomBarItem, List<String>> tabData = activity.createState((Boolean) flagState.getValue());
            NavBackStackEntry backStackEntry = (NavBackStackEntry) backStackEntryState.getValue();
            NavDestination destination;
            String route;
            // route stays null before a back stack entry exists or when the entry has no
            // destination.
            if (backStackEntry != null && (destination = backStackEntry.getDestination()) != null) {
                route = destination.getRoute();
            } else {
                route = null;
            }
            Intrinsics.checkNotNullParameter(tabData, "data");
            List tabs = CollectionsKt.toList(tabData.keySet());
            BottomBarItem selectedTab = TabLookup.findTab(route, tabData);
            // List.indexOf gives -1 when selectedTab is null or not among the map's keys.
            int selectedTabIndex = tabs.indexOf(selectedTab);
            // the bottom bar shows on tab routes while the keyboard is closed
            boolean isBottomBarVisible = TabLookup.findTab(route, tabData) != null && keyboardState.getValue() != OpenState.Opened;
            // Only keys already present in tabRoutes are updated, so the map never grows; e.g.
            // showing route R inside tab T stores tabRoutes[T] = R, and a later tap on T from
            // another tab goes back to R.
            if (isBottomBarVisible && route != null && selectedTab != null) {
                Map tabRoutes = activity.tabRoutes;
                String tabRoute = selectedTab.route;
                if (tabRoutes.containsKey(tabRoute)) {
                    tabRoutes.put(tabRoute, route);
                }
            }
            // The two content lambdas passed here are the bottom bar, built from the values
            // computed above, and the NavHost content, which receives padding values.
            n1.y5_2.b(null, null, x1.b_2.b(composer, 741130952, new TabContentLambda(isBottomBarVisible, tabs, selectedTabIndex, selectedTab, navController, this.this$0)), null, null, 0, 0L,
                    0L, null, x1.b_2.b(composer, 72385470, new NavHostContentLambda(navController, activity)), composer, 805306752, 507);
            // Keyed on the constant TRUE, so the key never changes between recompositions.
            Effects.LaunchedEffect(Boolean.TRUE, new SearchAlertObserver(activity, flagState, null), composer);
            // Keyed on navController, pairing the new-intent listener registration with its
            // removal.
            Effects.DisposableEffect(navController, new NewIntentListenerEffect(navController, activity), composer);
        }
        return Unit.INSTANCE;
    }
}
