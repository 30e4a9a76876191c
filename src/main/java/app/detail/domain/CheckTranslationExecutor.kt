package app.detail.domain

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class CheckTranslationExecutor(private val scope: FlowCollector<Boolean>, private val useCase: CheckTranslationUseCase, private val key: String) {

    suspend fun execute() {
        // Suspends until language identification calls back. Both listeners receive the
        // continuation so they can resume it.
        val validLanguage = suspendCancellableCoroutine { cancellableContinuation ->
            cancellableContinuation.let { cont ->
                languageIdentifier
                    .identify(key)
                    .addOnSuccessListener(OnSuccessAdapter<Any>(LocaleLanguageCheck(cont)))
                    .addOnFailureListener(NullResultOnFailure<Any>(cont))
            }
        }
        // Emits only after the continuation has resumed.
        scope.emit(validLanguage)
    }
}
