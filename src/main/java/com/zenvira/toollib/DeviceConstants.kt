/*
 * Every getter goes through CoreUtils.getContext, so CoreUtils.init must run before any value is
 * read, and nothing is cached.
 */
package com.zenvira.toollib

import android.content.pm.PackageInfo
import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import androidx.core.content.pm.PackageInfoCompat
import com.github.gzuliyujiang.oaid.DeviceIdentifier

/**
 * 设备与应用信息，每次读取时重新计算
 */
object DeviceConstants {
    private val context get() = CoreUtils.getContext()
    /**
     * A new query runs on each use, so appVersionName and appVersionCode each ask the package
     * manager separately.
     */
    private val packageInfo: PackageInfo
        get() = context.packageManager.getPackageInfo(context.packageName, 0)

    /** 获取OAID，结果通过回调交出 */
    fun getOAID(callback: (String) -> Unit) = callback(oaid)

    /**
     * getOAID calls back synchronously with this value, on the caller's thread.
     */
    val oaid: String get() = DeviceIdentifier.getOAID(context)

    /** 无权限读取，固定为空串 */
    val imei: String get() = ""

    val androidId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The WebView user agent is tried first. If that throws, the http.agent system property is
     * used, and then an empty string.
     */
    val ua: String
        get() = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
            ?: System.getProperty("http.agent") ?: ""

    val phoneModel: String get() = Build.MODEL
    val phoneBrand: String get() = Build.BRAND
    val phoneManufacturer: String get() = Build.MANUFACTURER

    val appName: String get() = context.applicationInfo.loadLabel(context.packageManager).toString()
    val appPackageName: String get() = context.packageName
    val appVersionName: String get() = packageInfo.versionName ?: ""
    /**
     * PackageInfoCompat combines versionCode and versionCodeMajor into one Long on every API
     * level.
     */
    val appVersionCode: Long get() = PackageInfoCompat.getLongVersionCode(packageInfo)
    val appMinSdkVersion: Int get() = context.applicationInfo.minSdkVersion
    val appTargetSdkVersion: Int get() = context.applicationInfo.targetSdkVersion
}
