/*
 * Copies the given address to the system clipboard as plain text under the label "address", then
 * confirms it with a short toast whose text is the localized Address_Copied string, read on every
 * call.
 */
package app.map.screen

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import ch.quaravik.mobile.R

internal class CopyAddressAction(
    private val context: Context
) : (String) -> Unit {

    override fun invoke(address: String) {
        val addressCopied =
            context.getString(R.string.Address_Copied)
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("address", address))
        val message = addressCopied ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
