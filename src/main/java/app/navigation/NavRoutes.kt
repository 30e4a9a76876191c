package app.navigation

/**
 * Route names of the main NavHost; the graph (in.AppNavGraphBuilder) registers each one by this
 * exact string.
 */
class NavRoutes {
    companion object
}
