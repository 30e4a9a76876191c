// Replacement for the app's backend (https://api.listings.example and the feedback host) for local
// runs and tests: a loopback HTTP server answering the requests of the app's Retrofit interfaces
// from the data files in stubs/data. Search alerts, contact requests and feedback live in memory
// for one run. Start: ListingsServer.start() (port 0 = any free port), then store baseUrl as the
// app's "ApiEndpoint" setting; close() stops it.
package stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant

class ListingsServer private constructor(private val http: HttpServer, copies: Int) : AutoCloseable {
    val baseUrl: String = "http://127.0.0.1:${http.address.port}"
    private val data = ListingsData(baseUrl, copies)
    private val alerts = LinkedHashMap<String, JsonObject>()
    private val received = mutableListOf<Pair<String, JsonElement>>()
    private var counter = 0

    /**
     * Bodies the app POSTed to [path] in this run, oldest first (e.g. "/inquiries/contact-request", "/feedback",
     * "/search-alerts/search-alerts", "/search/listings", a token update's PUT); a DELETE (of "/search-alerts/search-alerts/{id}") is recorded as JsonNull.
     */
    @Synchronized
    fun sent(path: String): List<JsonElement> = received.filter { it.first == path }.map { it.second }

    /** When set, every request is answered with this HTTP status and no body: a backend that fails (500, 503, ...). */
    @Volatile
    var failWith: Int? = null

    override fun close() = http.stop(0)

    @Synchronized
    private fun handle(x: HttpExchange) {
        failWith?.let { return empty(x, it) }
        val path = x.requestURI.rawPath
        val q = (x.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val body by lazy { Json.parseToJsonElement(x.requestBody.readBytes().decodeToString().ifBlank { "{}" }) }
        val ids by lazy { q["ids"].orEmpty().split(',').filter { it.isNotBlank() } }
        val seg = path.split('/').drop(1)
        val route = x.requestMethod + " " + path
        when {
            route == "POST /search/listings" -> {
                received += path to body
                json(x, data.search(body.jsonObject))
            }
            route == "GET /geo/locations" -> json(x, data.locations(q["lang"] ?: "de", q["name"].orEmpty()))
            route == "GET /geo/locations-by-id" ->
                json(x, buildJsonObject { ids.mapNotNull { data.geo[it] }.forEach { put(it.s("id")!!, data.geoLocation(it)) } })
            route == "GET /listings/listings" ->
                json(x, buildJsonObject { put("listings", JsonArray(ids.mapNotNull { data.listing(it) }.map { data.smgListing(it) })) })
            x.requestMethod == "GET" && seg.size == 3 && path.startsWith("/listings/listing/") ->
                data.listing(seg[2])?.let { json(x, data.smgListing(it)) } ?: empty(x, 404)
            route == "GET /recommend-for-listing/recommend" -> json(x, data.recommend(ids))
            route == "GET /search-alerts/search-alerts" -> json(x, JsonArray(alerts.values.filter { it.s("recipient") == q["recipient"] }))
            route == "POST /search-alerts/search-alerts" -> {
                received += path to body
                json(x, createAlert(body.jsonObject))
            }
            x.requestMethod == "DELETE" && seg.size == 3 && path.startsWith("/search-alerts/search-alerts/") -> {
                received += path to JsonNull
                empty(x, if (alerts.remove(seg[2]) != null) 200 else 404)
            }
            x.requestMethod == "PUT" && seg.size == 4 && path.startsWith("/search-alerts/devices/") && seg[3] == "updateToken" -> {
                received += path to body
                val newToken = body.jsonObject.s("newToken")!!
                alerts.replaceAll { _, a -> if (a.s("recipient") == seg[2]) JsonObject(a + ("recipient" to JsonPrimitive(newToken))) else a }
                empty(x, 200)
            }
            route == "POST /inquiries/contact-request" -> {
                received += path to body
                json(x, buildJsonObject { put("id", "contact-${++counter}") })
            }
            route == "POST /feedback" -> {
                received += path to body
                json(x, buildJsonObject { put("feedbackId", "feedback-${++counter}") })
            }
            x.requestMethod == "GET" && path.matches(Regex("/images/[a-z]+\\.png")) ->
                ListingsServer::class.java.getResource("/stubs-data$path")?.readBytes()?.let { send(x, 200, "image/png", it) } ?: empty(x, 404)
            else -> empty(x, 404)
        }
    }

    /** Stores the app's CreateSearchAlertRequest and answers with a SearchAlertResponse. */
    private fun createAlert(request: JsonObject): JsonObject {
        val now = Instant.now().toString()
        val alert = buildJsonObject {
            put("identifier", "alert-${++counter}")
            put("recipient", request.s("recipient"))
            put("channel", request.s("channel") ?: "android")
            put("platform", request.s("channel") ?: "android")
            put("name", request.s("name"))
            put("created_at", now)
            // A request may carry its update time (an alert stored earlier, whose newer listings are its new matches).
            put("updated_at", request.s("updated_at") ?: now)
            put("language", request.s("language"))
            put("status", "ACTIVE")
            put("search_criteria", request["search_criteria"]!!)
        }
        alerts[alert.s("identifier")!!] = alert
        return alert
    }

    private fun json(x: HttpExchange, e: JsonElement) = send(x, 200, "application/json; charset=utf-8", e.toString().encodeToByteArray())

    private fun empty(x: HttpExchange, code: Int) = send(x, code, null, ByteArray(0))

    private fun send(x: HttpExchange, code: Int, type: String?, bytes: ByteArray) {
        type?.let { x.responseHeaders.add("Content-Type", it) }
        x.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        x.responseBody.use { it.write(bytes) }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, copies: Int = 1): ListingsServer {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
            val server = ListingsServer(http, copies)
            http.createContext("/") { x ->
                try {
                    server.handle(x)
                } catch (e: Exception) {
                    server.send(x, 400, "text/plain", e.toString().encodeToByteArray())
                }
            }
            http.start()
            return server
        }
    }
}
