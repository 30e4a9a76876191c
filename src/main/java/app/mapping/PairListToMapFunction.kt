package app.mapping

class PairListToMapFunction(
    private val transform: (Map<String, Any?>) -> Any?
) : Function1<List<Any?>, Any?> {
    // Consecutive elements of the list are read as key/value pairs.
    override fun invoke(pairs: List<Any?>): Any? {
        val map = mutableMapOf<String, Any?>()
        // Checked before the loop so that pairs[i + 1] is always in bounds; an odd-sized list
        // fails here with IllegalStateException.
        check(pairs.size % 2 == 0) { "non-zero remainder" }
        var i = 0
        while (i < pairs.size) {
            // Keys must be Strings or a ClassCastException is thrown. A repeated key keeps the
            // last value.
            map[pairs[i] as String] = pairs[i + 1]
            i += 2
        }
        return transform(map)
    }
}
