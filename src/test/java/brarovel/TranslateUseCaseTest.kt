package brarovel

import android.os.Looper
import detail.presentation.TranslatedTextMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.detail.items.LocalizedText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The description toggle: a text in another language offers the app's locale, and the texts come
 * back translated (by the ML Kit stand-in, which only marks them with the target language).
 */
@RunWith(RobolectricTestRunner::class)
class TranslateUseCaseTest {
    private val useCase = TranslateUseCase()

    // The ML Kit tasks call back on the main looper, so the flows run off it while the test idles it.
    private fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.Default) { block() }
        while (!job.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { job.await() }
    }

    @Test
    fun theToggleOffersTheAppLocaleAndTranslatesTitleAndDescription() {
        val target = await { useCase("Helle Wohnung mit Seesicht").first() }
        assertEquals(Locale.getDefault(), target)

        val texts = listOf<LocalizedText>(LocalizedText.Title("Helle Wohnung"), LocalizedText.Description("Mit Seesicht"))
        val translated = await { useCase.translate(target!!, texts, TranslatedTextMapper.INSTANCE::invoke).first() }
        assertEquals(listOf("[en] Helle Wohnung", "[en] Mit Seesicht"), translated.map { it.value }.sorted())
        assertEquals(setOf(LocalizedText.Title::class.java, LocalizedText.Description::class.java), translated.map { it.javaClass }.toSet())
    }
}
