/*
 * Translates a list of text items into the given locale and emits the translated list into the
 * collector. execute suspends while the first item's language is identified; on success
 * SourceLanguageHandler passes on to a TranslatorCreator holding the items, use case, locale,
 * transform and continuation, and on failure FailureResumer gets the same continuation.
 */
package app.detail.domain

import brarovel.TranslateUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import listing.detail.items.TextValue
import java.util.Locale
import kotlin.coroutines.resume

class GetTranslationTextsExecutor<T>(private val scope: FlowCollector<List<T>>, private val useCase: TranslateUseCase, private val locale: Locale, private val items: List<T>, private val transform: (T, String) -> T) {

    suspend fun execute() {
        val translatedItems = suspendCancellableCoroutine<List<T>> { cancellableContinuation ->
            cancellableContinuation.let { cont ->
                if (!items.isEmpty()) {
                    // Only the first item is sampled for the source language, and it must be a
                    // TextValue, or the cast throws ClassCastException.
                    val textValue = (items.first() as TextValue).value
                    useCase.languageIdentifier
                        .identifyLanguage(textValue)
                        .addOnSuccessListener(
                            SourceLanguageHandler(
                                TranslatorCreator(
                                    items,
                                    useCase,
                                    locale,
                                    transform,
                                    cont
                                )
                            )::invoke
                        ).addOnFailureListener(FailureResumer(cont)::invoke)
                } else {
                    // An empty list resumes at once with an empty result, with no language
                    // identification.
                    cont.resume(emptyList())
                }
            }
        }
        scope.emit(translatedItems)
    }
}
