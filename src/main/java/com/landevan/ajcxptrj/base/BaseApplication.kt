/*
 * Keeps a reference to the activity that was most recently created or resumed, so other code can
 * reach the front screen without being handed one. CoreUtils is initialised before the lifecycle
 * callbacks are registered.
 */
package com.landevan.ajcxptrj.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.zenvira.toollib.CoreUtils

class BaseApplication : Application() {
    /**
     * 当前（最近创建或恢复的）Activity，销毁时若仍是它则清空
     */
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        CoreUtils.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityDestroyed(activity: Activity) {
                // This compares identity because B may be resumed before A is destroyed, and
                // clearing then would drop B.
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }
}
