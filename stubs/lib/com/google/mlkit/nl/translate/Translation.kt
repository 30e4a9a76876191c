// Stand-in for ML Kit on-device translation (com.google.mlkit:translate), which the registry does
// not serve. It translates nothing: there is no model to download, and translate() hands the text
// back unchanged, only marked with its target language ("[en] text").
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""

        fun setSourceLanguage(language: String): Builder = apply { source = language }

        fun setTargetLanguage(language: String): Builder = apply { target = language }

        fun build(): TranslatorOptions = TranslatorOptions(source, target)
    }
}

interface Translator {
    fun downloadModelIfNeeded(): Task<Void>

    fun translate(text: String): Task<String>

    fun close()
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = object : Translator {
        override fun downloadModelIfNeeded(): Task<Void> = Tasks.forResult(null)

        override fun translate(text: String): Task<String> = Tasks.forResult("[${options.targetLanguage}] $text")

        override fun close() {}
    }
}
