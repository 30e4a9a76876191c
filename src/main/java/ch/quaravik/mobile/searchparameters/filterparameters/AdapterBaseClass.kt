/*
 * Lets a type give a display label resolved through an Android Context.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import android.content.Context
import androidx.annotation.Keep

@Keep
interface AdapterBaseClass {
    fun getLabel(context: Context): String
}
