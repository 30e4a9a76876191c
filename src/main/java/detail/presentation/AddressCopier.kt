/*
 * Copies a given address to the system clipboard as plain text labelled "address", then shows a
 * short toast with the localized copied message. Implementing (String) -> Unit lets an instance be
 * passed wherever a string callback is expected.
 */
package detail.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.CLIPBOARD_SERVICE
import android.widget.Toast
import ch.quaravik.mobile.R

class AddressCopier(private val context: Context) : (String) -> Unit {

    override fun invoke(address: String) {
        val clipboardMessage: String? = context.getString(R.string.Address_Copied)

        val clipboard = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("address", address))
        if (clipboardMessage != null) {
            Toast.makeText(
                context,
                clipboardMessage,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
