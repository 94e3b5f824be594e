// Stand-in for the app-builder backend, which can't be had here: not the real service. It keeps
// JSON documents in memory, keyed by the request path, and treats every path alike.

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

private val gson = Gson()
private val documents = LinkedHashMap<String, JsonElement>()
private var nextId = 1L

fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    server.createContext("/") { exchange -> exchange.use { handle(it) } }
    server.start()
    println("App-builder backend stand-in on http://127.0.0.1:$port")
}

private fun handle(exchange: HttpExchange) {
    val path = exchange.requestURI.path
    val base = path.removeSuffix(".json")
    val (status, answer) = synchronized(documents) {
        when (exchange.requestMethod) {
            "GET" -> documents[path]?.let { 200 to it } ?: collection(base)?.let { 200 to it } ?: notFound()
            "DELETE" -> documents.remove(path)?.let { 200 to it } ?: notFound()
            else -> {
                val document = request(exchange)
                if (document is JsonObject) form(exchange.requestURI.rawQuery).entrySet().forEach { document.add(it.key, it.value) }
                if (exchange.requestMethod == "POST") {
                    if (document is JsonObject && !document.has("id")) document.addProperty("id", nextId++)
                    val id = (document as? JsonObject)?.get("id")?.asString ?: nextId++
                    documents["$base/$id.json"] = document
                    200 to document
                } else {
                    val stored = documents[path]
                    val result = if (stored is JsonObject && document is JsonObject) {
                        stored.apply { document.entrySet().forEach { add(it.key, it.value) } }
                    } else document
                    documents[path] = result
                    200 to result
                }
            }
        }
    }
    val bytes = gson.toJson(answer).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.write(bytes)
    println("${exchange.requestMethod} $path $status")
}

private fun notFound(): Pair<Int, JsonElement> = 404 to JsonObject().apply { addProperty("error", "Not found") }

/** The documents stored at "<base>/<id>.json", as an array, or null when there are none. */
private fun collection(base: String): JsonArray? {
    val item = Regex(Regex.escape(base) + "/[^/]+\\.json")
    val found = JsonArray()
    documents.filterKeys { item.matches(it) }.values.forEach { found.add(it) }
    return if (found.size() > 0) found else null
}

private fun request(exchange: HttpExchange): JsonElement {
    val type = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
    return when {
        body.isBlank() -> JsonObject()
        type.startsWith("application/x-www-form-urlencoded") -> form(body)
        type.startsWith("multipart/") -> multipart(body, type.substringAfter("boundary=").trim('"'))
        else -> gson.fromJson(body, JsonElement::class.java)
    }
}

private fun form(text: String?) = JsonObject().apply {
    text?.split('&')?.filter { it.isNotEmpty() }?.forEach {
        val pair = it.split('=', limit = 2)
        addProperty(URLDecoder.decode(pair[0], "UTF-8"), URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8"))
    }
}

/** A multipart body's text fields by name; a file part gives its file name. */
private fun multipart(body: String, boundary: String) = JsonObject().apply {
    for (part in body.split("--$boundary")) {
        val sections = part.split("\r\n\r\n", limit = 2)
        val name = Regex("; name=\"([^\"]*)\"").find(sections[0])?.groupValues?.get(1) ?: continue
        val file = Regex("; filename=\"([^\"]*)\"").find(sections[0])?.groupValues?.get(1)
        addProperty(name, file ?: sections.getOrElse(1) { "" }.removeSuffix("\r\n"))
    }
}
