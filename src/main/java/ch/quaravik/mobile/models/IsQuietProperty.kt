/*
 * Holds a reflective reference to Characteristics.isQuiet, with its value type widened to Any?.
 */
package ch.quaravik.mobile.models

import kotlin.reflect.KProperty1

val isQuietProperty = Characteristics::isQuiet as KProperty1<Characteristics, Any?>
