/*
 * Turns listing-count results into values on the view model's count LiveData. A success posts the
 * count itself. An error posts one of two negative codes, and loading or other statuses post
 * nothing. postValue is used, so emissions may arrive off the main thread.
 */
package ch.quaravik.mobile.search.search.input.parameter

import results.BadRequest
import results.Success

import ch.quaravik.mobile.utils.Status

import resource.Resource

import kotlinx.coroutines.flow.FlowCollector

class CountCollector(private val viewModel: ParameterViewModel) : FlowCollector<Resource<Int>> {
    override suspend fun emit(value: Resource<Int>) {
        when (value.status) {
            Status.SUCCESS -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.mutableListingCount.postValue((value.result as Success<Int>).data)
            }
            Status.ERROR -> {
                val err = value.result
                // Only a BadRequest whose exception is an IllegalStateException maps to
                // ERROR_ILLEGAL_STATE (-1). Every other error, BadRequest or not, maps to
                // ERROR_GENERIC (-2).
                if (err is BadRequest && err.exception is IllegalStateException) {
                    viewModel.mutableListingCount.postValue(ParameterViewModel.ERROR_ILLEGAL_STATE)
                } else {
                    viewModel.mutableListingCount.postValue(ParameterViewModel.ERROR_GENERIC)
                }
            }
            else -> {
            }
        }
    }
}
