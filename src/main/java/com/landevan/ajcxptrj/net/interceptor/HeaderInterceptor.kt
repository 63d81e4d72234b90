/*
 * Attaches device, app and session values as headers to every request that passes through an
 * OkHttp client, and saves any authorization header the server sends back. Each request is copied
 * through newBuilder, so the caller's request object is left as it was. The header values are read
 * from DeviceConstants and APPConstants on each call. The token returned by the server is written
 * to the default MMKV store under "app_token", while the Authorization header sent out comes from
 * APPConstants.token.
 */
package com.landevan.ajcxptrj.net.interceptor

import com.landevan.ajcxptrj.biz.APPConstants
import com.zenvira.toollib.DeviceConstants
import com.tencent.mmkv.MMKV
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // header() replaces any value already set under the same name, so a caller's own
        // Authorization or userAgent header is overwritten rather than doubled. The numeric values
        // go through toString because header values must be strings.
        val response = chain.proceed(
            chain.request()
                .newBuilder()
                .header("oaid", DeviceConstants.oaid)
                .header("imei", DeviceConstants.imei)
                .header("androidId", DeviceConstants.androidId)
                .header("userAgent", DeviceConstants.ua)
                .header("phoneModel", DeviceConstants.phoneModel)
                .header("phoneBrand", DeviceConstants.phoneBrand)
                .header("phoneManufacturer", DeviceConstants.phoneManufacturer)
                .header("packageName", DeviceConstants.appPackageName)
                .header("versionName", DeviceConstants.appVersionName)
                .header("versionCode", DeviceConstants.appVersionCode.toString())
                .header("minSdkVersion", DeviceConstants.appMinSdkVersion.toString())
                .header("targetSdkVersion", DeviceConstants.appTargetSdkVersion.toString())
                .header("tempId", APPConstants.tempId)
                .header("channel", APPConstants.channel)
                .header("productId", APPConstants.productId)
                .header("guid", APPConstants.guid)
                .header("Authorization", APPConstants.token)
                .build()
        )
        // OkHttp header lookup ignores case, so this also matches "Authorization". When the header
        // is absent, the stored token is left unchanged.
        val authorization = response.header("authorization")
        if (authorization != null) {
            MMKV.defaultMMKV().putString("app_token", authorization)
        }
        return response
    }
}
