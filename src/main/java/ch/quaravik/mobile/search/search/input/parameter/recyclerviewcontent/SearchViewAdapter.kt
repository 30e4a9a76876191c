/*
 * Shows the search parameter list, one row for each ViewType in viewTypes. The row's layout type
 * id picks the view holder class, and every bind hands the row the current updateParams callback
 * and searchParams map.
 */
package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewType
import ch.quaravik.mobile.searchparameters.filterparameters.ViewTypes

import viewholders.CheckBoxViewHolder
import viewholders.SearchParamViewHolder
import viewholders.SubTitleViewHolder

class SearchViewAdapter : RecyclerView.Adapter<SearchParamViewHolder>() {

    /**
     * Reassigning these properties does not notify the RecyclerView, so callers must trigger a
     * refresh themselves for a change to show.
     */
    var viewTypes: List<ViewType> = listOf()
    var updateParams: (String, OptionItem) -> Unit = { _, _ ->  }
    var searchParams: Map<String, OptionItem> = mapOf()

    override fun onBindViewHolder(holder: SearchParamViewHolder, position: Int) {
        holder.bindData(viewTypes[position], updateParams, searchParams)
    }

    /**
     * Dropdown holders receive updateParams only at creation, so they keep whichever callback was
     * set then; an unknown id falls back to a subtitle row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchParamViewHolder {
        return if (viewType == ViewTypes.RANGE_BAR.id) {
            RangeSeekBarViewHolder.create(parent)
        } else if (viewType == ViewTypes.DROPDOWN.id) {
            DropDownViewHolder.create(parent, updateParams)
        } else if (viewType == ViewTypes.DATE_PICKER.id) {
            DatePickerViewHolder.create(parent)
        } else if (viewType == ViewTypes.CHECKBOX.id) {
            CheckBoxViewHolder.create(parent)
        } else if (viewType == ViewTypes.SUB_TITLE.id) {
            SubTitleViewHolder.create(parent)
        } else if (viewType == ViewTypes.DOUBLE_DROPDOWN.id) {
            DoubleDropDownViewHolder.create(parent, updateParams)
        } else {
            SubTitleViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return viewTypes.size
    }

    /**
     * The id returned here is the viewType that onCreateViewHolder matches against the ViewTypes
     * ids.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypes[position].layoutType.type.id
    }
}
