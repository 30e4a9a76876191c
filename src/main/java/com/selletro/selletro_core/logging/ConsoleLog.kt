/*
 * Holds one console log line with its level, message, optional tag and optional stack-trace text,
 * and converts it to and from a string-keyed map. toMap writes optional fields only when they are
 * set, and fromMap reads absent ones back as null. The date goes through DateFormats.instance text
 * in both directions.
 */
package com.selletro.selletro_core.logging

import android.annotation.SuppressLint
import java.util.Date
import formatting.DateFormats

@SuppressLint("ch.twint.walletapp.lint.enumIsInnerClass")
data class ConsoleLog(
    val level: Level,
    val message: String,
    val tag: String? = null,
    val throwableString: String? = null,
    override val date: Date = Date(),
    override var source: Log.Source? = null
) : Log {
    override val type: Log.Type
        get() = Log.Type.CONSOLE

    enum class Level {
        VERBOSE,
        DEBUG,
        INFO,
        WARNING,
        ERROR,
        ASSERT
    }


    override fun toMap(): HashMap<String, Any?> {
        val map = hashMapOf<String, Any?>(
            LEVEL_KEY to level.name,
            MESSAGE_KEY to message,
            "date" to DateFormats.instance.format(date),
            "type" to type.name,
        )
        // The tag is stored under the domain key, and fromMap reads it back from there into tag.
        tag?.let {
            map[DOMAIN_KEY] = it
        }
        throwableString?.let {
            // Stored as a list of lines, so " a\nb\n" becomes ["a", "b"]. Leading and trailing
            // whitespace does not survive a round trip.
            map[STACK_TRACE_KEY] = it.trim().lines()
        }
        source?.let {
            map["source"] = it.name
        }

        return map
    }

    companion object {
        private const val LEVEL_KEY = "level"
        private const val MESSAGE_KEY = "message"
        private const val DOMAIN_KEY = "domain"
        private const val STACK_TRACE_KEY = "stackTrace"

        fun fromMap(map: HashMap<String, Any?>): ConsoleLog {
            val level = Level.valueOf(map.getValue(LEVEL_KEY) as String)
            val message = map.getValue(MESSAGE_KEY) as String
            val domain = map[DOMAIN_KEY] as? String
            // Accepts the list form written by toMap, joined again with newlines, or a plain
            // string. Any other value gives null.
            val stackTrace = when (val stored = map[STACK_TRACE_KEY]) {
                is List<*> -> stored.joinToString("\n")
                else -> stored as? String
            }
            val date = DateFormats.instance.parse(map.getValue("date") as String)
            val sourceString = map["source"] as? String
            val source = sourceString?.let { Log.Source.valueOf(it) }

            return ConsoleLog(level, message, domain, stackTrace, date, source)
        }
    }
}
