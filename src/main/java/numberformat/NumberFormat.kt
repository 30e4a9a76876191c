package numberformat

/** A number as text without a trailing ".0" (3.0 -> "3", 3.5 -> "3.5"). */
fun Double.trimTrailingZeros(): String =
    if (this % 1.0 == 0.0) toLong().toString() else toString()
