/*
 * Holds a supply-chain domain and account id for ad requests.
 */
package com.taltator.addapptr.internal

internal class SupplyChainData(
    val domain: String,
    val accountId: String,
)
