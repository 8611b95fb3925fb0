package com.solnovio.clean.ui.main.task.bean

/**
 * Every property is non-null with no defaults, so each must be supplied when built directly.
 * Fields typed Any accept any value shape, and Params is passed through as given.
 */
data class EnterpriseCertificationInfo(
    val attestation: String,
    val businessLicense: String,
    val cleanPerson: String,
    val cleanPhone: String,
    val contactPerson: String,
    val contactPhone: String,
    val createBy: String,
    val createTime: String,
    val creditCode: String,
    val delFlag: String,
    val enterpriseAddress: String,
    val enterpriseAddressCode: String,
    val enterpriseAddressDetail: Any,
    val enterpriseName: String,
    val enterpriseNature: String,
    val enterpriseNatureShow: Any,
    val id: Int,
    val industryCode: String,
    val legalPerson: String,
    val legalPhone: String,
    val params: Params,
    val postInfo: String,
    val registeredCapital: String,
    val remark: String,
    val searchValue: Any,
    val updateBy: String,
    val updateTime: String,
    val zip: Any
)
