/*
 * Turns a repository lookup of listing details into a cold Flow: each collection emits a loading
 * resource, then one resource built from the lookup's result.
 */
package ch.quaravik.mobile.search.usecase

import ba.Failure
import ba.Success
import ch.quaravik.mobile.models.HgListing
import cc.LoadListingsDetailUseCase
import dd.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.w1_2
import pa.QuaravikRepository

@w1_2
class LoadListingsDetailUseCaseImpl(
    private val quaravikRepo: QuaravikRepository
) : LoadListingsDetailUseCase {

    override fun loadListingsDetails(listingIds: List<String>): Flow<Resource<List<HgListing>>> {
        // Because catch follows flowOn, an exception thrown by the lookup is emitted as a Failure
        // resource in the collector's context instead of propagating to the collector.
        return flow {
            emit(Resource.loading())
            val result = quaravikRepo.getListingsDetails(listingIds, true)

            if (result is Success) {
                emit(Resource.success(result))
            } else {
                emit(Resource.fromResult(result))
            }
        }.flowOn(h1_2.c()).catch { e ->
            emit(Resource.fromResult(Failure(e)))
        }
    }
}
