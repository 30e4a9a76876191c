package s3

import androidx.compose.ui.unit.Dp

/**
 * What the shrunk code built with `new f_2(value)`: a boxed Dp (e.g. a lazy dimension's value).
 * Dp is a Kotlin value class, so Java cannot construct it; [of] hands back the boxed instance.
 */
object f_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> of(value: Float): T = Dp(value) as T
}
