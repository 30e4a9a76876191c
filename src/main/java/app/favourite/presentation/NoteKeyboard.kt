@file:JvmName("NoteKeyboard")

package app.favourite.presentation

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardCapitalization

/** The note editor's keyboard: sentence capitalisation (KeyboardOptions' constructors are mangled for Java). */
fun sentenceKeyboardOptions(): KeyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
