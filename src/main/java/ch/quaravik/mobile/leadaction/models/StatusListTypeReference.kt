/*
 * Keeps List<ContactRequest.Status> element type available at runtime for Jackson readValue.
 */
package ch.quaravik.mobile.leadaction.models

import com.fasterxml.jackson.core.type.TypeReference

class StatusListTypeReference : TypeReference<List<ContactRequest.Status>>()
