package filters3

import app.filter.selection.MultiChoiceState
import app.filter.selection.ValueDropDownState

/** A checkbox list's change: the tag and its choices go to the view model; refresh false keeps it local until the list settles. */
class TagCheckedLambda(private val viewModel: FiltersViewModel) : (String, MultiChoiceState, Boolean) -> Unit {
    override fun invoke(tag: String, state: MultiChoiceState, refresh: Boolean) = viewModel.setFilterValue(tag, state, refresh)
}

/** A value drop-down's pick: the tag and its range go to the view model and the count is refreshed. */
class TagPriceLambda(private val viewModel: FiltersViewModel) : (String, ValueDropDownState) -> Unit {
    override fun invoke(tag: String, state: ValueDropDownState) = viewModel.setFilterValue(tag, state, true)
}
