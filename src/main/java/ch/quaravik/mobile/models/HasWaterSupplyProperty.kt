/*
 * Holds a reflective reference to Characteristics.hasWaterSupply, with its value type widened to
 * Any?.
 */
package ch.quaravik.mobile.models

import kotlin.reflect.KProperty1

val hasWaterSupplyProperty = Characteristics::hasWaterSupply as KProperty1<Characteristics, Any?>
