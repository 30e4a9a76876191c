/*
 * Exposes recommendations for one listing as a cold Flow that emits a loading resource before the
 * repository call and then one resource built from its result.
 */
package ch.quaravik.mobile.search.usecase

import ba.Failure
import ba.Success
import cc.LoadRecommendationsUseCase
import ch.quaravik.mobile.models.RecommendationsResponse
import dd.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.h1_2
import pa.QuaravikRepository

class LoadRecommendationsUseCaseImpl(
    private val quaravikRepo: QuaravikRepository
) : LoadRecommendationsUseCase {

    override fun loadRecommendations(listingId: String): Flow<Resource<RecommendationsResponse>> {
        return flow {
            emit(Resource.loading())
            val result = quaravikRepo.getRecommendations(listingId)

            // A Success is passed to Resource.success as the whole result object, not unwrapped;
            // any other result goes to Resource.fromResult.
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
