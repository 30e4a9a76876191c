package app.navigation

import app.ui.state.BottomBarItem

object TabLookup {
    /**
     * The tab whose route list holds [route] (search owns both "filter" and "resultList"), or null
     * when no tab does or [route] is null.
     */
    @JvmStatic
    fun findTab(route: String?, tabs: Map<BottomBarItem, List<String>>): BottomBarItem? {
        if (route == null) return null
        return tabs.entries.firstOrNull { route in it.value }?.key
    }
}
