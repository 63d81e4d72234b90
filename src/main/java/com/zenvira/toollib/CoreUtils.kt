/*
 * Initializes app-wide libraries from the Application and keeps it for later context lookups. init
 * stores the app, plants a debug Timber tree and starts MMKV. It makes AutoSize adapt both dp and
 * sp while ignoring the system font scale, and it registers the device identifier only when
 * consent is stored. Consent lives in default MMKV under "user_consent_agreement", so its getter
 * and setter need init to have run first.
 */
package com.zenvira.toollib

import android.app.Application
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig
import timber.log.Timber

/**
 * 软件初始化类
 *
 * 在Application中调用init()
 */
object CoreUtils {
    private var sApplication: Application? = null
    fun init(app: Application) {
        sApplication = app
        Timber.plant(Timber.DebugTree())
        MMKV.initialize(sApplication?.baseContext!!)
        val autoSizeConfig = AutoSizeConfig.getInstance()
        autoSizeConfig.setLog(true)
            .setExcludeFontScale(true)
            .unitsManager.setSupportDP(true).setSupportSP(true)
        // This is read after MMKV.initialize because the getter depends on it; it defaults to
        // false, so until setUserConsentAgreementTrue has stored true, init skips registration.
        if (userConsentAgreement) {
            DeviceIdentifier.register(sApplication)
            DeviceConstants.getOAID { deviceInfo }
        }
    }

    /**
     * Throws NullPointerException if init has not run yet.
     */
    fun getContext() = sApplication ?: throw NullPointerException("u should init first")



    /**
     * Rebuilt on every read from DeviceConstants, with one labeled field per line.
     */
    val deviceInfo: String
        /**
         * @return 设备信息数据
         */
        get() = ("imei:" + DeviceConstants.imei) +
                ("\nandroidId:" + DeviceConstants.androidId) +
                ("\nua:" + DeviceConstants.ua) +
                ("\ngetPhoneModel:" + DeviceConstants.phoneModel) +
                ("\ngetPhoneBrand:" + DeviceConstants.phoneBrand) +
                ("\ngetPhoneManufacturer:" + DeviceConstants.phoneManufacturer) +
                ("\nappName:" + DeviceConstants.appName) +
                ("\nappPackageName:" + DeviceConstants.appPackageName) +
                ("\nappVersionName:" + DeviceConstants.appVersionName) +
                ("\nappVersionCode:" + DeviceConstants.appVersionCode) +
                ("\nappMinSdkVersion:" + DeviceConstants.appMinSdkVersion) +
                ("\nappTargetSdkVersion:" + DeviceConstants.appTargetSdkVersion)


    val userConsentAgreement: Boolean
        get() = MMKV.defaultMMKV()
            .getBoolean("user_consent_agreement", false)

    fun setUserConsentAgreementTrue() {
        MMKV.defaultMMKV()
            .putBoolean("user_consent_agreement", true)
    }
}
