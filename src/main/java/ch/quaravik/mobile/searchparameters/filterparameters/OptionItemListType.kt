/*
 * Keeps the full generic type List<OptionItem> for Jackson's readValue in OptionsDeserializer.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import com.fasterxml.jackson.core.type.TypeReference

class OptionItemListType : TypeReference<List<OptionItem>>()
