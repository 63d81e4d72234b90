/*
 * Tests the network layer below the screens. It checks that login stores a Bearer token in
 * APPConstants and that server error codes reach the callbacks as messages. It covers
 * safeApiCall's rules for null data, 422, refused connections and timeouts, and that a request
 * cancelled with its view model reports nothing. It also checks the header interceptor. The local
 * await wraps ScreenJobsUi.await in runCatching, so a failure becomes its message instead of
 * failing the test.
 */
package com.landevan.ajcxptrj

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.landevan.ajcxptrj.base.BaseResponse
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.CategoriesBean
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.net.ApiException
import com.landevan.ajcxptrj.net.ApiRepository
import com.landevan.ajcxptrj.net.HttpClient
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.net.IApiService
import com.landevan.ajcxptrj.net.LoginRequiredException
import com.tencent.mmkv.MMKV
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class NetRulesTest {
    /**
     * Lazy, so the view model is built only after setUp has run.
     */
    private val vm by lazy { BaseViewModel() }

    @Before
    fun setUp() {
        server
    }

    /** Runs one view-model call; returns (data, null) on success, (null, message) on failure. */
    private fun <T> await(start: (ICallback<T>) -> Unit): Pair<T?, String?> =
        runCatching { ScreenJobsUi.await(start) }.let { it.getOrNull() to it.exceptionOrNull()?.message }

    @Test
    fun loginStoresTheReturnedTokenThatLaterRequestsSend() {
        val phone = "13900000001"
        assertEquals(null, await { vm.sendCode(phone, it) }.second)
        // The code comes from the server's record of what it sent to this phone.
        val user = await { vm.login(phone, server.lastCode(phone), it) }.first!!
        assertEquals(phone, user.phone)
        val token = APPConstants.token
        assertTrue(token.startsWith("Bearer "))
        // history needs the user's token; its answer carries no Authorization, so the token stays
        assertEquals(0, await { vm.getHistory(1, it) }.first!!.total)
        assertEquals(token, APPConstants.token)
    }

    @Test
    fun serverErrorCodesReachTheCallbacksAsTheRulesSay() {
        assertEquals("验证码错误", await { vm.login("13900000002", "0000", it) }.second)          // 10002
        assertEquals("请输入手机号", await { vm.consultContent("", "1", "t", "1", it) }.second)  // 10003
        // Called with no login, so the history endpoint refuses.
        assertEquals("请重新登录", await { vm.getHistory(1, it) }.second)                        // 422
        assertEquals("分类不存在", await { vm.getArticleList("999999", 1, it) }.second)          // 404
    }

    @Test
    fun safeApiCallRulesTheServerCannotProduce() = runBlocking {
        val repo = ApiRepository()
        // Returns the exception safeApiCall throws. A call that succeeds fails the test, because
        // AssertionError is an Error and catch (Exception) does not catch it.
        suspend fun <T> fail(call: suspend () -> BaseResponse<T>): Exception =
            try { repo.safeApiCall(call); throw AssertionError("no failure") } catch (e: Exception) { e }
        fun api(client: OkHttpClient, port: Int) = Retrofit.Builder().baseUrl("http://127.0.0.1:$port/")
            .client(client).addConverterFactory(GsonConverterFactory.create()).build().create(IApiService::class.java)

        fail { BaseResponse<String>(200, "success", null) }.let { assertTrue(it is ApiException); assertEquals("数据为空", it.message) }
        fail { BaseResponse<String>(422, "登录已失效", null) }.let {
            assertTrue(it is LoginRequiredException); assertEquals("请重新登录", it.message)
        }
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so the connection is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        fail { api(HttpClient.client, closedPort).getSysConfig() }.let {
            assertTrue(it is ApiException); assertEquals("网络连接失败", it.message)
        }
        // This socket stays open and the system accepts connections on it, but nothing answers, so
        // the 300 ms read timeout fires.
        ServerSocket(0).use { silent ->
            val client = HttpClient.client.newBuilder().readTimeout(300, TimeUnit.MILLISECONDS).build()
            assertEquals("请求超时", fail { api(client, silent.localPort).getSysConfig() }.message)
        }
    }

    @Test
    fun aRequestCancelledWithItsViewModelReportsNothing() {
        val store = ViewModelStore()
        // store.clear() calls the model's onCleared; the request started before that must then
        // deliver neither callback.
        val model = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[BaseViewModel::class.java]
        var reported: String? = null
        model.getCategories(object : ICallback<List<CategoriesBean>> {
            override fun onSuccess(t: List<CategoriesBean>) { reported = "success" }
            override fun onFailure(errorMessage: String?) { reported = "failure: $errorMessage" }
        })
        store.clear()
        // settle gives a still-running request time to end, so a late callback would have been
        // seen.
        ScreenJobsUi.settle()
        assertEquals(null, reported)
    }

    @Test
    fun headerInterceptorSendsDeviceAndStoredValuesAndSavesAReturnedToken() {
        val mmkv = MMKV.defaultMMKV()
        mmkv.putString("app_token", "Bearer old")
        mmkv.putString("app_guid", "guid-1")
        mmkv.putString("app_temp_id", "temp-1")
        var sent: Request? = null
        // Added after the client's own interceptors, so the request it records already carries
        // their headers. It answers the call itself, so nothing is sent to port 9.
        fun send(authorization: String?) = HttpClient.client.newBuilder().addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .apply { authorization?.let { header("Authorization", it) } }.body("{}".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://127.0.0.1:9/h").build()).execute().close()

        send("Bearer new")
        val h = sent!!.headers
        assertEquals("Bearer old", h["Authorization"])
        assertEquals("guid-1", h["guid"])
        assertEquals("temp-1", h["tempId"])
        assertEquals("1", h["channel"])
        assertEquals("1", h["productId"])
        assertEquals("com.landevan.ajcxptrj", h["packageName"])
        for (name in listOf("oaid", "imei", "androidId", "userAgent", "phoneModel", "phoneBrand", "phoneManufacturer",
                "versionName", "versionCode", "minSdkVersion", "targetSdkVersion")) assertTrue(name, h[name] != null)
        // The Authorization on the reply replaced the stored token.
        assertEquals("Bearer new", APPConstants.token)
        send(null)
        // A reply without Authorization leaves the stored token as it was.
        assertEquals("Bearer new", sent!!.headers["Authorization"])
        assertEquals("Bearer new", APPConstants.token)
    }
}
