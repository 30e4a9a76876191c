/*
 * Copies an address string to the system clipboard as plain text labelled "address" and then shows
 * a short toast with a localized confirmation. As a (String) -> Unit, it can be passed wherever a
 * string callback is expected.
 */
package app.favourite.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

internal class CopyAddressToClipboard(private val context: Context) : (String) -> Unit {
  override fun invoke(address: String) {
    val message = context.getString(ch.quaravik.mobile.R.string.Address_Copied)
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("address", address)
    // This replaces any previous primary clip, and the toast is shown only after it returns.
    clipboard.setPrimaryClip(clip)
    if (message != null) {
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
  }
}
