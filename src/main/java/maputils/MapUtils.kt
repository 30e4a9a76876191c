package maputils

import app.layout.LayoutUtils

/** Puts a non-null value under a key not yet set (LayoutUtils.put). */
fun MutableMap<String, Any>.putIfAbsentNonNull(key: String, value: Any?) = LayoutUtils.put(key, value, this)
