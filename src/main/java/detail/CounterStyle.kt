@file:JvmName("CounterStyle")

package detail

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight

/** The Tenant Plus sheet's day count is set in bold inside its sentence. */
@JvmField
val bold = SpanStyle(fontWeight = FontWeight.Bold)
