/*
 * Immutable data holder for one application's details: applicant, enterprise, review status, and
 * document names and URLs. Several fields are typed Any, so they accept any value they are given.
 * The data class supplies equality and copy.
 */
package com.solnovio.clean.ui.main.task.bean

data class ApplyDetailBean(
    val applyName: String,
    val createBy: String,
    val createTime: String,
    val enterpriseCertificationInfo: EnterpriseCertificationInfo,
    val enterpriseName: String,
    val guidance: String,
    val id: Int,
    val infoId: Int,
    val params: Params,
    val pdfName: String,
    val pdfUrl: String,
    val portrait: String,
    val remark: Any,
    val reviewer: String,
    val reviewerName: String,
    val searchValue: Any,
    val status: Int,
    val statusList: Any,
    val updateBy: Any,
    val updateTime: Any,
    val wordName: String,
    val wordUrl: String,
    val guideFile:String,
    val surveyFile:String
)
