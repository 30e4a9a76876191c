/*
 * Jackson type token for reading a JSON array into a list of strings.
 */
package ch.quaravik.mobile.alerts.models

import com.fasterxml.jackson.core.type.TypeReference

class ListingIdsTypeReference : TypeReference<List<String>>()
