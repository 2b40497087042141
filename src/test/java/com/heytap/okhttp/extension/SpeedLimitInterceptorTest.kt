package com.heytap.okhttp.extension

import com.heytap.okhttp.extension.speed.SpeedResponseBody
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SpeedLimitInterceptorTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/echo") { exchange ->
            val reply = ("echo:" + exchange.requestBody.readBytes().toString(Charsets.UTF_8)).toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun post(client: OkHttpClient) = client.newCall(
        Request.Builder().url("http://127.0.0.1:${server.address.port}/echo")
            .post(RequestBody.create(MediaType.parse("text/plain"), "hello")).build()
    ).execute()

    @Test
    fun limitedClientCarriesRequestAndResponseThroughTheSpeedBodies() {
        val base = OkHttpClient()
        val client = base.newBuilder().addInterceptor(SpeedLimitInterceptor(base)).build()

        post(client).use { assertFalse(it.body() is SpeedResponseBody) }

        base.speedDispatcher.enableSpeedLimit(true)
        base.speedDispatcher.setDownSpeedUpperBound(1L shl 20)
        base.speedDispatcher.setUpSpeedUpperBound(1L shl 20)
        post(client).use {
            assertTrue(it.body() is SpeedResponseBody)
            assertEquals("echo:hello", it.body()!!.string())
        }
    }
}
