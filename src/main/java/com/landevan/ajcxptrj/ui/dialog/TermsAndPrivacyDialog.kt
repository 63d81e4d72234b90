/*
 * Shows the terms of service and privacy consent text and reports the user's choice through
 * OnAgreementListener. initData builds the text with linked agreement and policy labels, then
 * wires both buttons to notify the listener first and dismiss second. With no listener set, either
 * button only closes the dialog.
 */
package com.landevan.ajcxptrj.ui.dialog

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.landevan.ajcxptrj.biz.APPConstants
import com.landevan.ajcxptrj.databinding.DialogTermsAndPrivacyBinding
import com.landevan.ajcxptrj.utils.AppUtils
import com.zenvira.toollib.CoreViewBindingDialog
import com.zenvira.toollib.DeviceConstants

class TermsAndPrivacyDialog : CoreViewBindingDialog<DialogTermsAndPrivacyBinding>() {

    /**
     * Read when a button is tapped, so it may be set any time before the user taps.
     */
    private var listener: OnAgreementListener? = null
    override fun initData() {
        initPrivacyTv(binding.textContent)
        binding.btnAgree.setOnClickListener {
            listener?.onAgree()
            dismiss()
        }
        binding.btnDisagree.setOnClickListener {
            listener?.onDisagree()
            dismiss()

        }
    }

    fun setOnAgreementListener(listener: OnAgreementListener) {
        this.listener = listener
    }

    /**
     * 初始化协议与隐私政策文本
     */
    private fun initPrivacyTv(textView: TextView) {
        // 额外行间距, 间隔倍数
        textView.setLineSpacing(8f, 1f)
        // 让超链接能正常点击
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Reset to empty before the appends below, so rebuilding the text never stacks a second
        // copy onto old content.
        textView.text = ""
        textView.append(
            "感谢你选择" + DeviceConstants.appName + "!" +
                    "为保障您的权利," +
                    "在使用我们的服务前,请通过"
        )
        // Each linked label is paired with its URL constant; the privacy policy link appears
        // twice, here and after the third-party SDK sentence.
        textView.append(
            AppUtils.generateSpan(
                requireContext(),
                "《用户协议》",
                APPConstants.URL_USER_AGREEMENT
            )
        )
        textView.append("和")
        textView.append(
            AppUtils.generateSpan(
                requireContext(),
                "《隐私政策》",
                APPConstants.URL_PRIVATE_AGREEMENT
            )
        )
        textView.append("。\n" +
                "为向您提供安全保障功能，我们将仅收集部分无法识别您个人身份的设备参数，设备信息标识符（OAID）可以作为移动设备的识别标识，是目前互联网当中被广泛、普遍 应用的技术。当您使用本公司应用且未登录的时候，应用可能会借助该设备信息标识符给您建立一个账户。该账户建立的目的在 于方便您的访问、使用以及记录您的订单和消费情况，也是您获 得后续服务的关键信息。 本公司在此承诺，不会将通过设备信息标识符获得的信息，用于上述应用之外的任何其他用途。")
        textView.append("。未经您的授权同意，我们不会和任何第三方共享您的个人信息。" +
                " 我们的产品中接入的第三方SDK类服务商的具体信息，请您查阅")
        textView.append(
            AppUtils.generateSpan(
                requireContext(),
                "《隐私政策》",
                APPConstants.URL_PRIVATE_AGREEMENT
            )
        )
        textView.append("。了解我们对于个人信息的使用情况与您所享有的相关权利。我们将严格按照以上文件内容为你提供服务,并以专业的技术为你的信息安全保驾护航。")
    }
}
