/*
 * Keeps the List<HgListing> type for Jackson despite generic erasure.
 */
package ch.quaravik.mobile.models

import com.fasterxml.jackson.core.type.TypeReference

class ListingResultsTypeReference : TypeReference<List<HgListing>>()
