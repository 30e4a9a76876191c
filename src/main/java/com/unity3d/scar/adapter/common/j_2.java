/*
 * Abstract f_2 base that keeps the listener passed to its constructor, a ConcurrentHashMap created
 * per instance, and two fields left unset.
 */
package com.unity3d.scar.adapter.common;

import java.util.concurrent.ConcurrentHashMap;

public abstract class j_2 implements f_2 {
    public final ConcurrentHashMap b = new ConcurrentHashMap();
    public final d_2<k_2> d;
    public pk.a_2 c;
    public qk.d_2 a;

    public j_2(d_2<k_2> scarAdListener) {
        this.d = scarAdListener;
    }
}
