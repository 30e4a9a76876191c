package app.layout

import androidx.compose.ui.unit.Constraints

/** Java access to the packed Constraints values, whose members are name-mangled for Java. */
object LayoutConstraints {
    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
}
