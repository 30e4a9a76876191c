package brarovel

import app.detail.domain.CheckTranslationExecutor
import app.detail.domain.GetTranslationTextsExecutor
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.google.mlkit.nl.languageid.LanguageIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

/**
 * On-device translation of listing texts: whether a text is in another language than the app's,
 * and the texts translated into a locale.
 */
class TranslateUseCase {
    val languageIdentifier: LanguageIdentifier = LanguageIdentification.getClient()

    /** Emits the app's locale when [text] is in another language, else null. */
    operator fun invoke(text: String): Flow<Locale?> = flow { CheckTranslationExecutor(this, this@TranslateUseCase, text).execute() }

    /** Emits [items] translated into [locale]'s language, each rebuilt by [transform]; empty on failure. */
    fun <T> translate(locale: Locale, items: List<T>, transform: (T, String) -> T): Flow<List<T>> =
        flow { GetTranslationTextsExecutor(this, this@TranslateUseCase, locale, items, transform).execute() }
}
