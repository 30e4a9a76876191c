/*
 * Returns the bottom bar item whose route list contains the given string. The first match in the
 * map's iteration order wins, and null means no tab lists it.
 */
package app.navigation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import app.ui.state.BottomBarItem;

public final class TabLookup {

    public static BottomBarItem findTab(String str, Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            BottomBarItem bottomBarItem = (BottomBarItem) entry.getKey();
            // Each map value is cast to List, so every value must be a list of routes.
            if (CollectionsKt.contains((List) entry.getValue(), str)) {
                return bottomBarItem;
            }
        }
        return null;
    }
}
