/*
 * Loads search parameter settings for each choose type from raw JSON resources in the background
 * and publishes them through LiveData. It then turns query maps into selected option items and
 * readable labels. loadChooseTypeProperties must finish before the build and resolve methods see
 * real data; until the LiveData holds a value, they fall back to a default ChooseTypeProperty.
 * Loading expands range files into option lists and price ranges and localizes labels. Afterwards,
 * buildQueryParameters maps query strings to items, and buildLabelMap and resolveRequestedParams
 * turn those items into text through the private label builders.
 */
package ch.quaravik.mobile.searchparameters.filterparameters

import android.content.Context

import androidx.lifecycle.MutableLiveData

import ch.quaravik.mobile.searchparameters.R
import ch.quaravik.mobile.searchparameters.filterparameters.ParameterNames.ParamToRequest

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper

import java.text.DecimalFormat
import java.text.NumberFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import localization.LocaleHolder

import logging.report
import logging.reportWithMessage

class ParameterConfiguration {
    /**
     * Set once, on the main thread, after loading completes. Readers use .value, so they get null
     * before then.
     */
    val chooseTypeProperties: MutableLiveData<Map<ChooseTypes, ChooseTypeProperty>> = MutableLiveData()

    /**
     * Both formats take the app locale at construction time. Because obtain shares a single
     * instance, they keep that locale from then on; the cast throws ClassCastException if the
     * locale's instance is not a DecimalFormat.
     */
    private val integerFormat = NumberFormat.getInstance(LocaleHolder.AppLocale.getLocale()) as DecimalFormat
    private val decimalFormat = NumberFormat.getInstance(LocaleHolder.AppLocale.getLocale()) as DecimalFormat

    init {
        // "#,###" groups thousands with the locale separator, e.g. 1500000 becomes "1,500,000" in
        // an English locale. "##.#" shows at most one decimal, so 2.5 stays "2.5" and 2.0 becomes
        // "2".
        integerFormat.applyPattern("#,###")
        decimalFormat.applyPattern("##.#")
    }

    /**
     * Labels a view type with two parameters. Only a min gives the "at least" text plus its label,
     * both give the placeholder "to" text, and only a max gives the "up to" text. With a null
     * context the prefix is empty, and the both-bounds case stays empty. With nothing selected,
     * useRoomAny shows the view type's default bound or the "any" text, followed by the unit.
     * Otherwise the result is empty.
     */
    private fun buildRangeLabel(context: Context?, minOptionItem: OptionItem?, maxOptionItem: OptionItem?,
                                viewType: ViewType, useRoomAny: Boolean): String {
        var label = ""
        when {
            minOptionItem != null && maxOptionItem == null -> {
                label = (context?.let { ParameterHelpers.getString(it, R.string.param_at_least_value_label) } ?: "") + " " + minOptionItem.label
            }
            minOptionItem != null && maxOptionItem != null -> {
                context?.run {
                    label = getString(R.string.placeholder_to_, minOptionItem.label, maxOptionItem.label)
                }
            }
            minOptionItem == null && maxOptionItem != null -> {
                label = (context?.let { ParameterHelpers.getString(it, R.string.param_up_to_value_label) } ?: "") + " " + maxOptionItem.label
            }
            useRoomAny -> {
                // Falls back to a default OptionItem when the view type defines no such bound.
                val min: OptionItem = viewType.options.minOptionItem ?: OptionItem()
                val max: OptionItem = viewType.options.maxOptionItem ?: OptionItem()
                val minLabel = when {
                    min.labelId.isNotEmpty() -> min.label
                    max.labelId.isNotEmpty() -> max.label
                    else -> ""
                }
                // Example: the min has no labelId and the max has labelId "x" with unit "m²". The
                // result is the max's label followed by " m²"; only when neither default has a
                // labelId is the "any" string used.
                val anyText = if (minLabel.isNotEmpty()) minLabel else context?.let { ParameterHelpers.getString(it, R.string.parameters_any) } ?: ""
                var unit = ""
                if (viewType.options.optionsUnit.isNotEmpty()) {
                    unit = " ${viewType.options.optionsUnit}"
                }

                label = "$anyText$unit"
            }
        }
        return label
    }

    /**
     * The branch order decides the result. A checkbox with any selection shows "yes". A date
     * picker shows the raw value. Two parameter names go to buildRangeLabel. A single name shows
     * the chosen item's label. A checkbox with nothing selected is not caught by the first branch
     * and can match the later ones.
     */
    private fun buildOptionLabel(context: Context?, minOptionItem: OptionItem?, maxOptionItem: OptionItem?,
                                 viewType: ViewType, useRoomAny: Boolean): String {
        when {
            viewType.layoutType.type == ViewTypes.CHECKBOX && (minOptionItem != null || maxOptionItem != null) -> {
                return ParameterHelpers.getString(context, R.string.simple_yes)
            }

            viewType.layoutType.type == ViewTypes.DATE_PICKER -> {
                val result = minOptionItem?.value ?: maxOptionItem?.value
                return result ?: ""
            }

            viewType.parameterName1.isNotEmpty() && viewType.parameterName2.isNotEmpty() -> {
                return buildRangeLabel(context, minOptionItem, maxOptionItem, viewType, useRoomAny)
            }

            viewType.parameterName1.isNotEmpty() || viewType.parameterName2.isNotEmpty() -> {
                val optionItem = minOptionItem ?: maxOptionItem
                if (optionItem != null) {
                    // Appends the unit only if the label lacks it: "3" with unit "m²" becomes "3
                    // m²", while "3 m²" stays unchanged.
                    if (viewType.options.optionsUnit.isNotEmpty() && !optionItem.label.contains(viewType.options.optionsUnit)){
                        return "${optionItem.label} ${viewType.options.optionsUnit}"
                    }

                    return optionItem.label
                }
            }
        }

        return ""
    }

    /**
     * Matches the raw min and max values against the loaded price range by value string, so a
     * value missing from the range counts as unset.
     */
    private fun buildPriceLabel(context: Context?, chooseType: ChooseTypes, minValue: String?,
                                maxValue: String?, priceId: Int): String {
        val property = chooseTypeProperties.value?.get(chooseType) ?: ChooseTypeProperty()
        val minPrice = property.price.priceRange.firstOrNull { it.value == minValue }
        val maxPrice = property.price.priceRange.firstOrNull { it.value == maxValue }

        return when {
            minPrice != null && maxPrice == null ->
                "${context?.let { ParameterHelpers.getString(it, R.string.param_at_least_value_label) }} ${minPrice.label}"

            minPrice != null && maxPrice != null -> {
                ParameterHelpers.formatString(context, R.string.placeholder_to_, minPrice.label, maxPrice.label)
            }

            minPrice == null && maxPrice != null ->
                "${context?.let { ParameterHelpers.getString(it, R.string.param_up_to_value_label) }} ${maxPrice.label}"

            // With no matching bound, a positive priceId selects the "not set" text for the offer
            // type; resolveRequestedParams passes 1 so this path is reached.
            property.offerType == OfferType.RENT && priceId > 0 -> ParameterHelpers.getString(context, R.string.rent_not_set)

            property.offerType == OfferType.PURCHASE && priceId > 0 -> ParameterHelpers.getString(context, R.string.price_not_set)

            else -> ""
        }
    }

    /**
     * Any value other than PARAMS_SIMPLE or PARAMS_ADDITIONAL, including PARAMS_WITH_ROOMS, yields
     * the union. The union keeps simple params first and drops elements equal to an earlier one.
     */
    private fun selectViewTypes(chooseTypeProperties: ChooseTypeProperty, paramsToCheck: Int): Collection<ViewType> {
        return when (paramsToCheck) {
            PARAMS_SIMPLE -> chooseTypeProperties.simpleSearchParams
            PARAMS_ADDITIONAL -> chooseTypeProperties.additionalSearchParams
            else -> {
                chooseTypeProperties.simpleSearchParams.union(chooseTypeProperties.additionalSearchParams)
            }
        }
    }

    /**
     * These subclasses carry the full generic type to Jackson's readValue.
     */
    class OptionValueTypeReference : TypeReference<OptionValueWrapper>()
    class ChooseTypePropertyTypeReference : TypeReference<ChooseTypeProperty>()

    /**
     * Any Exception or Error is reported and turns into null. The Error message includes the raw
     * id and its resource entry name.
     */
    private fun readOptionValueWrapper(context: Context, rawId: Int): OptionValueWrapper? {
        try {
            val mapper = jacksonObjectMapper()
            val inputStream = context.resources.openRawResource(rawId)
            return mapper.readValue(inputStream, OptionValueTypeReference())
        }
        catch (ex: Exception) {
            ex.report()
        }
        catch (error: Error) {
            error.reportWithMessage("option value for id can not be read $rawId, ${context.resources.getResourceEntryName(rawId)}")
        }
        return null
    }

    /**
     * Same pattern for a whole choose type file: a failed read is reported and the result is null.
     */
    private fun readChooseTypeProperty(context: Context, rawId: Int): ChooseTypeProperty? {
        var result: ChooseTypeProperty? = null
        try {
            val mapper = jacksonObjectMapper()
            val inputStream = context.resources.openRawResource(rawId)
            result = mapper.readValue(inputStream, ChooseTypePropertyTypeReference())
        }
        catch (ex: Exception) {
            ex.report()
        }
        catch (error: Error) {
            error.reportWithMessage("input can not be read")
        }

        return result
    }

    /**
     * Every ChooseTypes value is prepared in parallel on the IO dispatcher. The map is keyed by
     * the parsed chooseType field of each result rather than by the enum it was loaded for, so an
     * unparseable or default result lands under PURCH_OFHBOBJ. For duplicate keys, associate keeps
     * the last result. The final assignment switches to Main because LiveData.setValue requires
     * the main thread.
     */
    private fun loadChooseTypePropertiesAsync(applicationContext: Context){
        GlobalScope.launch(Dispatchers.IO) {
            val chooseTypes = ChooseTypes.values()
                .map { async { prepareChooseTypeProperty(it, applicationContext) } }
                .awaitAll()

            val collectedMap = chooseTypes.associate {
                (ChannelTypeParser.parseChooseType(it.chooseType) ?: ChooseTypes.PURCH_OFHBOBJ) to it
            }

            withContext(Dispatchers.Main) { chooseTypeProperties.value = collectedMap }
        }
    }

    /**
     * A read failure returns an empty default property. Otherwise the parsed object is mutated in
     * place: price range, option lists, and localized min and max items.
     */
    private fun prepareChooseTypeProperty(chooseType: ChooseTypes, applicationContext: Context): ChooseTypeProperty {
        val dropDownOptions: ChooseTypeProperty
        var optionsUnit: String

        val chooseTypeProperty = readChooseTypeProperty(applicationContext, chooseType.rawFileName)

        if (chooseTypeProperty == null) {
            dropDownOptions = ChooseTypeProperty()
            return dropDownOptions
        }

        // Replaces price.priceRange when the range file can be read; otherwise the range parsed
        // from JSON stays.
        applyPriceRanges(applicationContext, chooseTypeProperty.price)

        for (element in chooseTypeProperty.simpleSearchParams) {
            resolveOptions(applicationContext, element.options)

            optionsUnit = element.options.optionsUnit
            localizeOptionItem(applicationContext, element.options.minOptionItem, optionsUnit)
            localizeOptionItem(applicationContext, element.options.maxOptionItem, optionsUnit)
        }

        for (element in chooseTypeProperty.additionalSearchParams) {
            resolveOptions(applicationContext, element.options)

            optionsUnit = element.options.optionsUnit
            localizeOptionItem(applicationContext, element.options.minOptionItem, optionsUnit)
            localizeOptionItem(applicationContext, element.options.maxOptionItem, optionsUnit)
        }

        return chooseTypeProperty
    }

    private fun applyPriceRanges(context: Context, price: Price){
        val wrapper: OptionValueWrapper? = readOptionValueWrapper(context, price.rangeFileId.fileName)
        if (wrapper != null) {
            populatePriceRange(context, price, wrapper.ranges)
        }
    }

    /**
     * NOTHING leaves the list as parsed. For any other id, the list is cleared before reading, so
     * a failed read leaves it empty.
     */
    private fun resolveOptions(applicationContext: Context, option: Option){
        val optionsList = option.optionsList
        if (option.optionsId == OptionIdTypes.NOTHING){
            return
        }

        optionsList.clear()

        val optionValueWrapper = readOptionValueWrapper(applicationContext, option.optionsId.fileName)
        if (optionValueWrapper != null) {
            // Each range yields values from minValue up to, but excluding, maxValue. For example,
            // 1, 4 with step 1 gives 1, 2, 3, labelled "1 m²" and so on when the unit is "m²". A
            // non-positive step throws in the Kotlin step call.
            if (optionValueWrapper.type == OptionWrapperType.RANGES) {
                val newDropDownOptions = optionValueWrapper.ranges
                    .map { range ->
                        range.minValue until range.maxValue step range.stepSize
                    }.flatten()
                    .map {
                        val optionsUnit = option.optionsUnit
                        val label = if (optionsUnit.isNotEmpty()) "$it $optionsUnit" else "$it"
                        OptionItem(label, value = it.toString())
                    }
                optionsList.addAll(newDropDownOptions)
            }
            else {
                // Items are mutated in place. A missing label is resolved from labelId, and the
                // unit is appended only to items without a labelId.
                val newDropDownOptions = optionValueWrapper.optionValues
                    .map { item ->
                        if (item.label.isEmpty() && item.labelId.isNotEmpty()){
                            item.label = applicationContext.getString(ParameterHelpers.getStringResId(applicationContext, item.labelId))
                        }

                        if (item.labelId.isEmpty() && option.optionsUnit.isNotEmpty()){
                            item.label = "${item.label} ${option.optionsUnit}"
                        }

                        item
                    }
                optionsList.addAll(newDropDownOptions)
            }
        }
    }

    /**
     * prf and prt are copied as raw values without checking them against the price range. For each
     * selected view type, both parameter names are looked up through findOptionItem; all name1
     * pairs come before all name2 pairs. Null lookups are dropped at the end. Because the view
     * type entries are added after the price entries, a view type parameter named prf or prt would
     * override them.
     */
    fun buildQueryParameters(queryMap: Map<String, String>, chooseType: ChooseTypes,
                             paramsToCheck: Int = PARAMS_ALL): Map<String, OptionItem> {
        val simpleOptionsRaw: Sequence<Pair<String, OptionItem?>>
        val additionalOptionsRaw: Sequence<Pair<String, OptionItem?>>
        val combinedOptions: Sequence<Pair<String, OptionItem?>>
        val selectedOptions: MutableMap<String, OptionItem?>

        // Before loading completes, this default property is used, so the result depends only on
        // what it holds.
        val property = chooseTypeProperties.value?.get(chooseType) ?: ChooseTypeProperty()

        val mappedPriceParameters = mutableMapOf<String, OptionItem>()
        val priceFrom = queryMap["prf"]
        if (priceFrom != null) {
            mappedPriceParameters["prf"] = OptionItem(value = priceFrom)
        }
        val priceTo = queryMap["prt"]
        if (priceTo != null){
            mappedPriceParameters["prt"] = OptionItem(value = priceTo)
        }
        val priceRangeMappedValues = mappedPriceParameters.toMap()

        val selectedViewTypes = selectViewTypes(property, paramsToCheck)

        simpleOptionsRaw = selectedViewTypes.asSequence()
            .map {
                val minValue = ParameterHelpers.findOptionItem(queryMap, it.parameterName1, it)
                val param1 = it.parameterName1
                Pair (param1, minValue)
            }

        additionalOptionsRaw = selectedViewTypes.asSequence()
            .map {
                val maxValue = ParameterHelpers.findOptionItem(queryMap, it.parameterName2, it)
                val param2 = it.parameterName2
                Pair (param2, maxValue)
            }

        combinedOptions = simpleOptionsRaw + additionalOptionsRaw

        selectedOptions = mutableMapOf()

        // later entries for the same parameter name replace earlier ones, even when empty
        combinedOptions
            .forEach {
                selectedOptions[it.first] = it.second
            }

        @Suppress("UNCHECKED_CAST")
        val matchedOptions = selectedOptions.filterValues { it != null } as Map<String, OptionItem>

        return priceRangeMappedValues + matchedOptions
    }

    /**
     * Produces the price label under "label_price" and one label per view type under its nameId. A
     * later view type with the same nameId overwrites an earlier one, and empty labels are removed
     * at the end.
     */
    fun buildLabelMap(queryMap: Map<String, OptionItem>, chooseType: ChooseTypes,
                      paramsToCheck: Int = PARAMS_ALL, context: Context?,
                      priceId: Int): Map<String, String> {
        val priceRangeMappedValues: Map<String, String>
        val selectedViewTypes: Collection<ViewType>
        val labelsRaw: Sequence<Pair<String, String>>
        val labels: MutableMap<String, String>

        val property = chooseTypeProperties.value?.get(chooseType)
        val package1 = property ?: ChooseTypeProperty()

        val priceFrom: OptionItem? = queryMap["prf"]
        val priceTo: OptionItem? = queryMap["prt"]
        priceRangeMappedValues = mapOf("label_price" to buildPriceLabel(context, chooseType, priceFrom?.value, priceTo?.value, priceId))

        selectedViewTypes = selectViewTypes(package1, paramsToCheck)

        labelsRaw = selectedViewTypes.asSequence()
            .map {
                val optionLabel = buildOptionLabel(context, queryMap[it.parameterName1], queryMap[it.parameterName2], it,
                    paramsToCheck == PARAMS_WITH_ROOMS && it.nameId == "search_rooms")
                Pair (it.nameId, optionLabel)
            }

        labels = mutableMapOf()

        labelsRaw
            .forEach {
                labels[it.first] = it.second
            }

        return (priceRangeMappedValues + labels).filterValues { value -> value.isNotEmpty() }
    }

    /**
     * Returns, for each requested parameter, whether it has a value together with its label. A
     * parameter with no matching view type maps to (false, "").
     */
    fun resolveRequestedParams(queryMap: Map<String, OptionItem>, chooseType: ChooseTypes,
                               context: Context?, vararg paramsToGet: ParamToRequest) : Map<ParamToRequest, Pair<Boolean, String>>{
        val resultMap = mutableMapOf<ParamToRequest, Pair<Boolean, String>>()

        val property = chooseTypeProperties.value?.get(chooseType)
        val package1 = property ?: ChooseTypeProperty()

        val selectedViewTypes = selectViewTypes(package1, PARAMS_ALL)
        paramsToGet.forEach {
            when(it) {
                ParamToRequest.SURFACE -> {
                    // Surface takes the first view type whose first parameter is slf, suf or spf.
                    val sexParam: ViewType? = selectedViewTypes.find { sexParam -> sexParam.parameterName1 == "slf" || sexParam.parameterName1 == "suf" || sexParam.parameterName1 == "spf" }

                    if (sexParam == null) {
                        resultMap[it] = Pair(false, "")
                    }
                    else {
                        val surfaceLabel = buildOptionLabel(context, queryMap[sexParam.parameterName1], queryMap[sexParam.parameterName2], sexParam, false)
                        resultMap[it] = Pair(surfaceLabel.isNotEmpty(), surfaceLabel)
                    }
                }
                ParamToRequest.PRICE -> {
                    val priceFrom: OptionItem? = queryMap["prf"]
                    val priceTo: OptionItem? = queryMap["prt"]

                    val priceLabel = buildPriceLabel(context, chooseType, priceFrom?.value, priceTo?.value, 1)
                    // Because priceId 1 forces the "not set" text when no bound matches, the flag
                    // is false when the label starts, ignoring case, with the not_set_prefix
                    // string.
                    resultMap[it] = Pair(!priceLabel.startsWith(ParameterHelpers.getString(context, R.string.not_set_prefix), true), priceLabel)
                }
                else -> {
                    // Other requests match a view type by its field against the request's
                    // fieldName.
                    val sexParam = selectedViewTypes.find { viewType -> viewType.field == it.fieldName }

                    if (sexParam == null) {
                        resultMap[it] = Pair(false, "")
                    }
                    else {
                        val fieldLabel = buildOptionLabel(context, queryMap[sexParam.parameterName1], queryMap[sexParam.parameterName2], sexParam, false)
                        resultMap[it] = Pair(fieldLabel.isNotEmpty(), fieldLabel)
                    }
                }
            }
        }

        return resultMap
    }

    /**
     * Returns immediately; the results arrive later through chooseTypeProperties.
     */
    fun loadChooseTypeProperties(context: Context) = loadChooseTypePropertiesAsync(context)

    /**
     * Expands each range into values (max exclusive) and replaces price.priceRange with items
     * whose value is the raw number. Each label is the formatted amount wrapped in price_franks.
     */
    fun populatePriceRange(context: Context, price: Price, priceRangesValues: List<ValueRange>) {
        val newPriceRange = priceRangesValues
            .map { range ->
                range.minValue until range.maxValue step range.stepSize
            }.flatten()
            .map {
                val shortedValue: String
                when {
                    // Integer division truncates: 250000 gives "250", and 1500 gives "1".
                    it < 1_000_000 && price.shortThousand -> {
                        shortedValue = context.getString(R.string.price_abbrev_tsd, (it/1000).toString())
                    }
                    price.shortMil -> {
                        // tenths of a million; a decimal place is shown only when it is not a whole million
                        val m = it / 100_000
                        val useDecimal = m < 100 && m/10.0 != (m/10).toDouble()
                        // The formats are shared instance fields, and DecimalFormat is not
                        // thread-safe, so access is synchronized while loads run in parallel.
                        val mioVal = if (useDecimal) synchronized(decimalFormat) { decimalFormat.format(m / 10.0) } else (m/10).toString()
                        shortedValue = context.getString(R.string.price_abbrev_mio, mioVal)
                    }
                    else -> {
                        shortedValue = synchronized(integerFormat) { integerFormat.format(it) }
                    }
                }
                OptionItem(context.getString(R.string.price_franks, shortedValue), value = it.toString())
            }
        price.priceRange = newPriceRange
    }

    /**
     * Mutates the item in place, and a null item is ignored. A missing label is filled from
     * labelId, and the unit is appended only when there is no labelId, matching the rules in
     * resolveOptions.
     */
    fun localizeOptionItem(applicationContext: Context, optionItem: OptionItem?, optionsUnit: String) {
        val optionItem2 = optionItem ?: return

        if (optionItem2.label.isEmpty() && optionItem2.labelId.isNotEmpty()){
            optionItem2.label = applicationContext.getString(ParameterHelpers.getStringResId(applicationContext, optionItem2.labelId))
        }

        if (optionItem2.labelId.isEmpty() && optionsUnit.isNotEmpty()){
            optionItem2.label = "${optionItem2.label} $optionsUnit"
        }
    }

    companion object {
        /**
         * Only 0 and 1 select a single list in selectViewTypes; 3 also enables the rooms "any"
         * label in buildLabelMap.
         */
        const val PARAMS_SIMPLE = 0
        const val PARAMS_ADDITIONAL = 1
        const val PARAMS_ALL = 2
        const val PARAMS_WITH_ROOMS = 3

        /**
         * Volatile makes the published instance visible across threads. Together with the second
         * check inside synchronized in obtain, at most one instance is created.
         */
        @Volatile
        private var INSTANCE: ParameterConfiguration? = null

        fun obtain(): ParameterConfiguration {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ParameterConfiguration().also { INSTANCE = it }
            }
        }
    }
}
