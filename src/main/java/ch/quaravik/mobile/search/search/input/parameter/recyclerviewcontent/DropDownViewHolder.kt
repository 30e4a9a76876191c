/*
 * Binds one search parameter to a single dropdown and reports each selection, cast to OptionItem,
 * through the callback passed to create under the stored parameter name. bindData sets the hint,
 * replaces the option list and restores the saved selection from the map. The updateParams
 * argument of bindData is not used.
 */
package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.view.LayoutInflater
import android.view.ViewGroup
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewType
import databinding.DropDownBinding
import viewholders.SearchParamViewHolder
import extensions.getStringForIdName

class DropDownViewHolder private constructor(
    private val binding: DropDownBinding,
    private val updateCallback: (String, OptionItem) -> Unit
) :
    SearchParamViewHolder(binding.root) {

    private var paramName = ""

    companion object {
        fun create(
            parent: ViewGroup,
            updateParams: (String, OptionItem) -> Unit
        ): DropDownViewHolder =
            DropDownViewHolder(
                DropDownBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), updateParams
            )
    }

    init {
        // Reads paramName when the selection happens, so the report goes under the name stored by
        // the latest bindData.
        binding.paramDropDown.setSelectionCallback {
            binding.paramDropDown.selectedItem?.let {
                updateCallback(paramName, it as OptionItem)
            }
        }
    }

    override fun bindData(
        viewType: ViewType,
        updateParams: (String, OptionItem) -> Unit,
        searchParamsMap: Map<String, OptionItem>
    ) {
        binding.paramDropDown.setHint(itemView.context.getStringForIdName(viewType.nameId))
        binding.paramDropDown.setNewList(viewType.options.optionsList)
        // Falls back to parameterName2 when parameterName1 is empty, so a view type with only a
        // second name still gets a key.
        paramName = if (viewType.parameterName1.isNotEmpty()) {
            viewType.parameterName1
        } else {
            viewType.parameterName2
        }
        // A map without this key passes null, and setSelectedItem receives that null as it is.
        binding.paramDropDown.setSelectedItem(searchParamsMap[paramName])
    }
}
