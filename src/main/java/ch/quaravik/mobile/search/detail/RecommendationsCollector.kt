/*
 * Handles the recommendations request status: on success it triggers detail loading for the
 * recommended listings and hands the whole response to the model. Loading and error are only
 * logged, and other statuses are ignored.
 */
package ch.quaravik.mobile.search.detail

import ba.Success
import ch.quaravik.mobile.models.RecommendationsResponse
import ch.quaravik.mobile.utils.Status
import dd.Resource
import iz.ErrorLogger
import uu.FlowCollector

internal class RecommendationsCollector(private val model: DetailViewModel) : FlowCollector<Resource<Success<RecommendationsResponse>>> {
    override suspend fun emit(value: Resource<Success<RecommendationsResponse>>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The cast assumes that a SUCCESS status always carries a Success; otherwise it
                // throws.
                val response = (value.data as Success<RecommendationsResponse>).data
                // Detail loading for the recommended listings is started before the
                // recommendations are set on the model.
                model.loadListingsDetailsAccess(response.recommended)
                model.setRecommendations(response)
            }
            Status.LOADING -> ErrorLogger.debug("load recommendations request triggered")
            Status.ERROR -> {
                ErrorLogger.e("load recommendations request error: ${value.data}")
            }
            else -> {
                // noop
            }
        }
    }
}
