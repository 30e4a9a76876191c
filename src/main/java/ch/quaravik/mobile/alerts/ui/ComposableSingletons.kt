/*
 * Holds two composable lambdas for the alert creation screen, each built once through a_2.c with a
 * fixed key and then reused. One renders an icon, and the other renders the button_create string
 * from AlertsResources through TextKt.c. Each one checks its changed flags and the composer first,
 * and draws only when it cannot skip.
 */
package ch.quaravik.mobile.alerts.ui

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.material.p_2
import androidx.compose.runtime.f_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.internal.a_2
import ch.quaravik.mobile.alerts.AlertsResources
import k0.a0_2
import m2.c_2
import s0.r01
import y1.g_2

object ComposableSingletons {
    object CreateAlertScreenKt {
        val iconLambda: @f_2 (i_2, Int) -> Unit = a_2.c(-985530498, false) { composer: i_2, changed: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0xb) != 2 || !composer.m()) {
                IconKt.b(r01.a(q0.a_2.a.a()), null, null, p_2.a.a(composer, 8).d(), composer, 48, 4)
            } else {
                // When skipping, only composer.M runs and nothing is drawn.
                composer.M()
            }
        } as (i_2, Int) -> Unit
        /**
         * The skip test differs from the icon's: it masks changed with 0x51 and compares the
         * result with 16, so text is drawn unless that masked value equals 16 and composer.m
         * allows skipping.
         */
        val buttonLabel: Function3<a0_2, i_2, Int, Unit> = a_2.c(-985537910, false) { button: a0_2, composer: i_2, changed: Int ->
            if (((changed and 0x51) xor 16) != 0
                || composer.m().not()
            ) {
                TextKt.c(
                    g_2.c(AlertsResources.AlertsStrings.button_create, composer, 0),
                    SizeKt.n(androidx.compose.ui.i_2.e, 0f, 1, null),
                    0L, 0L, null, null, null, 0L, null,
                    c_2.g(c_2.b.a()),
                    0L, 0, false, 0, null, null,
                    composer, 1073741872, 64, 65020
                )
            } else {
                composer.M()
            }
        } as Function3<a0_2, i_2, Int, Unit>
    }
}
