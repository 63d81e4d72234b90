/*
 * Splash screen that decides where the app goes after launch. On the very first launch it requests
 * a temp id once. It then either continues straight away when consent was already given, or shows
 * the terms dialog; agreeing there may register the device for a token first. Every path that goes
 * on calls fetchBusinessConfig, which sets firstRoute on an IO coroutine and then calls initInfo
 * back on the main thread. initInfo waits out a minimum display time, and startMain reads
 * firstRoute to pick the web page, login or main screen before finishing this activity.
 */
package com.landevan.ajcxptrj

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.bean.DeviceBean
import com.landevan.ajcxptrj.bean.TempBean
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.biz.NetConstants
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.databinding.ActGuideBinding
import com.landevan.ajcxptrj.net.HttpClient
import com.landevan.ajcxptrj.net.ICallback
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.MainActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity2
import com.landevan.ajcxptrj.ui.dialog.OnAgreementListener
import com.landevan.ajcxptrj.ui.dialog.TermsAndPrivacyDialog
import com.landevan.ajcxptrj.utils.GsonUtils
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.CoreViewBindingActivity
import com.zenvira.toollib.DeviceConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class GuideActivity : CoreViewBindingActivity<ActGuideBinding, BaseViewModel>() {
    /**
     * Set at the start of doInit; initInfo subtracts it to get the elapsed milliseconds.
     */
    private var startTime: Long = 0

    /**
     * Stays null unless the config fetch finds a version entry. It is written on the IO thread and
     * read in startMain only after the main-thread callback.
     */
    private var firstRoute: String? = null

    // 业务配置地址，与接口同一服务器（NetConstants.api_url）
    private val CONFIG_URL = NetConstants.config_url

    // region ----- JSON structures -----

    data class VersionBusinessControl(
        val version_config: List<VersionConfigItem>? = null
    )

    /**
     * default_route is used when no channel entry matches or the matching entry's first_route is
     * empty.
     */
    data class VersionConfigItem(
        val version_code: Int,
        val default_route: String,
        val channels: List<ChannelRoute>? = null
    )

    /**
     * channel is compared with APPConstants.channel parsed as an Int.
     */
    data class ChannelRoute(
        val channel: Int,
        val first_route: String
    )

    // endregion

    override fun getViewBinding(): ActGuideBinding {
        return ActGuideBinding.inflate(layoutInflater)
    }

    override fun doInit() {
        startTime = System.currentTimeMillis()

        // The flag defaults to true and is cleared before the result arrives, so the temp request
        // runs at most once, even if it fails.
        if (vm.mmkv.getBoolean("app_is_first_register", true)) {
            vm.mmkv.putBoolean("app_is_first_register", false)
            vm.temp(object : ICallback<TempBean> {
                override fun onSuccess(data: TempBean) {
                    vm.mmkv.putString("app_temp_id", data.temp_id)
                }

                override fun onFailure(e: String) {
                }
            })
        }

        // Consent already stored, so the dialog is skipped and initInfo gets false, which means
        // the longer minimum wait.
        if (CoreUtils.userConsentAgreement) {
            fetchBusinessConfig {
                initInfo(false)
            }
        } else {
            val dialog = TermsAndPrivacyDialog()
            dialog.setOnAgreementListener(object : OnAgreementListener {
                override fun onAgree() {
                    DeviceConstants.getOAID {
                        // The device is registered only when no token exists. Only a successful
                        // call stores the token with the "Bearer " prefix and the guid and sets
                        // consent. All three branches still go on to the config fetch.
                        if (APPConstants.token.isEmpty()) {
                            vm.device(object : ICallback<DeviceBean> {
                                override fun onSuccess(data: DeviceBean) {
                                    CoreUtils.setUserConsentAgreementTrue()
                                    vm.mmkv.putString("app_token", "Bearer ${data.token}")
                                    vm.mmkv.putString("app_guid", data.guid)
                                    fetchBusinessConfig {
                                        initInfo(true)
                                    }
                                }

                                override fun onFailure(e: String) {
                                    fetchBusinessConfig {
                                        initInfo(true)
                                    }
                                }

                            })
                        } else {
                            fetchBusinessConfig {
                                initInfo(true)
                            }
                        }
                    }
                }

                // Declining closes the screen without navigating anywhere.
                override fun onDisagree() {
                    finish()
                }
            })
            dialog.show(supportFragmentManager, "TermsAndPrivacyDialog")
        }
    }

    /**
     * 从 URL 获取 version_business_control JSON 并根据版本号与渠道号解析配置
     */
    fun fetchBusinessConfig(onDone: (() -> Unit)? = null) {
        // execute() blocks, so the request runs on the IO dispatcher.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url(CONFIG_URL)
                    .get()
                    .build()
                val response = HttpClient.client.newCall(request).execute()
                val json = response.body?.string()
                if (response.isSuccessful) {
                    if (!json.isNullOrEmpty()) {
                        val config = GsonUtils.fromJson(json, VersionBusinessControl::class.java)
                        // 版本号
                        val currentVersion = DeviceConstants.appVersionCode.toInt()
                        // A non-numeric channel becomes null, which matches no entry, so
                        // default_route is used.
                        val channelCode: Int? = APPConstants.channel.toIntOrNull()
                        // 1. 找版本
                        val versionConfig = config.version_config
                            ?.firstOrNull { it.version_code == currentVersion }
                            ?: config.version_config?.firstOrNull()

                        // 2. 找渠道，没有就 default_route
                        val route: String? = if (versionConfig == null) {
                            // Reached when version_config is null or empty.
                            null
                        } else {
                            // Example: entries for version_code 5 and 7 with current version 7
                            // pick the second entry. Current version 9 matches neither and falls
                            // back to the first entry.
                            val ch = versionConfig.channels
                                ?.firstOrNull { it.channel == channelCode }
                            // A matching channel with an empty first_route still falls back to
                            // default_route.
                            ch?.first_route?.takeIf { it.isNotEmpty() }
                                ?: versionConfig.default_route
                        }

                        // A failed response or an empty body skips this, leaving firstRoute as it
                        // was.
                        firstRoute = route
                    }
                }
            } catch (e: Exception) {
                // 网络异常或解析失败时，firstRoute 保持不变，走原有逻辑
            } finally {
                // 主线程回调
                withContext(Dispatchers.Main) {
                    // Runs in finally, so navigation goes ahead even after a network or parse
                    // exception.
                    onDone?.invoke()
                }
            }
        }
    }

    fun initInfo(isDialog: Boolean) {
        val endTime = System.currentTimeMillis() - startTime
        if (isDialog) {
            // Dialog path: if 3000 ms have already passed, for example 5000 ms, wait a further
            // 1000 ms; otherwise start at once.
            if (endTime >= 3000) {
                Handler(Looper.getMainLooper()).postDelayed({
                    startMain()
                }, 1000)
            } else {
                startMain()
            }
        } else {
            // Consent path: pad the total to 3000 ms. Example: 1200 ms elapsed gives a 1800 ms
            // delay.
            if (endTime < 3000) {
                Handler(Looper.getMainLooper()).postDelayed({
                    startMain()
                }, (3000 - endTime))
            } else {
                startMain()
            }
        }
    }

    private fun startMain() {
        val route = firstRoute
        // The match ignores case, so "BOT" also opens the web page, and that check comes before
        // the login check.
        if (route != null && route.equals("bot", true)) {
            val intent = Intent(this, NormalWebActivity2::class.java)
            intent.putExtra("nwa_url", APPConstants.URL_BOT)
            intent.putExtra("nwa_name", "注册")
            startActivity(intent)
            finish()
            return
        }

        // With no stored user info the user goes to login; otherwise they reach the main screen.
        if (UserBiz.getUserInfo() == null) {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
            return
        }

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun observeViewModel() {
    }

    override fun doEvent() {
    }
}
