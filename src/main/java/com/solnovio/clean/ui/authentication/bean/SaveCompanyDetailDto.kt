package com.solnovio.clean.ui.authentication.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 保存企业信息的参数；字段顺序与 AuthenticationActivity 里的构造顺序一致
 */
@Parcelize
data class SaveCompanyDetailDto(
    var businessLicense: String,//	营业执照地址
    var contactPerson: String,//	联系人
    var contactPhone: String,//	联系电话
    var creditCode: String,//	信用代码
    var enterpriseAddress: String,//	企业地址（地区名称）
    var enterpriseAddressCode: String,//	地区编码
    var enterpriseName: String,//	企业名称
    var id: String,//	主键，首次保存为空
    var legalPerson: String,//	法人代表
    var legalPhone: String,//	法人手机号
    var remark: String,//	备注
    var userId: String,//	用户ID
    var version: String,//	当前版本
) : Parcelable
