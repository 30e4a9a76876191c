package ch.quaravik.mobile.models

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type reference for RecommendationsResponseDeserializer
 *
 */
class RecommendationsListTypeReference : TypeReference<List<String>>()
