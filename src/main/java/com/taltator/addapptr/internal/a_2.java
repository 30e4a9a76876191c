package com.taltator.addapptr.internal;

/** Shrinker outline: the name of an enum held as its 1-based ordinal, whose enum class is not in the tree. */
public final class a_2 {
    private a_2() {}

    /** The HTTP method of network2.HttpClient's int: 1 GET (the ad request, a query URL without payload), 2 POST (sends the payload). */
    public static String f(int method) {
        return new String[] {"GET", "POST"}[method - 1];
    }
}
