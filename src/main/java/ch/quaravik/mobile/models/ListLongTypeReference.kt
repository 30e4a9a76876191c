/*
 * The subclass captures List<Long> so Jackson knows the element type at runtime.
 */
package ch.quaravik.mobile.models

import com.fasterxml.jackson.core.type.TypeReference

class ListLongTypeReference : TypeReference<List<Long>>()
