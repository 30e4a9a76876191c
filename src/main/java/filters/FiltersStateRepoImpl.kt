/*
 * Keeps each filter's state as JSON text in a Preferences DataStore, one string entry per tag,
 * optionally prefixed by a scope. Writes pass through encode, which marks each object with a
 * "type" field, and reads pass through decode, which picks the state class from that field.
 * buildStateMap walks one snapshot of all entries and returns either the decoded states or each
 * selection's query fragment, and buildSearchQuery joins those fragments into one JSON object.
 */
package filters

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.filter.selection.CheckBoxSelection
import app.filter.selection.CheckBoxState
import app.filter.selection.FilterState
import app.filter.selection.LocationSelection
import app.filter.selection.LocationState
import app.filter.selection.MultiChoiceSelection
import app.filter.selection.MultiChoiceState
import app.filter.selection.PriceSelection
import app.filter.selection.PriceState
import app.filter.selection.RadioGroupSelection
import app.filter.selection.RadioGroupState
import app.filter.selection.RangeSelection
import app.filter.selection.RangeState
import app.filter.selection.SelectionFormat
import app.filter.selection.SliderSelection
import app.filter.selection.SliderState
import app.filter.selection.TabSelection
import app.filter.selection.TabState
import app.filter.selection.TextDropDownSelection
import app.filter.selection.TextDropDownState
import app.filter.selection.ValueDropDownSelection
import app.filter.selection.ValueDropDownState
import format.DefaultSelectionFormat
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import listing.OfferType

/**
 * The filter screen's state, kept in the "filters.preferences" DataStore: one string entry per
 * filter tag (prefixed by the scope when one is given) holding the filter state as JSON.
 */
class FiltersStateRepoImpl(private val dataStore: DataStore<Preferences>) : SearchStateRepo {

    /** What buildStateMap returns for each stored filter: its state, or its query fragment. */
    enum class StateMode { State, Query }

    /**
     * Tag "price" with scope "rent" gives the name "rent.price"; buildStateMap reports scoped
     * entries under that full name.
     */
    private fun key(tag: String, scope: String?) = stringPreferencesKey(if (scope == null) tag else "$scope.$tag")

    override suspend fun clearAll() {
        dataStore.edit { it.clear() }
    }

    override suspend fun saveFilter(str: String, filterState: FilterState, str2: String?) {
        val encoded = encode(filterState)
        // When encode gives null (a state with no selection, or a state class encode does not
        // handle), the entry is removed instead of stored, so a cleared filter leaves nothing
        // behind.
        dataStore.edit { if (encoded == null) it.remove(key(str, str2)) else it[key(str, str2)] = encoded.toString() }
    }

    override suspend fun loadFilter(str: String, type: KClass<*>, str2: String?): Any? {
        val stored = dataStore.data.first()[key(str, str2)] ?: return null
        // Malformed or non-object text throws while parsing; an unknown "type", or a stored state
        // of a class other than [type] (a slider asked for as a range state), gives null.
        return decode(Json.parseToJsonElement(stored).jsonObject)?.takeIf { type.isInstance(it) }
    }

    /** The search query: every stored filter's selection, in the format the map names for its tag. */
    override suspend fun buildSearchQuery(linkedHashMap: java.util.LinkedHashMap<*, *>): JsonObject {
        val fragments = buildStateMap(StateMode.Query, linkedHashMap).values.filterIsInstance<String>()
        // Fragments are joined with commas inside braces before parsing, so each must read as one
        // JSON member: fragments A and B become {A,B}, and no fragments give an empty object.
        return Json.parseToJsonElement(fragments.joinToString(",", "{", "}")).jsonObject
    }

    /** Replaces the stored filters by the given tag -> state JSON entries. */
    override suspend fun restoreState(state: JsonObject) {
        // Clearing in the same edit makes the restore all or nothing: tags absent from [state] are
        // dropped, scoped entries included.
        dataStore.edit { prefs ->
            prefs.clear()
            // Written without a scope; each value must be a JSON object with a known "type" for
            // loadFilter and buildStateMap to read it back.
            state.forEach { (tag, value) -> prefs[key(tag, null)] = value.toString() }
        }
    }

    /**
     * Reads one snapshot of the store and keys the result by full entry name, in the store's
     * iteration order; a null [mode] acts as State.
     */
    suspend fun buildStateMap(mode: StateMode?, formats: Map<*, *>?): Map<String, Any> {
        val result = LinkedHashMap<String, Any>()
        dataStore.data.first().asMap().forEach { (k, v) ->
            val state = decode(Json.parseToJsonElement(v as String).jsonObject) ?: return@forEach
            if (mode == StateMode.Query) {
                // The format is looked up by the full entry name; a missing value, or one that is
                // not a SelectionFormat, falls back to DefaultSelectionFormat.DEFAULT.
                val format = formats?.get(k.name) as? SelectionFormat ?: DefaultSelectionFormat.DEFAULT
                // A state with no selection, or a null format result, adds nothing for that tag.
                state.selection?.format(k.name, format)?.let { result[k.name] = it }
            } else {
                result[k.name] = state
            }
        }
        return result
    }

    /**
     * States whose selection can be null encode to null when it is; checkbox, multi-choice and
     * price states always encode, and any other state class gives null.
     */
    private fun encode(state: FilterState): JsonObject? = when (state) {
        is RangeState -> state.selection?.let { s -> buildJsonObject { put("type", "range"); put("from", s.from); put("to", s.to) } }
        is SliderState -> state.selection?.let { s -> buildJsonObject { put("type", "slider"); put("value", s.value) } }
        is CheckBoxState -> buildJsonObject { put("type", "checkBox"); put("checked", state.selection.isChecked) }
        is RadioGroupState -> state.selection?.let { s -> buildJsonObject { put("type", "radioGroup"); put("tag", s.tag) } }
        is TextDropDownState -> state.selection?.let { s -> buildJsonObject { put("type", "textDropDown"); put("tag", s.tag) } }
        is ValueDropDownState -> state.selection?.let { s ->
            buildJsonObject { put("type", "valueDropDown"); put("from", s.from); put("to", s.to); put("tag", s.tag) }
        }
        is TabState -> state.selection?.let { s -> buildJsonObject { put("type", "tab"); put("offerType", s.offerType?.name) } }
        is MultiChoiceState -> buildJsonObject {
            put("type", "multiChoice")
            putJsonObject("values") { state.selection.selectedValues.forEach { (k, v) -> put(k, v) } }
        }
        is LocationState -> state.selection?.let { s ->
            buildJsonObject {
                put("type", "location")
                putJsonArray("geoTags") { s.geoTags.forEach { add(JsonPrimitive(it)) } }
                put("radius", s.radius)
            }
        }
        is PriceState -> buildJsonObject {
            put("type", "price")
            // Sub-states follow the same rules, and those that encode to null are dropped, so a
            // price with no parts set still stores {"type":"price","states":{}}.
            putJsonObject("states") { state.selection.states.forEach { (k, v) -> encode(v)?.let { put(k, it) } } }
        }
        else -> null
    }

    /**
     * Missing numbers and tags become null, a missing slider value 0 and a missing checked flag
     * false.
     */
    private fun decode(o: JsonObject): FilterState? {
        fun f(name: String) = (o[name] as? JsonPrimitive)?.floatOrNull
        // Only string primitives count, so a number stored under "tag" reads as null.
        fun s(name: String) = (o[name] as? JsonPrimitive)?.takeIf { it.isString }?.content
        // An absent or unknown "type" gives null, but some cases throw: an offer type name
        // OfferType does not have, or a multi-choice, location or price object without its
        // "values", "geoTags" or "states" field.
        return when (s("type")) {
            "range" -> RangeState(RangeSelection(f("from"), f("to")))
            "slider" -> SliderState(SliderSelection(o["value"]?.jsonPrimitive?.intOrNull ?: 0))
            "checkBox" -> CheckBoxState(CheckBoxSelection(o["checked"]?.jsonPrimitive?.booleanOrNull ?: false))
            "radioGroup" -> RadioGroupState(RadioGroupSelection(s("tag")))
            "textDropDown" -> TextDropDownState(TextDropDownSelection(s("tag")))
            "valueDropDown" -> ValueDropDownState(ValueDropDownSelection(f("from"), f("to"), s("tag")))
            "tab" -> TabState(TabSelection(s("offerType")?.let { OfferType.valueOf(it) }))
            "multiChoice" -> MultiChoiceState(MultiChoiceSelection(o["values"]!!.jsonObject.mapValues { it.value.jsonPrimitive.booleanOrNull ?: false }))
            "location" -> LocationState(
                LocationSelection(o["geoTags"]!!.jsonArray.map { it.jsonPrimitive.content }, o["radius"]?.jsonPrimitive?.intOrNull)
            )
            "price" -> PriceState(PriceSelection(o["states"]!!.jsonObject.mapNotNull { (k, v: JsonElement) -> decode(v.jsonObject)?.let { k to it } }.toMap()))
            else -> null
        }
    }
}
