/*
 * Translates description text through a callback-based client wrapped as a suspend call, then
 * passes the result to the repository to build a response. canBeTranslated and invoke each create
 * a fresh MlKitTranslator per call. translateText suspends until one of its two listeners resumes
 * the continuation, so a failure yields an empty string instead of an exception. invoke chooses
 * which text to translate from the request's size and emits one response built by translationRepo.
 */
package ch.quaravik.mobile.search.usecase

import am.e_2
import am.f_2

import ch.quaravik.mobile.featureflag.FeatureFlag
import ch.quaravik.mobile.search.search.data.TranslationRepository
import ch.quaravik.mobile.search.search.data.TranslationRequest
import ch.quaravik.mobile.search.search.data.TranslationResponse
import ch.quaravik.mobile.searchparameters.locationparameters.GeoNameMatcher

import domain.TranslationUseCase

import featureflags.FeatureFlagChecker

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.h1_2
import kotlinx.coroutines.j2_2
import kotlinx.coroutines.suspendCancellableCoroutine

import logging.logError

import qs.a_2

import uu.K0
import uu.d_2

/**
 * Use case to translate text.
 */
internal class TranslationUseCaseImpl(private val translationRepo: TranslationRepository) : TranslationUseCase {
    /**
     * Returns true only when the feature flag is on and the translated text differs from
     * GeoNameMatcher.noMatch(); with the flag off, no translation call is made.
     */
    override suspend fun canBeTranslated(description: String): Boolean =
        if (FeatureFlagChecker.isEnabled(FeatureFlag.MlKitTranslation)) {
            val mlKitTranslator = MlKitTranslator()
            mlKitTranslator.translateText(description) != GeoNameMatcher.noMatch()
        } else {
            false
        }

    /**
     * Each collection of the returned flow runs the branch again and makes a new translation call.
     */
    override fun invoke(translationRequest: TranslationRequest): d_2<TranslationResponse> = K0 {
        when (translationRequest.texts.size) {
            // An empty request emits a default response without calling the translator or the
            // repository.
            0 -> emit(TranslationResponse())

            1 -> {
                // Single text: the first one is used
                val mlKitTranslator = MlKitTranslator()
                val descriptionTranslated = mlKitTranslator.translateText(translationRequest.texts.first())

                // The repository receives both the translated text and the whole request, so it
                // can draw on the request's other fields.
                emit(translationRepo.translateResponse(descriptionTranslated, translationRequest))
            }

            2 -> {
                // Two texts: the last one is used
                val mlKitTranslator = MlKitTranslator()
                // For example, texts ["a", "b"] translate only "b".
                val descriptionTranslated = mlKitTranslator.translateText(translationRequest.texts.last())

                emit(translationRepo.translateResponse(descriptionTranslated, translationRequest))
            }
        }
    }

    class MlKitTranslator : CoroutineScope {

        private val job = j2_2.d()
        override val coroutineContext: CoroutineContext
            get() = h1_2.e() + job

        /**
         * Resumes with the client's result for the text, or with an empty string if the request fails.
         */
        suspend fun translateText(description: String): String =
            suspendCancellableCoroutine { continuation ->
                a_2.a()
                    .r3(description)
                    .j(TranslationSuccessListener(continuation))
                    .g(TranslationFailureListener(continuation))
            }

        /**
         * Hands the client's result straight to the continuation, which ends the suspension in
         * translateText.
         */
        private class TranslationSuccessListener(private val continuation: CancellableContinuation<String>) : f_2<String> {
            fun resume(value: String) = continuation.resume(value)

            override fun b(result: String) = resume(result)
        }

        private class TranslationFailureListener(private val continuation: CancellableContinuation<String>) : e_2 {
            /**
             * Logs the exception and resumes normally rather than with the exception, so callers
             * of translateText never see the failure thrown.
             */
            override fun onFailure(e: Exception) {
                e.logError()

                continuation.resume("")
            }
        }
    }
}
