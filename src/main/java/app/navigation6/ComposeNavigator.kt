/*
 * Navigator registered under the name "composable" whose destinations are ComposeDestination
 * instances holding composable content. Navigating appends entries to the c list of the object
 * returned by b() and then hands each entry to its e method. Popping forwards directly to d on
 * that same object.
 */
package app.navigation6

import androidx.compose.runtime.Composable
import v5.a0_2
import v5.e0_2
import v5.h_2
import v5.t_2

@e0_2.b_2("composable")
class ComposeNavigator : e0_2() {

    override fun a(): t_2 {
        // The created destination carries an empty content lambda.
        return ComposeDestination(this) {}
    }

    /**
     * For each entry, the last element of e_4 (when there is one) is appended to c before the
     * entry itself. With a non-empty e_4, c therefore grows by two elements per entry. The list is
     * reread on every iteration.
     */
    override fun d(entries: List<h_2>, navOptions: a0_2?, navigatorExtras: e0_2.a_2?) {
        entries.forEach { entry ->
            val backStackState = b()
            val backStack = backStackState.e_4.value
            val currentEntry = backStack.lastOrNull()
            if (currentEntry != null) {
                backStackState.c.value = backStackState.c.value + currentEntry
            }
            backStackState.c.value = backStackState.c.value + entry

            backStackState.e(entry)
        }
    }

    override fun e(popUpTo: h_2, savedState: Boolean) {
        b().d(popUpTo, savedState)
    }

    class ComposeDestination(
        navigator: ComposeNavigator,
        val content: @Composable (h_2) -> Unit
    ) : t_2(navigator)
}
