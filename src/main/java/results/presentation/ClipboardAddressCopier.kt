/*
 * Copies an address to the system clipboard as plain text labelled "address", then confirms the
 * copy with a short toast showing the localized Address_Copied text.
 */
package results.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import ch.quaravik.mobile.R

/**
 * As a (String) -> Unit, an instance can be handed over as a plain callback that takes the
 * address.
 */
class ClipboardAddressCopier(private val context: Context) : (String) -> Unit {
    override fun invoke(address: String) {
        val copiedText = context.getString(R.string.Address_Copied)

        context.getSystemService(Context.CLIPBOARD_SERVICE).let { service ->
            val clipboard = service as ClipboardManager
            val clip = ClipData.newPlainText("address", address)

            clipboard.setPrimaryClip(clip)

            copiedText?.let {
                Toast.makeText(context, copiedText, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
