/*
 * Filters ad networks from a fixed set only while a global child-directed flag is on; callers ask
 * for each network whether to skip it.
 */
package com.taltator.addapptr.internal.module

import com.taltator.addapptr.AdNetwork

object ChildNetworkStopList {
    var isChildDirected: Boolean = false
        @JvmName("setIsChildDirected") set

    private val stopSet: Set<AdNetwork> =
        setOf(
            AdNetwork.AMAZONHB,
            AdNetwork.APPNEXUS,
            AdNetwork.BLUESTACK,
            AdNetwork.FACEBOOK,
            AdNetwork.FEEDAD,
            AdNetwork.INMOBI,
            AdNetwork.OGURY,
            AdNetwork.SMARTAD,
            AdNetwork.SMARTADSERVERDIRECT,
            AdNetwork.YOC,
            AdNetwork.TEADS
        )

    /**
     * Returns false for every network while the flag is off, whatever the set holds.
     */
    fun shouldSkipNetwork(network: AdNetwork): Boolean =
        isChildDirected && stopSet.contains(network)
}
