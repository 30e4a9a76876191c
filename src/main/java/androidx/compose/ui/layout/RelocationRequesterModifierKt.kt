/*
 * Scrolls nested-scroll wrappers so that a child's rectangle comes into view, then repeats the
 * same scroll on each enclosing wrapper in turn. For each axis, c computes the smallest shift that
 * fits the child's span inside the wrapper's size. The relocationRequester modifier keeps one h0_2
 * per composition. It registers that object with the requester's b() while in composition and
 * removes it on dispose.
 */
package androidx.compose.ui.layout

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.NestedScrollDelegatingWrapper
import androidx.compose.ui.platform.debugInspectorInfo
import kotlin.math.abs

fun a(wrapper: NestedScrollDelegatingWrapper, child: m_2) {
    b(wrapper, child)
}

// Scrolls this wrapper and every enclosing nested-scroll wrapper so that the child comes into view.
private fun b(wrapper: NestedScrollDelegatingWrapper, child: m_2) {
    val rect = wrapper.p(
        child,
        false
    )

    val dx = c(rect.t(), rect.x(), androidx.compose.ui.unit.g_2.m(wrapper.d()).toFloat())
    val dy = c(rect.B(), rect.j(), androidx.compose.ui.unit.g_2.j(wrapper.d()).toFloat())

    val offset = o1.g_2.a(dx, dy)
    wrapper.c2().e().b(o1.f_2.b.e(), offset, v1.d_2.b.c())

    // Recursion climbs one level per call and stops as soon as either C1() or o1() returns null.
    val parentWrapper = wrapper.C1()
    if (parentWrapper != null){
        val thisWrapper = parentWrapper.o1()
        if (thisWrapper != null){
            b(thisWrapper,child)
        }
    }
}

// Distance to shift so that [start, end] lies inside [0, size]; zero when it already fits or spans the whole parent.
private fun c(start: Float, end: Float, size: Float): Float {
    // No shift when the span already fits or when it overhangs both edges. Example: start=-10,
    // end=40, size=100 gives 10 < 60, so it returns 10. With start=80, end=130 it returns -30.
    if(start >= 0 && end <= size || start < 0 && end > size) {
        return 0F
    } else {
        return if (abs(start) < abs(end - size)) -start else size - end
    }
}

@androidx.compose.ui.g_2
fun Modifier.relocationRequester(
    relocationRequester: g0_2
): Modifier = this.composed(
    inspectorInfo = debugInspectorInfo {
        name = "relocationRequester"
        properties["relocationRequester"] = relocationRequester
    }
) {
    // remember keeps the same instance across recompositions, so the add and remove calls below
    // always refer to one object.
    val relocationModifier = remember { h0_2() }

    // Keyed on the requester, so switching requesters removes the modifier from the old one before
    // adding it to the new one.
    DisposableEffect(relocationRequester) {
        relocationRequester.b().b(relocationModifier)

        onDispose {
            relocationRequester.b().v0(relocationModifier)
        }
    }

    relocationModifier
}
