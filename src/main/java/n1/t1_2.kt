@file:JvmName("t1_2")

package n1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Shrinker-renamed material3 Card. */
@Composable
fun a(
    modifier: Modifier? = Modifier,
    shape: Shape? = CardDefaults.shape,
    colors: CardColors? = CardDefaults.cardColors(),
    elevation: CardElevation? = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit,
) = Card(
    modifier ?: Modifier, shape ?: CardDefaults.shape, colors ?: CardDefaults.cardColors(),
    elevation ?: CardDefaults.cardElevation(), border, content,
)
