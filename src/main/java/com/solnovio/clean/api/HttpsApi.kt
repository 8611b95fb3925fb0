/*
 * Collects the server address and every endpoint path as compile-time string constants. BASE_URL
 * is built from a private scheme prefix and a host, and getHost passes it through serverUrl, which
 * can replace its scheme and host at run time. The path constants are relative, begin with "/" and
 * are read by the Retrofit annotations in Api. Most sit under /api/interface, while the account
 * calls sit directly under /api.
 */
package com.solnovio.clean.api

/**
 * Because the members are const val, the compiler inlines their values at each use, which is what
 * lets Api put them in annotations; a changed path takes effect only in code compiled against the
 * new value.
 */
object HttpsApi {
    /**
     * Joined with the host at compile time; a concatenation of constants is itself a constant, so
     * BASE_URL can stay const.
     */
    private const val HTTPS = "https://"
    /**
     * Holds only the scheme and host, with no trailing path. serverUrl's pattern matches this
     * whole value, so when clean.server is set, getHost returns just that property's text.
     */
    public const val BASE_URL = HTTPS+"203.0.113.10"

    /**
     * 登录
     */
    public const val login: String = "/api/login"

    /**
     * 注册
     */
    public const val register_user: String = "/api/register"

    /**
     * 获取验证码
     */
    public const val send_code: String = "/api/sendCode"

    /**
     * 校验验证码
     */
    public const val check_code: String = "/api/checkCode"

    /**
     * 重置密码
     */
    public const val reset_password: String = "/api/resetPassword"

    /**
     * 首页banner
     */
    public const val bannerList: String = "/api/interface/getBannerPicList"

    /**
     * 产品政策
     */
    public const val policy_product_list: String = "/api/interface/getAdvocacyPolicyList"

    /**
     * 议题
     */
    public const val msg_company_list: String = "/api/interface/getMySeekAdviceFromList"
    /**
     * Shares the 议题 comment with msg_company_list: Api.adminMsgList reads this path, while
     * companyMsgList reads the "My" list path above.
     */
    public const val msg_admin_list: String = "/api/interface/getSeekAdviceFromList"

    /**
     * 用户类型
     */
    public const val userType: String = "/api/interface/getUserType"

    /**
     * 产品政策详情
     */
    public const val policy_product_detail: String = "/api/interface/getAdvocacyPolicyDetail"

    /**
     * 上传成果
     */
    public const val upload_achieve: String = "/api/interface/submitAchievements"

    /**
     * 图片收集
     */
    public const val achieve_list: String = "/api/interface/getAchievementList"

    /**
     * 注销账号
     */
    public const val accountOff: String = "/api/interface/logOff"

    /**
     * 切换密码
     */
    public const val changePassword: String = "/api/interface/changePassword"

    /**
     * 获取个人/企业信息
     */
    public const val user_info: String = "/api/interface/getUserInfo"

    /**
     * 获取个人/企业申请的列表
     */
    public const val person_company_apply_list: String = "/api/interface/getMyApplyList"

    /**
     * 获取个人/企业申请的详情
     */
    public const val apply_detail: String = "/api/interface/getApplyDetail"

    /**
     * 提交申请
     */
    public const val person_company_new_apply: String = "/api/interface/submitApplyInfo"

    /**
     * 退出账号
     */
    public const val logout: String = "/user/logout/json"

    /**
     * 注册账号
     */
    public const val register: String = "/user/register"

    /**
     * 获取企业回显信息
     */
    public const val company_detail: String = "/api/interface/getEnterpriseCertificationInfo"

    /**
     * 保存企业回显信息
     */
    public const val save_company_detail: String = "/api/interface/saveEnterpriseCertificationInfo"

    /**
     * 判断 App 版本信息
     */
    public const val appUpdate: String = "/api/checkVersion"

    /**
     * 获取常见问题列表
     */
    public const val normal_question_list: String = "/api/interface/getCommonProblemList"

    /**
     * 获取常见问题详情
     */
    public const val normal_question_detail: String = "/api/interface/getCommonProblemDetail"

    /**
     * 获取流程图节点
     */
    public const val getFlowPoint: String = "/api/interface/getFlowPath"

    /**
     * 获取公开民意
     */
    public const val exposeMsgList: String = "/api/interface/getShowSeekAdviceFromList"

    /**
     * 获取政务申报审核列表
     */
    public const val admin_apply_list: String = "/api/interface/getApplyList"

    /**
     * 审核申报
     */
    public const val apply_yes_not: String = "/api/interface/approvalApplyInfo"

    /**
     * 发布民意
     */
    public const val msg_commit: String = "/api/interface/submitSeekAdviceFrom"
    /**
     * 民意详情
     */
    public const val msg_detail: String = "/api/interface/getSeekAdviceFromDetail"
    /**
     * 民意回复
     */
    public const val msg_reply: String = "/api/interface/replySeekAdviceFrom"
    /**
     * 公开民意
     */
    public const val exportMsg: String = "/api/interface//showSeekAdviceFrom"

    /**
     * 上传现场文件
     */
    public const val upLoadSceneFile: String = "/api/interface/submitSceneFile"
}
