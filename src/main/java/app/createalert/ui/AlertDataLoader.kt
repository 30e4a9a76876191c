/*
 * Fills a CreateAlertViewModel with data for a new alert. invoke reads the current search
 * parameters and converts their query into the scope stored on the view model. It then derives a
 * suggested name into input and switches the state to DataAvailable last, so observers of that
 * state find scope and input already set. start runs the same work in the view model's coroutine
 * scope.
 */
package app.createalert.ui

import ch.quaravik.mobile.R
import app.createalert.ui.CreateAlertViewModel.CreateAlertState
import labels.CategoryLabels
import app.search3.SearchQueryConverter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlertDataLoader(
    private val viewModel: CreateAlertViewModel,
) {

    suspend operator fun invoke() {
        val scopeData = viewModel.analytics.getSearchParams()

        val scope = SearchQueryConverter.convert(scopeData.query)
        viewModel.scope = scope
        val titleBuilder = viewModel.titleBuilder
        val locations = scopeData.locations
        // Title reads "<categories> <to rent|to buy> - <locations>"; without search criteria there is none
        val title = titleBuilder.criteriaParser.parse(scope)?.let { criteria ->
            val context = titleBuilder.context
            val categoryLabel = CategoryLabels.label(context, criteria.category)
            // A non-null categories list takes precedence over the single category: two categories
            // give "A, B", while null falls back to categoryLabel.
            val categories = criteria.categories
                ?.joinToString(", ") { CategoryLabels.label(titleBuilder.context, it) }
                ?: categoryLabel
            val offer = if (criteria.offerType == titleBuilder.rentOfferType) {
                context.getString(R.string.Share_toRent)
            } else {
                context.getString(R.string.Share_toBuy)
            }
            categories + " " + offer + " - " + titleBuilder.locationFormatter.format(locations, null, context)
        }
        viewModel.input = title ?: ""

        viewModel.mutableState.value = CreateAlertState.DataAvailable
    }

    /** Runs the loader in the view model's scope. */
    fun start() = viewModel.viewModelScope.launch { invoke() }
}
