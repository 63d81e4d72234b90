/*
 * Base Fragment that resolves its ViewModel by reflection in onCreate and gets its binding from
 * the subclass in onCreateView. doInit, doEvent and observeViewModel run in that order in
 * onViewCreated. The binding is cleared in onDestroyView, while vm stays for the whole life of the
 * fragment.
 */
package com.zenvira.toollib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 *
 * 基类Fragment，使用ViewBinding进行视图绑定
 * @param <VB> ViewBinding类
 * @param <VM> ViewModel类
 */
abstract class CoreViewBindingFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {
    // 使用backing property模式管理ViewBinding
    private var _binding: VB? = null
    lateinit var vm : VM
        protected set

    // 提供安全的访问方式
    protected val binding: VB get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance, so it survives view recreation; e.g. when the
        // fragment returns from the back stack, onCreateView runs again but onCreate does not.
        vm = getViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getViewBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doInit()
        doEvent()
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so binding throws from here until the next
        // onCreateView.
        _binding = null
    }
    
    // 抽象方法 - 必须由子类实现
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    abstract fun doInit()
    abstract fun observeViewModel()
    abstract fun doEvent()

    /**
     * 获取ViewModel实例
     */
    protected open fun getViewModel(): VM {

        // 获取ViewModel类型并创建实例
        val viewModelType: Class<VM> = when (val type = javaClass.genericSuperclass) {
            is ParameterizedType -> type.actualTypeArguments[1] as Class<VM>
            else -> throw IllegalArgumentException("ViewModel class not found")
        }
        // As in the activity base, the type is the second type argument of the direct superclass;
        // this provider scopes the ViewModel to this fragment, not to its activity.
        return ViewModelProvider(this)[viewModelType]
    }
}
