/*
 * Copies a given address to the system clipboard as plain text labelled "address", then shows a
 * short toast with a localized confirmation message.
 */
package searchalert.result

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import ch.quaravik.mobile.R

/**
 * Allows to copy address to clipboard and show a toast message.
 */
class CopyAddressToClipboard(private val context: Context) : (String) -> Unit {

    override fun invoke(address: String) {
        val successMessage: String? = context.getString(R.string.Address_Copied)

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("address", address)
        clipboard.setPrimaryClip(clip)

        // The toast comes after the clip is set, so it appears only if setting the clip did not
        // throw.
        successMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
}
