/*
 * Account screen with one row per action. doEvent opens the customer-service URL in an external
 * viewer, the about screen, the privacy and user agreements in NormalWebActivity, the login
 * screen, and ZSZHActivity. The logout row clears the stored user, finishes the application's
 * current activity and opens login. onResume rewrites the id, phone and logout-row visibility from
 * UserBiz each time the screen shows. The login row reads that id text back to decide whether to
 * act.
 */
package com.landevan.ajcxptrj.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.landevan.ajcxptrj.base.BaseApplication
import com.landevan.ajcxptrj.base.BaseViewModel
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.biz.UserBiz
import com.landevan.ajcxptrj.databinding.FragMeBinding
import com.landevan.ajcxptrj.ui.activity.AboutActivity
import com.landevan.ajcxptrj.ui.activity.LoginActivity
import com.landevan.ajcxptrj.ui.activity.NormalWebActivity
import com.landevan.ajcxptrj.ui.activity.ZSZHActivity
import com.zenvira.toollib.CoreUtils
import com.zenvira.toollib.CoreViewBindingFragment

class MeFragment : CoreViewBindingFragment<FragMeBinding, BaseViewModel>() {

    override fun doInit() {

    }

    override fun doEvent() {
        binding.idLlKF.setOnClickListener {
            // An implicit ACTION_VIEW lets whatever app handles the URL open it. If no app can,
            // startActivity throws ActivityNotFoundException.
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(APPConstants.URL_KF)
            startActivity(intent)
        }

        binding.idLlExit.setOnClickListener {
            Toast.makeText(requireActivity(), "退出登录", Toast.LENGTH_SHORT).show()
            // Cleared before login opens, so every later onResume sees the logged-out state.
            UserBiz.clearUserInfo()
            (CoreUtils.getContext() as BaseApplication).currentActivity?.finish()
            startActivity(Intent(requireActivity(), LoginActivity::class.java))
        }
        binding.idLlAbout.setOnClickListener {
            startActivity(Intent(requireActivity(), AboutActivity::class.java))
        }
        binding.idLlYS.setOnClickListener {
            val intent = Intent(requireActivity(), NormalWebActivity::class.java)

            // The page URL and title travel as extras under keys "nwa_url" and "nwa_name".
            intent.putExtra("nwa_url", APPConstants.URL_PRIVATE_AGREEMENT)
            intent.putExtra("nwa_name", "隐私协议")
            startActivity(intent)
        }
        binding.idLlYHXY.setOnClickListener {
            val intent = Intent(requireActivity(), NormalWebActivity::class.java)

            intent.putExtra("nwa_url", APPConstants.URL_USER_AGREEMENT)
            intent.putExtra("nwa_name", "用户协议")
            startActivity(intent)
        }

        binding.idLlLogin.setOnClickListener {
            // Login opens only when the id text equals the placeholder onResume writes for no
            // user. The two strings must stay identical.
            if (binding.idZHId.text == "未登录") startActivity(
                Intent(
                    requireActivity(),
                    LoginActivity::class.java
                )
            )

        }

        binding.idLlZXZH.setOnClickListener {
            startActivity(
                Intent(
                    requireActivity(),
                    ZSZHActivity::class.java
                )
            )
        }
    }

    override fun observeViewModel() {

    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragMeBinding {
        return FragMeBinding.inflate(layoutInflater);
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or logout refreshes the rows.
        if (UserBiz.getUserInfo() != null) {
            binding.idZHId.text = UserBiz.getUserInfo()!!.id.toString()
            binding.idZHPhone.text = UserBiz.getUserInfo()!!.phone
            binding.idLlExit.visibility = View.VISIBLE
        } else {
            binding.idZHId.text = "未登录"
            binding.idZHPhone.text = "未登录"
            // Logout is hidden while nobody is signed in.
            binding.idLlExit.visibility = View.GONE
        }
    }
}
