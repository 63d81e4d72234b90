/*
 * Base DialogFragment that inflates its ViewBinding by reflection and sets up its window from the
 * constructor arguments. onCreate applies BaseDialogStyle. onCreateView sets outside-touch and
 * back-key handling, inflates the binding, then calls initData. onStart applies size, gravity and
 * dim on every start, and onDestroyView drops the binding. binding is therefore usable only
 * between onCreateView and onDestroyView.
 */
package com.zenvira.toollib

import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 *
 * 基类Dialog,用viewbinding加载视图
 * 在对应的dialog初始化数据
 * @param <V> ViewBinding 对应的类
 */
abstract class CoreViewBindingDialog<V : ViewBinding>(
    private val isOnTouchOutSide: Boolean = false, // 点击外部是否取消弹窗
    private val isOnBackPress: Boolean = false, // 是否能点击返回销毁弹窗  true:可以 false:不能
    private val viewSite: Int = Gravity.CENTER,
    private val windowWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val windowHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val alpha: Float = 0.6f
) : DialogFragment() {
    // 使用backing property模式管理ViewBinding
    private var _binding: V? = null
    // 提供安全的访问方式
    protected val binding: V
        get() = _binding!!

    // 抽象方法用于初始化数据
    protected abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置dialog style
        setStyle(STYLE_NORMAL, R.style.BaseDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key listener below returns true, swallowing the event, only for BACK when
        // isOnBackPress is false; with the default false, BACK never closes the dialog, and other
        // keys pass through.
        dialog?.setCanceledOnTouchOutside(isOnTouchOutSide) // 点击外部是否取消弹窗

        // 处理返回键事件
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK && !isOnBackPress
        }

        initBinding(container)
        // Runs after initBinding, so subclasses can already use binding here.
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // 视图销毁后不再持有旧视图
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the fragment starts, so the window settings are reapplied after every
        // return to the foreground.
        setSite() // 设置窗口大小和位置
    }

    // 设置弹窗位置、宽高和透明度
    private fun setSite() {
        dialog?.window?.let { window -> // 使用let简化null check
            val params = window.attributes
            params.width = windowWidth
            params.height = windowHeight
            params.gravity = viewSite
            window.attributes = params
            // Dim amount runs from 0 (no dimming) to 1 (fully dark); the default 0.6 darkens what
            // lies behind the dialog.
            window.setDimAmount(alpha)
        }
    }

    /**
     * Uses the first type argument of the direct superclass, which must be a generated binding
     * class with a static inflate(LayoutInflater, ViewGroup, boolean). It is invoked with a null
     * receiver, with attachToParent false because the fragment attaches the returned root itself.
     */
    private fun initBinding(container: ViewGroup?) {
        // 通过反射获取binding
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        val method = type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        @Suppress("UNCHECKED_CAST")
        _binding = method.invoke(null, layoutInflater, container, false) as V
    }
}
