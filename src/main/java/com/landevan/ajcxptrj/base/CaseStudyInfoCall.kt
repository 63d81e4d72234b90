/*
 * Packages a case-study lookup by id as a suspend function value that calls the view model's
 * apiService only when invoked.
 */
package com.landevan.ajcxptrj.base

import com.landevan.ajcxptrj.bean.CaseStudyBean

internal class CaseStudyInfoCall(
    private val viewModel: BaseViewModel,
    private val id: String
) : suspend () -> BaseResponse<CaseStudyBean> {
    override suspend fun invoke(): BaseResponse<CaseStudyBean> =
        viewModel.apiService.getCaseStudyInfo(id)
}
