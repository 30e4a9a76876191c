/*
 * Binds one range-slider row of the search parameter list. bindData fills the slider from the
 * row's options and seeds both thumbs from the current search parameters or the layout defaults.
 * When the user finishes sliding, both chosen items go to updateParams under the row's two
 * parameter names, and buildRangeText rebuilds the summary label.
 */
package ch.quaravik.mobile.search.search.input.parameter.recyclerviewcontent

import android.view.LayoutInflater
import android.view.ViewGroup

import ch.quaravik.mobile.R
import ch.quaravik.mobile.searchparameters.filterparameters.OptionItem
import ch.quaravik.mobile.searchparameters.filterparameters.ViewType

import databinding.RangeSeekBarBinding

import net.peterg.android.rangeseekbar.RangeSeekBar

import util.getThemeString

import viewholders.SearchParamViewHolder

/**
 * Instances come only from create, which inflates the binding without attaching it to the parent,
 * because RecyclerView attaches rows itself.
 */
class RangeSeekBarViewHolder private constructor(
    private val binding: RangeSeekBarBinding
) : SearchParamViewHolder(binding.root) {

    override fun bindData(
        viewType: ViewType,
        updateParams: (String, OptionItem) -> Unit,
        searchParamsMap: Map<String, OptionItem>
    ) {
        binding.text.text = itemView.context.getThemeString(viewType.nameId)

        binding.rangeBar.z(null, null)

        binding.rangeBar.data = viewType.options.optionsList
        binding.rangeBar.thumbToDraw = viewType.layoutType.parameters.thumbToShow.id
        // A side missing from the map falls back to an item holding only the layout default, and
        // that fallback is not passed to updateParams until the user slides.
        val left = searchParamsMap[viewType.parameterName1] ?: OptionItem(value = viewType.layoutType.parameters.leftDefaultValue)
        val right = searchParamsMap[viewType.parameterName2] ?: OptionItem(value = viewType.layoutType.parameters.rightDefaultValue)
        binding.rangeBar.z(left, right)

        binding.secondText.text = buildRangeText(viewType, left, right)

        // Only the final position is reported, so drag steps along the way send no updates; the
        // callback's left and right hide the bound values and are cast to OptionItem.
        binding.rangeBar.callbackAction = { _: RangeSeekBar, left, right, isFinishedSliding ->
            if (isFinishedSliding) {
                updateParams(viewType.parameterName1, left as OptionItem)
                updateParams(viewType.parameterName2, right as OptionItem)

                binding.secondText.text = buildRangeText(viewType, left, right)
            }
        }
    }

    /**
     * A side counts as empty when its parameter name is empty or its value is "-1". For example,
     * left "2" with right "-1" gives "2+", left "2" with right "5" gives "2 - 5", and two empty
     * sides give the "all" label; a space and the unit always follow.
     */
    private fun buildRangeText(viewType: ViewType, left: OptionItem, right: OptionItem): String {
        val leftValue = if (viewType.parameterName1.isNotEmpty() && left.value != "-1") left.value else ""
        val rightValue = if (viewType.parameterName2.isNotEmpty() && right.value != "-1") right.value else ""
        return "${when {
            leftValue.isNotEmpty() && rightValue.isEmpty() -> {
                "$leftValue+"
            }
            leftValue.isNotEmpty() && rightValue.isNotEmpty() -> {
                "$leftValue - $rightValue"
            }
            leftValue.isEmpty() && rightValue.isNotEmpty() -> {
                "${itemView.context.getString(R.string.param_up_to_value_label)} $rightValue"
            }
            else -> {
                itemView.context.getString(R.string.all)
            }
        }} ${viewType.options.optionsUnit}"
    }

    companion object {
        fun create(parent: ViewGroup): RangeSeekBarViewHolder {
            return RangeSeekBarViewHolder(
                RangeSeekBarBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
