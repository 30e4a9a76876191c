/*
 * Asks the translate use case's language identifier for the language of key and emits the outcome,
 * a Locale or null, into the collector. execute suspends until the task's success or failure
 * listener resumes the shared continuation.
 */
package app.detail.domain

import brarovel.TranslateUseCase
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckTranslationExecutor(private val scope: FlowCollector<Locale?>, private val useCase: TranslateUseCase, private val key: String) {

    suspend fun execute() {
        val validLanguage = suspendCancellableCoroutine<Locale?> { cancellableContinuation ->
            cancellableContinuation.let { cont ->
                useCase.languageIdentifier
                    .identifyLanguage(key)
                    .addOnSuccessListener(OnSuccessAdapter(LocaleLanguageCheck(cont)))
                    .addOnFailureListener(NullResultOnFailure(cont))
            }
        }
        scope.emit(validLanguage)
    }
}
