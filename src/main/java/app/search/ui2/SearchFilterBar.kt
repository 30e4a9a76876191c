/*
 * Draws a column of price filter controls (a range field, segmented radio buttons and a toggle)
 * from a list of filter definitions, seeded by the current PriceState. Content first takes the
 * existing radio, range and checkbox sub-states from the selection map, then renders one control
 * for each filter. Every change goes through updateFilterState, which reports a new PriceState to
 * onFilterChanged. The composable keeps no state of its own, so the caller must pass the new state
 * back in before the change shows.
 */
package app.search.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.filter.selection.CheckBoxSelection
import app.filter.selection.CheckBoxState
import app.filter.selection.FilterState
import app.filter.selection.PriceSelection
import app.filter.selection.PriceState
import app.filter.selection.RadioGroupSelection
import app.filter.selection.RadioGroupState
import app.filter.selection.RangeState
import app.radio.RadioButtons
import app.search5.translate
import app.toggle.ToggleComponents
import kotlin.math.max
import search.data.Filter

/**
 * tag is the key that range changes are stored under, and it is also passed back with every
 * change. The order of filters sets the order of the controls.
 */
class SearchFilterBar(
    val tag: String,
    val filters: List<Filter>,
    val onFilterChanged: (tag: String, updatedState: PriceState) -> Unit,
) : PickerContent<PriceState> {

    @Composable
    override fun Content(state: FilterState) {
        val ctx = LocalContext.current
        // A state of any other type falls back to an empty PriceState, so the cast itself never
        // fails.
        val casted = state as? PriceState ?: PriceState()

        // start from empty sub-states and take over the ones already present in the selection
        var radio = RadioGroupState(null)
        var range = RangeState(null)
        var check = CheckBoxState()
        // If the map holds several entries of the same kind, the one iterated last wins.
        casted.selection.states
            .forEach {
                when (it.value) {
                    is RadioGroupState -> radio = it.value as RadioGroupState
                    is RangeState -> range = it.value as RangeState
                    is CheckBoxState -> check = it.value as CheckBoxState
                    else -> Unit
                }
            }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            filters.forEach { filter ->
                val key = filter.label
                when (val f = filter.value()) {
                    is Filter.Range -> {
                        // The range labelled "pricePer" gets an empty header, and any other range
                        // shows tag. Range changes are stored under tag, not under the filter's
                        // label.
                        val header = if (key == "pricePer") "" else tag
                        RangeSearchField(header, f) { _, r ->
                            updateFilterState(casted, tag, RangeState(r.selection))
                        }
                            .Content(range)
                    }
                    is Filter.RadioGroup -> {
                        // default to the first option when nothing is selected yet
                        if (radio.selection == null) {
                            // With no options, firstOrNull gives null, so the stored selection has
                            // a null tag. This is reported during composition, and the local
                            // assignment lets this pass draw the default.
                            val initial = RadioGroupState(RadioGroupSelection(f.options.firstOrNull()))
                            updateFilterState(casted, key, initial)
                            radio = initial
                        }
                        val options = f.options
                        if (options.isNotEmpty()) {
                            // The header text is always the translation of "pricePer", whatever
                            // the filter's label is.
                            val text = ctx.translate("pricePer")
                            val pricePer = options
                                .map { RadioButtons.TextEntry(ctx.translate(it), it) }
                            // When the tag is null or missing, indexOfFirst returns -1 and max
                            // clamps it to 0. For example, tag "x" with options ["a","b"] selects
                            // index 0.
                            val selected = radio.selection?.tag
                                .let { selectedTag -> max(0, options.indexOfFirst { i -> i == selectedTag }) }
                            RadioButtons.SingleChoiceSegmentedButtons(
                                text, pricePer, selected
                            ) { button, int ->
                                updateFilterState(
                                    casted, key,
                                    RadioGroupState(RadioGroupSelection(button.tag))
                                )
                            }
                        }
                    }
                    is Filter.Toggle -> {
                        // The switch shows the last CheckBoxState found in the selection, and
                        // changes are stored under this filter's label.
                        ToggleComponents.Toggle(
                            label = ctx.translate(key),
                            isChecked = check.selection.isChecked,
                            contentDescription = ctx.translate(key),
                        ) { isChecked ->
                            updateFilterState(
                                casted, key, CheckBoxState(CheckBoxSelection(isChecked))
                            )
                        }

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Copies the current selection map, so the incoming state is left unchanged. It then adds or
     * replaces key with the new sub-state and reports the result together with this bar's tag.
     */
    fun updateFilterState(
        state: PriceState,
        key: String,
        filterState: FilterState,
    ) {
        onFilterChanged(tag,
            PriceState(PriceSelection(
                state.selection.states
                    .toMutableMap()
                    .apply { this[key] = filterState }))
        )
    }
}
