/*
 * Keeps the List<HgListing> element type so Jackson can deserialize each entry as HgListing.
 */
package ch.quaravik.mobile.models

import com.fasterxml.jackson.core.type.TypeReference

class HgListingListTypeReference : TypeReference<List<HgListing>>()
