/*
 * Offers a from/to range as two dropdowns and keeps them consistent. Choosing a from value trims
 * the to list so it starts at that value, and choosing a to value trims the from list so it ends
 * there. bindData builds the two full lists, with the min item prepended to from and the max item
 * appended to to, then restores saved selections and applies the same trimming. Each selection is
 * reported through the callback given to create, under parameterName1 or parameterName2; the
 * updateParams argument of bindData is not used.
 */
package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewType
import databinding.DoubleDropDownBinding
import viewholders.SearchParamViewHolder
import extensions.getStringForIdName

class DoubleDropDownViewHolder private constructor(private val binding: DoubleDropDownBinding,
                                                   private val updateCallback: (String, OptionItem) -> Unit) :
    SearchParamViewHolder(binding.root) {

    private val fromOptions = mutableListOf<OptionItem>()
    private val toOptions = mutableListOf<OptionItem>()
    private var fromParamName = ""
    private var toParamName = ""
    // 1 when a min item was added to the "from" option list
    private var optionOffset = 0

    companion object {
        private const val FROM_KEY = "from"
        private const val TO_KEY = "to"

        fun create(parent: ViewGroup, updateParams: (String, OptionItem) -> Unit): DoubleDropDownViewHolder =
            DoubleDropDownViewHolder(DoubleDropDownBinding.inflate(LayoutInflater.from(parent.context), parent, false), updateParams)

        private fun onSelectionChanged(holder: DoubleDropDownViewHolder,
                                       where: String,
                                       position: Int) {
            holder.updateSpinnerList(where, position)
        }
    }

    init {
        // Trims the to list first and then reports the selected from item under fromParamName; the
        // to callback below does the same for the other side.
        binding.paramDropDownMin.setSelectionCallback { position ->
            onSelectionChanged(this, FROM_KEY, position)
            binding.paramDropDownMin.selectedItem?.let {
                updateCallback(fromParamName, it as OptionItem)
            }
        }
        binding.toSpinner.setSelectionCallback { position ->
            onSelectionChanged(this, TO_KEY, position)
            binding.toSpinner.selectedItem?.let {
                updateCallback(toParamName, it as OptionItem)
            }
        }
    }

    private fun updateSpinnerList(where: String, position: Int) {
        if (where == FROM_KEY) {
            // Position 0 is the min item, or the first option when there is none, so the full to
            // list is kept. Example: options A, B, C with min M and max X give fromOptions M, A,
            // B, C and toOptions A, B, C, X; choosing from position 2 (B) yields subList(1, 4),
            // which is B, C, X.
            val updateList: List<OptionItem> = if (position <= 0) {
                toOptions
            } else {
                toOptions.subList(position - optionOffset, toOptions.size)
            }
            binding.toSpinner.setNewListUpdatePosition(updateList)
        }
        else {
            // Continuing the example, if toSpinner.size is 3 (B, C, X) and position 0 (B) is
            // chosen, the end index is 4 - 3 + 0 + 1 + 1 = 3, so the from list becomes M, A, B.
            // Choosing the last to item restores the whole from list.
            val updateList: List<OptionItem> = if (position == binding.toSpinner.size-1) {
                fromOptions
            } else {
                fromOptions.subList(0, toOptions.size-binding.toSpinner.size+position+1+optionOffset)
            }
            binding.paramDropDownMin.setNewList(updateList)
        }
    }

    override fun bindData(
        viewType: ViewType,
        updateParams: (String, OptionItem) -> Unit,
        searchParamsMap: Map<String, OptionItem>
    ) {
        val context = itemView.context
        binding.paramDropDownMin.setHint(context.getString(R.string.search_from_any, context.getStringForIdName(viewType.nameId)))
        binding.toSpinner.setHint(context.getString(R.string.search_to_any, context.getStringForIdName(viewType.nameId)))

        // Both lists are rebuilt from scratch on each bind, because a recycled holder may still
        // hold another parameter's options.
        fromOptions.clear()
        fromOptions.addAll(viewType.options.optionsList)
        viewType.options.minOptionItem?.let {
            fromOptions.add(0, it)
        }
        binding.paramDropDownMin.setNewList(fromOptions)

        toOptions.clear()
        toOptions.addAll(viewType.options.optionsList)
        viewType.options.maxOptionItem?.let {
            toOptions.add(it)
        }
        binding.toSpinner.setNewList(toOptions)

        // Set before the updateSpinnerList calls below, which use it to map positions between the
        // two lists.
        optionOffset = if (viewType.options.minOptionItem != null) 1 else 0
        fromParamName = viewType.parameterName1
        toParamName = viewType.parameterName2

        binding.paramDropDownMin.setSelectedItem(searchParamsMap[fromParamName])
        // size - 1 is passed as the fallback position for when no to value is saved.
        binding.toSpinner.setSelectedItem(searchParamsMap[toParamName], binding.toSpinner.size - 1)
        // Trimming is applied only for saved values. A missing selected position falls back to 0
        // or size - 1, and both leave the other list whole. The from side runs first, so the to
        // branch sees the already trimmed toSpinner.size.
        if (searchParamsMap[fromParamName] != null){
            updateSpinnerList(FROM_KEY, binding.paramDropDownMin.selectedPosition ?: 0)
        }
        if (searchParamsMap[toParamName] != null) {
            updateSpinnerList(TO_KEY, binding.toSpinner.selectedPosition ?: binding.toSpinner.size - 1)
        }
    }
}
