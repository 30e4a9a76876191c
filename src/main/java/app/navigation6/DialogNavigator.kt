/*
 * Navigator registered under the name "dialog" whose destinations are DialogDestination instances.
 * Navigating passes each entry, in list order, to e on the object returned by b(). Popping
 * forwards the entry and the saved-state flag to d on that same object.
 */
package app.navigation6

import androidx.compose.runtime.Composable
import v3.q_2
import v5.a0_2
import v5.c_2
import v5.e0_2
import v5.h_2
import v5.t_2

@e0_2.b_2("dialog")
class DialogNavigator : e0_2() {

    override fun a(): t_2 {
        return DialogDestination(this)
    }

    override fun d(
        entries: List<h_2>,
        navOptions: a0_2?,
        navigatorExtras: e0_2.a_2?
    ) {
        entries.forEach { entry ->
            b().e(entry)
        }
    }

    override fun e(popUpTo: h_2, savedState: Boolean) {
        b().d(popUpTo, savedState)
    }

    class DialogDestination(
        navigator: DialogNavigator
    ) : t_2(navigator), c_2 {

        val dialogProperties = q_2(null)

        /**
         * A val with an empty lambda, so its content is fixed at construction.
         */
        val content: @Composable (h_2) -> Unit = {}
    }
}
