package values;

/** Normalises a tracking parameter value to the types the analytics bundle keeps: whole numbers as Long, fractions as Double. */
public final class StateFactory {
    private StateFactory() {
    }

    public static Object toValue(Object value) {
        if (value instanceof qs.SourceValue) {
            return ((qs.SourceValue) value).getValue();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }
}
