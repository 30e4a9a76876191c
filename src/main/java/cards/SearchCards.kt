/*
 * Draws one saved search as a full-width card: a text column holding the name and one line per
 * criterion, and an optional delete icon on the right. The card ignores taps while loading, and a
 * tap runs onClick and then onSelect, in that order.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.quaravik.mobile.R

/** Cards of saved searches. */
object SearchCards {
    /**
     * A saved search: its name and one "label: value" line per criterion. Tapping the card runs
     * [onSelect]; the delete button, shown when [showDelete], runs [onRemove].
     */
    @Composable
    fun lastSearchCard(
        modifier: Modifier?,
        selected: Boolean = false,
        name: String,
        criteria: List<Pair<String, String>>,
        loading: Boolean,
        onClick: () -> Unit,
        onSelect: () -> Unit,
        onRemove: () -> Unit,
        showDelete: Boolean,
    ) {
        // A null modifier falls back to the bare Modifier. Because clickable is disabled while
        // loading, neither onClick nor onSelect fires during a load.
        Card((modifier ?: Modifier).fillMaxWidth().clickable(enabled = !loading) { onClick(); onSelect() }) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                // weight(1f) gives the column all the width the delete button leaves free, so long
                // criteria wrap instead of pushing the button off the card.
                Column(Modifier.weight(1f)) {
                    Text(name, style = MaterialTheme.typography.titleMedium)
                    // Each pair is split into label and value; an empty list leaves only the name.
                    criteria.forEach { (label, value) ->
                        Text("$label: $value", style = MaterialTheme.typography.bodyMedium)
                    }
                }
                if (showDelete) {
                    // The delete button takes its own click, so a remove does not also run the
                    // card's onClick and onSelect.
                    IconButton(onClick = onRemove) {
                        Icon(Icons.Filled.Delete, stringResource(R.string.General_delete))
                    }
                }
            }
        }
    }
}
