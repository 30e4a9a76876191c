/*
 * Records one application lifecycle event with its date and optional source, and converts it to
 * and from a string-keyed map. The date is stored as text from DateFormats.instance. toMap and
 * fromMap share the same keys, so a map written by one reads back through the other.
 */
package com.selletro.selletro_core.logging

import android.annotation.SuppressLint
import java.util.Date
import formatting.DateFormats

@SuppressLint("ch.twint.walletapp.lint.enumIsInnerClass")
data class ApplicationLog(
    private val event: Event,
    override val date: Date = Date(),
    override var source: Log.Source? = null
) : Log {
    override val type: Log.Type
        get() = Log.Type.APPLICATION

    enum class Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY
    }

    override fun toMap(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            EVENT_KEY to event.name,
            "date" to DateFormats.instance.format(date),
            "type" to type.name,
        )
        // The source key is left out when source is null, and fromMap then reads it back as null.
        source?.let {
            map["source"] = it.name
        }
        return map
    }

    companion object {
        private const val EVENT_KEY = "event"

        fun fromMap(map: HashMap<String, Any?>): ApplicationLog {
            // getValue throws if the event or date key is missing, and valueOf throws on a name
            // that is not in Event.
            val event = Event.valueOf(map.getValue(EVENT_KEY) as String)
            val date = DateFormats.instance.parse(map.getValue("date") as String)
            val sourceString = map["source"] as? String
            val source = sourceString?.let { Log.Source.valueOf(it) }

            return ApplicationLog(event, date, source)
        }
    }
}
