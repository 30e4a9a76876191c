/*
 * Immutable value pairing a string key with an l_2 value and an int source. equals, hashCode and
 * toString all work over the same three fields, so two instances built from equal arguments
 * compare equal and hash alike.
 */
package app.localflag;

import androidx.fragment.app.x0_2;

import com.applovin.impl.mediation.ads.n_2;

import kotlin.jvm.internal.Intrinsics;

import m.e_2;

import wf.l_2;

public final class LocalFlag {
    public final l_2 data;
    public final String key;
    public final int source;

    public LocalFlag(String key, l_2 data, int source) {
        n_2.b(source, "source");
        this.key = key;
        this.data = data;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalFlag)) {
            return false;
        }
        LocalFlag localFlag = (LocalFlag) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates a null key or data,
        // while hashCode below throws NullPointerException on them.
        if (!Intrinsics.areEqual(this.key, localFlag.key) || !Intrinsics.areEqual(this.data, localFlag.data) || this.source != localFlag.source) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 1, a data hash of 2 and e_2.c(source) returning 3 give
        // (1*31+2)*31+3 = 1026.
        return (((this.key.hashCode() * 31) + this.data.hashCode()) * 31) + e_2.c(this.source);
    }

    @Override
    public final String toString() {
        String sourceName = x0_2.k(this.source);
        return "LocalFlag(key=" + this.key + ", data=" + this.data + ", source=" + sourceName + ")";
    }
}
