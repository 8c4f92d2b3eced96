/*
 * Stand-in for the app's backend: the REST API that com.evsaria.core.di.Network.kt's Retrofit and
 * the identity @Url calls reach at https://opera-api.appservice.example. An in-process HTTP server
 * (OkHttp's MockWebServer with a Dispatcher) on 127.0.0.1 and a free port, answering each request
 * from the state in [BackendState] (users, tokens, verification sessions, programs), computed from
 * the request. It records every request it sees. Routes are method + path pattern -> handler;
 * AccountRoutes registers the account/start endpoints, other parts add theirs with [route].
 */
package com.evsaria.standin.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class BackendStandIn private constructor() {

    /** The state answers are computed from; tests seed it through its plain calls. */
    val state = BackendState()

    /** The quiz-game program's state (SspRoutes). */
    val ssp = SspState()

    /** What the older program screens sent (LegacyProgramRoutes): replay list, sessions, claims. */
    lateinit var legacyPrograms: LegacyProgramRoutes
        private set

    private val server = MockWebServer()
    private val routes = CopyOnWriteArrayList<Route>()
    private val seen = CopyOnWriteArrayList<SeenRequest>()

    /** Base URL without a trailing slash, e.g. http://127.0.0.1:40123 */
    lateinit var url: String
        private set

    /** Every request seen so far, in arrival order. */
    val requests: List<SeenRequest> get() = seen.toList()

    /**
     * Adds a route; a route added later wins over an earlier one with the same pattern.
     * [pattern] is a path such as "/v1/user/{userId}/refreshToken"; each {name} matches one
     * path segment and is handed to the handler in [Call.params].
     */
    fun route(method: String, pattern: String, handler: (Call) -> Reply): BackendStandIn {
        routes.add(0, Route(method.uppercase(), segments(pattern), handler))
        return this
    }

    /** The requests whose method and path match [pattern] (same syntax as [route]). */
    fun requestsTo(method: String, pattern: String): List<SeenRequest> {
        val p = segments(pattern)
        return seen.filter { it.method == method.uppercase() && match(p, it.pathSegments) != null }
    }

    fun sawRequest(method: String, pattern: String): Boolean = requestsTo(method, pattern).isNotEmpty()

    fun clearRequests() = seen.clear()

    fun shutdown() {
        server.shutdown()
    }

    private fun dispatch(request: RecordedRequest): MockResponse {
        val httpUrl = request.requestUrl
        val method = request.method.uppercase()
        val pathSegments = httpUrl.pathSegments().filter { it.isNotEmpty() }
        val query = httpUrl.queryParameterNames().associateWith { httpUrl.queryParameter(it) ?: "" }
        val headers = request.headers.names().associateWith { request.headers.get(it) ?: "" }
        val body = request.body.readUtf8()
        var params: Map<String, String>? = null
        // The route with the most fixed segments (.../programs/badges over .../programs/{programId}); of equals, the
        // first in the list, which is the one added last (route puts each new route first)
        val route = routes.filter { r -> r.method == method && match(r.pattern, pathSegments) != null }
            .maxByOrNull { r -> r.pattern.count { !it.startsWith("{") } }?.also { params = match(it.pattern, pathSegments) }
        val reply = try {
            if (route == null) Reply.error(404, "No route for $method /${pathSegments.joinToString("/")}")
            else synchronized(state) {
                route.handler(Call(method, pathSegments, params!!, query, headers, body))
            }
        } catch (refusal: Refusal) {
            Reply.error(refusal.status, refusal.message!!)
        }
        seen.add(SeenRequest(method, pathSegments, query, headers, body, reply.status, reply.body))
        val response = MockResponse().setResponseCode(reply.status)
        if (reply.body != null) {
            response.setHeader("Content-Type", "application/json; charset=utf-8")
            response.setBody(reply.body)
        }
        return response
    }

    private class Route(val method: String, val pattern: List<String>, val handler: (Call) -> Reply)

    companion object {
        private val gson = Gson()

        /** Starts a server on 127.0.0.1 and a free port, with the routes of every part (account and start, community, messaging, battles, wallet, game, home, Giphy, events, older programs). */
        fun start(): BackendStandIn {
            val standIn = BackendStandIn()
            AccountRoutes.register(standIn)
            CommunityRoutes.register(standIn)
            MessagingRoutes.register(standIn)
            BattleRoutes.register(standIn)
            WalletRoutes.register(standIn)
            SspRoutes.register(standIn)
            HomeRoutes.register(standIn)
            GiphyRoutes.register(standIn)
            EventsRoutes.register(standIn)
            standIn.legacyPrograms = LegacyProgramRoutes.register(standIn)
            val server = standIn.server
            val dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse = standIn.dispatch(request)
            }
            server.setDispatcher(dispatcher)
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            standIn.url = "http://127.0.0.1:${server.port}"
            return standIn
        }

        private fun segments(path: String) = path.substringBefore('?').split('/').filter { it.isNotEmpty() }

        private fun match(pattern: List<String>, path: List<String>): Map<String, String>? {
            if (pattern.size != path.size) return null
            val params = HashMap<String, String>()
            for (i in pattern.indices) {
                val p = pattern[i]
                if (p.startsWith("{") && p.endsWith("}")) params[p.substring(1, p.length - 1)] = path[i]
                else if (p != path[i]) return null
            }
            return params
        }

        internal fun toJson(value: Any?): String = gson.toJson(value)
    }
}

/** One request as the server saw it; [path] is decoded and starts with "/". */
class SeenRequest(
    val method: String,
    val pathSegments: List<String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String,
    val status: Int,
    val responseBody: String?
) {
    val path: String get() = "/" + pathSegments.joinToString("/")

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value

    override fun toString() = "$method $path -> $status"
}

/** A request handed to a route's handler. */
class Call(
    val method: String,
    val pathSegments: List<String>,
    val params: Map<String, String>,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: String
) {
    /** The body as a JSON object, empty when the body is no JSON object. */
    val json: JsonObject by lazy {
        try {
            JsonParser.parseString(body).takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        } catch (e: Exception) {
            JsonObject()
        }
    }

    fun param(name: String): String = params.getValue(name)

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value

    /** The first of [keys] that the JSON body holds as a non-blank value, as text. */
    fun field(vararg keys: String): String? = keys.asSequence()
        .mapNotNull { json.get(it)?.takeUnless(JsonElement::isJsonNull) }
        .map { if (it.isJsonPrimitive) it.asString else it.toString() }
        .firstOrNull { it.isNotBlank() }
}

/** A handler's answer: status and JSON body (null for an empty body). */
class Reply(val status: Int, val body: String?) {
    companion object {
        /** The app's ApiResponse envelope: {"code", "message", "data"}. */
        fun ok(data: Any? = null, message: String = "Successful", status: Int = 200) =
            Reply(status, BackendStandIn.toJson(linkedMapOf("code" to status, "message" to message, "data" to data)))

        /** The error shape ResponseHandler and ErrorResponseParser read: {"error": {"code", "message"}}. */
        fun error(status: Int, message: String) = Reply(
            status,
            BackendStandIn.toJson(
                linkedMapOf(
                    "code" to status,
                    "message" to message,
                    "error" to linkedMapOf("code" to status, "message" to message)
                )
            )
        )

        fun empty(status: Int = 200) = Reply(status, null)
    }
}

/** Thrown by a handler (or the state) to answer with an error reply. */
class Refusal(val status: Int, message: String) : RuntimeException(message)
