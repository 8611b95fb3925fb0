package com.solnovio.clean.ui.authentication.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole record can travel in an Intent or Bundle; all fields are non-null, so
 * every value must be present to construct it.
 */
@Parcelize
data class CompanyDetailBean(
    var id: String,//	主键
    var creditCode: String,//	信用代码
    var legalPerson: String,//	法人代表
    var legalPhone: String,//	法人手机号
    var contactPerson: String,//	联系人
    var contactPhone: String,//	联系电话
    var businessLicense: String,//	营业执照
    var enterpriseName: String,//	企业名称
    var enterpriseAddress: String,//	企业地址
    var enterpriseAddressDetail: String,//	企业详细地址
) : Parcelable
