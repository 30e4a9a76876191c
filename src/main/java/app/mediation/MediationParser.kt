/*
 * Turns a JSON text into a MediationConfig. parseMediationConfig reads the "mediation" array and
 * passes each element to parseMediationNetwork, which builds one network from its className,
 * packageName and "parameter" object. A null body is parsed as an empty string, which makes the
 * JSONObject constructor throw JSONException.
 */
package app.mediation

import app.common.JsonStrings
import app.mediation.model.MediationConfig
import app.mediation.model.MediationNetwork

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.HashMap
import java.util.LinkedList

object MediationParser {
    @Throws(JSONException::class)
    fun parseMediationConfig(body: String?): MediationConfig {
        val json = JSONObject(body.orEmpty())
        if (json.has("show_ad")) {
            json.getBoolean("show_ad")
        }
        JsonStrings.getStringOrEmpty("custom_options", json)
        val mediationArray =
            if (json.has("mediation")) json.getJSONArray("mediation") else JSONArray()
        // Stays null when "mediation" is missing or empty, so MediationConfig gets null rather
        // than an empty list.
        var networks: LinkedList<MediationNetwork>? = null
        if (mediationArray.length() > 0) {
            networks = LinkedList<MediationNetwork>()
            val length = mediationArray.length()
            for (i in 0..<length) {
                // Each element is guarded on its own: with three elements where index 1 is not an
                // object, the list holds the other two.
                try {
                    networks.add(parseMediationNetwork(mediationArray.getJSONObject(i)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return MediationConfig(networks)
    }

    @Throws(JSONException::class)
    fun parseMediationNetwork(jsonObject: JSONObject): MediationNetwork {
        val className = JsonStrings.getStringOrEmpty("className", jsonObject)
        val packageName = JsonStrings.getStringOrEmpty("packageName", jsonObject)
        JsonStrings.getStringOrEmpty("label", jsonObject)
        // Stays an empty map when "parameter" is absent; otherwise every key is copied with its
        // value read through getString.
        var parameters: MutableMap<String, String> = HashMap()
        if (jsonObject.has("parameter")) {
            val parameterJson = jsonObject.getJSONObject("parameter")
            parameters = HashMap()
            val keys = parameterJson.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                parameters.put(next, parameterJson.getString(next))
            }
        }
        return MediationNetwork(className, packageName, parameters)
    }
}
