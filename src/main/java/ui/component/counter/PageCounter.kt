package ui.component.counter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The gallery's page counter ("3 / 5"): the text on a translucent dark pill over the image. */
object PageCounter {
    /** The stability flag callers shift into their changed bits (the object is stable). */
    @JvmField
    val STABLE: Int = 0

    @Composable
    fun Content(modifier: Modifier = Modifier, text: String) {
        Text(
            text = text,
            modifier = modifier
                .background(Color.Black.copy(alpha = 0.5f), RoundedCornerShape(50))
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.White,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
