// Stand-in for ML Kit language identification (com.google.mlkit:language-id), which the registry
// does not serve. It identifies nothing: every text is answered with "und" (undetermined), the
// library's own answer when it cannot tell the language.
package com.google.mlkit.nl.languageid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface LanguageIdentifier {
    fun identifyLanguage(text: String): Task<String>

    fun close()

    companion object {
        const val UNDETERMINED_LANGUAGE_TAG = "und"
    }
}

object LanguageIdentification {
    @JvmStatic
    fun getClient(): LanguageIdentifier = object : LanguageIdentifier {
        override fun identifyLanguage(text: String): Task<String> = Tasks.forResult(LanguageIdentifier.UNDETERMINED_LANGUAGE_TAG)

        override fun close() {}
    }
}
