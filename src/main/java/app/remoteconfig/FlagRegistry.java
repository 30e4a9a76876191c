/*
 * Immutable descriptor of one remote-config flag, compared and hashed by key, type and fallback
 * together.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

public final class FlagRegistry<T> {

    /**
     * Remote-config (and SharedPreferences) key for this flag.
     */
    public final String key;

    /**
     * Expected type of the flag value.
     */
    public final KClass<T> type;

    /**
     * Fallback value of the flag.
     */
    public final T fallback;


    public FlagRegistry(String key, KClass type, String fallback) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.key = key;
        this.type = type;
        // The fallback always arrives as a String and is stored through an unchecked cast to T.
        this.fallback = (T) fallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagRegistry)) {
            return false;
        }
        FlagRegistry other = (FlagRegistry) obj;
        // Intrinsics.areEqual is used for every field, so two null values compare as equal.
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallback, other.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((key.hashCode() * 31) + type.hashCode()) * 31 +
        // fallback.hashCode(). For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026, which
        // stays consistent with equals.
        int x = key.hashCode() * 31;
        int type2 = (this.type.hashCode() + x) * 31;
        return this.fallback.hashCode() + type2;
    }

    @Override
    public final String toString() {
        return "FlagRegistry(key=" + this.key + ", type=" + this.type + ", fallback=" + this.fallback + ")";
    }
}
