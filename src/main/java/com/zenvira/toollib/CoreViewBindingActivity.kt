/*
 * Base activity that creates a ViewModel by reflection and a ViewBinding from the subclass, then
 * runs onCreate in a fixed order: ViewModel, binding, edge-to-edge insets, content view, and
 * finally doInit, doEvent and observeViewModel. The binding is held as nullable and cleared in
 * onDestroy, so reading binding outside onCreate to onDestroy throws.
 */
package com.zenvira.toollib

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 *
 * 基类Activity
 * @param <VB> ViewBinding对应的类
 */
abstract class CoreViewBindingActivity<VB : ViewBinding, VM : ViewModel> :
    FragmentActivity() {
    // 使用backing property模式管理ViewBinding
    private var _binding: VB? = null
    /**
     * Set in onCreate before any hook runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm : VM
        protected set

    // 提供安全的访问方式
    val binding: VB
        /**
         * The JVM name keeps this getter from clashing with the explicit getBinding() below.
         */
        @JvmName("requireBinding") get() = _binding!!
    fun getBinding(): VB = binding

    // 抽象方法用于处理初始化和事件处理
    abstract fun getViewBinding(): VB
    abstract fun observeViewModel()
    abstract fun doEvent()

    // 可选重写的方法
    protected open fun doInit() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm = getViewModel()
        // 初始化ViewBinding
        _binding = getViewBinding()
        // 首先设置全面屏适配，再设置内容视图
        setAppImmersive()
        setContentView(binding.root)
        doInit()
        doEvent()
        observeViewModel()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Takes the second type argument of the direct superclass, so the concrete activity must
     * extend this class directly with concrete types; ViewModelProvider(this) keeps the same
     * instance across configuration changes.
     */
    protected open fun getViewModel(): VM {
        // 获取ViewModel类型并创建实例
        val viewModelType: Class<VM> = when (val type = javaClass.genericSuperclass) {
            is ParameterizedType -> type.actualTypeArguments[1] as Class<VM>
            else -> throw IllegalArgumentException("ViewModel class not found")
        }
        return ViewModelProvider(this)[viewModelType]
    }

    /**
     * Needs _binding set first because the listener is attached to binding.root; it pads the top
     * by the status bar height, keeps the other paddings, and consumes the insets.
     */
    private fun setAppImmersive() {
        enableEdgeToEdge()
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, statusBarTop, v.paddingRight, v.paddingBottom)
            insets.consumeSystemWindowInsets()
        }
    }
}
