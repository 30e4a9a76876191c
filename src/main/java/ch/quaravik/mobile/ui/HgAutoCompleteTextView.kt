package ch.quaravik.mobile.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import ch.quaravik.mobile.searchparameters.filterparameters.AdapterBaseClass

import widgets.R

class HgAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * By overriding this method, we can show a list of [AdapterBaseClass]
     * in a [HgAutoCompleteTextView] while still having
     * set the selected item to the input field.*/
    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
        if (selectedItem is AdapterBaseClass)
            /**
             * Puts the item's localized label into the input field rather than its toString()
             * text; other item types keep the default conversion.
             */
            selectedItem.getLabel(context)
        else
            super.convertSelectionToString(selectedItem)
}
