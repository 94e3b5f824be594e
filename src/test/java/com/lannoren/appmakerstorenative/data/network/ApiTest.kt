package com.lannoren.appmakerstorenative.data.network

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Rule

const val APP = "/native/api/v17/apps/YOUR_APP_UID"

fun json(text: String): JsonObject = Gson().fromJson(text, JsonObject::class.java)

/** Runs calls through LannorenApiClient against a MockWebServer that answers with JSON. */
abstract class ApiTest {
    @get:Rule
    val server = MockWebServer()

    val api by lazy { LannorenApiClient.create(server.url("/").toString().removeSuffix("/")) }

    lateinit var last: RecordedRequest

    /** Answers [answer] to [block], then asserts the request's "METHOD path?query" and, unless null, its body text. */
    fun <T> call(answer: String, request: String, body: String? = "", block: LannorenApi.() -> T): T {
        server.enqueue(MockResponse().setBody(answer))
        val result = api.block()
        last = server.takeRequest()
        assertEquals(request, "${last.method} ${last.path}")
        if (body != null) assertEquals(body, last.body.readUtf8())
        return result
    }
}
