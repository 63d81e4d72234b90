/*
 * Sends analytics events without blocking the caller: every helper below turns its arguments into
 * a "page+action" info string and passes it to track. track numbers the event from a counter
 * shared by all threads and sends it through apiService.maidian on an IO coroutine. Results and
 * failures are only logged, never returned.
 */
package com.ly.flalfx.utils

import android.util.Log
import com.landevan.ajcxptrj.net.ApiRepository
import com.landevan.ajcxptrj.net.IApiService
import com.landevan.ajcxptrj.net.RetrofitClient
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 埋点工具类
 */
object TrackingUtils {
    
    private const val TAG = "TrackingUtils"
    private val apiService = RetrofitClient.instance.create(IApiService::class.java)
    private val repository = ApiRepository()
    
    private val typeCounter = AtomicInteger(1)
    
    /**
     * 发送埋点数据
     */
    fun track(typeInfo: String, typeData: String = "") {
        // The number is taken on the calling thread before the launch, so it follows call order
        // even if requests finish out of order; the first call in the process gets 1 and the next
        // gets 2.
        val type = typeCounter.getAndIncrement()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.d(TAG, "发送埋点: type=$type, typeInfo=$typeInfo, typeData=$typeData")
                repository.safeApiCall {
                    apiService.maidian(type = type, typeInfo = typeInfo, typeData = typeData)
                }
                Log.d(TAG, "埋点发送成功: type=$type")
            } catch (e: Exception) {
                Log.w(TAG, "埋点发送失败: type=$type, error=${e.message}")
            }
        }
    }
    
    /**
     * 记录按钮点击
     * @param page 页面名称
     * @param action 动作描述
     * @param data 额外数据
     */
    fun trackClick(page: String, action: String, data: String = "") {
        track("$page+$action", data)
    }
    
    /**
     * 记录页面进入
     */
    fun trackPageEnter(pageName: String) {
        track("$pageName+页面进入")
    }
    
    /**
     * 记录页面退出
     */
    fun trackPageExit(pageName: String) {
        track("$pageName+页面退出")
    }
    
    /**
     * 记录按钮点击（带页面名称）
     */
    fun trackButtonClick(page: String, buttonName: String, data: String = "") {
        track("$page+点击$buttonName", data)
    }

    /**
     * 记录列表项点击
     */
    fun trackItemClick(page: String, itemName: String, position: Int = -1, data: String = "") {
        // The position suffix is added only for position >= 0, so the default -1 leaves it out;
        // e.g. page "Home", item "A" and position 2 give "Home+点击A位置2".
        track("$page+点击$itemName${if (position >= 0) "位置$position" else ""}", data)
    }
}
