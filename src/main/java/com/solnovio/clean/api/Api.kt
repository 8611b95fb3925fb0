/*
 * Declares the app's HTTP endpoints as a Retrofit service whose suspend methods must be called
 * from a coroutine, and each returns the server's reply wrapped in BaseResponse. Every annotation
 * takes its path from a constant in HttpsApi, and since each path begins with "/", Retrofit
 * resolves it from the host root of the base URL and drops any path the base URL carries. The
 * account calls (login, register, code and password reset, version check) send their values as URL
 * query parameters. The other calls POST a RequestBody that the caller builds, so the body's
 * format is decided outside this interface. Paged lists come back as
 * BaseResponse<BaseListResponse<List<T>>>.
 */
package com.solnovio.clean.api

import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.base.common.net.BaseResponse
import com.solnovio.clean.ui.achievement.bean.AchieveListBean
import com.solnovio.clean.ui.authentication.bean.CompanyDetailBean
import com.solnovio.clean.ui.login.bean.User
import com.solnovio.clean.ui.main.bean.AppVersion
import com.solnovio.clean.ui.main.msg.bean.AdminMsgListBean
import com.solnovio.clean.ui.main.msg.bean.CompanyMsgListBean
import com.solnovio.clean.ui.main.msg.bean.MsgDetail
import com.solnovio.clean.ui.main.my.bean.UserDetailBean
import com.solnovio.clean.ui.main.task.bean.ApplyDetailBean
import com.solnovio.clean.ui.main.task.bean.TaskCompanyApplyBean
import com.solnovio.clean.ui.main.task.bean.TaskFlowPointBean
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean
import com.solnovio.clean.ui.main.work.bean.WorkBannerBean
import com.solnovio.clean.ui.normal_question.bean.NormalQuestionListBean
import com.solnovio.clean.ui.web.bean.WebHtmlBean
import com.solnovio.clean.ui.web.bean.WebHtmlQuestionDetailBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    @GET(HttpsApi.login)
    suspend fun login(@Query("loginName") username: String? = null, @Query("password") password: String? = null): BaseResponse<User>

    /**
     * The three values go into the query string in declaration order; for example
     * registerUser("a", "m", "p") requests /api/register?loginName=a&mobile=m&password=p.
     */
    @GET(HttpsApi.register_user)
    suspend fun registerUser(
        @Query("loginName") loginName: String? = null,
        @Query("mobile") mobile: String? = null,
        @Query("password") password: String? = null
    ): BaseResponse<String>//注册

    /**
     * Takes only the mobile number; with the null default the request carries no mobile parameter
     * at all.
     */
    @GET(HttpsApi.send_code)
    suspend fun getCode(@Query("mobile") mobile: String? = null): BaseResponse<String>//获取验证码

    /**
     * Sends the mobile and the code together in one GET; both are nullable, so a missing value
     * drops that parameter instead of failing before the request.
     */
    @GET(HttpsApi.check_code)
    suspend fun checkCode(@Query("mobile") mobile: String? = null, @Query("code") code: String? = null): BaseResponse<String>//校验验证码

    /**
     * Takes the mobile and the new password but no code, so nothing in this signature ties the
     * reset to an earlier checkCode result.
     */
    @GET(HttpsApi.reset_password)
    suspend fun resetPassword(@Query("mobile") mobile: String? = null, @Query("password") password: String? = null): BaseResponse<String>//重置登录密码

    /**
     * 获取产品政策列表
     */
    @POST(HttpsApi.policy_product_list)
    suspend fun getPolicyOrProductList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<PolicyOrProductBean>>>

    /**
     * 获取产品政策详情
     */
    @POST(HttpsApi.policy_product_detail)
    suspend fun getPolicyDetail(@Body requestBody: RequestBody): BaseResponse<WebHtmlBean>

    /**
     * 上传成果
     */
    @POST(HttpsApi.upload_achieve)
    suspend fun uploadAchieve(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 成果列表
     */
    @POST(HttpsApi.achieve_list)
    suspend fun getAchieveList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<AchieveListBean>>>

    /**
     * 登出
     */
    @POST(HttpsApi.accountOff)
    suspend fun accountOff(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取banner列表
     */
    @POST(HttpsApi.bannerList)
    suspend fun bannerList(@Body requestBody: RequestBody): BaseResponse<List<WorkBannerBean>>

    /**
     * 修改密码
     */
    @POST(HttpsApi.changePassword)
    suspend fun changePassword(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取个人/企业信息
     */
    @POST(HttpsApi.user_info)
    suspend fun getUserInfo(@Body requestBody: RequestBody): BaseResponse<UserDetailBean>

    /**
     * 获取个人/企业申请的详情信息列表数据
     */
    @POST(HttpsApi.person_company_apply_list)
    suspend fun getPersonCompanyApplyList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<TaskCompanyApplyBean>>>

    /**
     * 获取个人/企业申请的详细数据
     */
    @POST(HttpsApi.apply_detail)
    suspend fun getApplyDetail(@Body requestBody: RequestBody): BaseResponse<ApplyDetailBean>

    /**
     * 提交个人/企业申请的的数据
     */
    @POST(HttpsApi.person_company_new_apply)
    suspend fun commitApply(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取企业回显信息
     */
    @POST(HttpsApi.company_detail)
    suspend fun getCompanyDetail(@Body requestBody: RequestBody): BaseResponse<CompanyDetailBean>

    /**
     * 保存企业回显信息
     */
    @POST(HttpsApi.save_company_detail)
    suspend fun saveCompanyDetail(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取App版本信息
     */
    @GET(HttpsApi.appUpdate)
    suspend fun appUpdateVersion(@Query("version") version: String? = null): BaseResponse<AppVersion>

    /**
     * 获取常见问题列表
     */
    @POST(HttpsApi.normal_question_list)
    suspend fun getNormalQuestionList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<NormalQuestionListBean>>>

    /**
     * 获取常见问题详情
     */
    @POST(HttpsApi.normal_question_detail)
    suspend fun getNormalQuestionDetail(@Body requestBody: RequestBody): BaseResponse<WebHtmlQuestionDetailBean>

    /**
     * 获取流程图节点
     */
    @POST(HttpsApi.getFlowPoint)
    suspend fun getFlowPoint(@Body requestBody: RequestBody): BaseResponse<TaskFlowPointBean>

    /**
     * 获取民意列表
     */
    @POST(HttpsApi.msg_company_list)
    suspend fun companyMsgList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<CompanyMsgListBean>>>

    /**
     * 获取政务列表
     */
    @POST(HttpsApi.msg_admin_list)
    suspend fun adminMsgList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<AdminMsgListBean>>>

    /**
     * 发布公开民意
     */
    @POST(HttpsApi.msg_commit)
    suspend fun commitMsg(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取公开民意
     */
    @POST(HttpsApi.exposeMsgList)
    suspend fun exposeMsgList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<CompanyMsgListBean>>>

    /**
     * 获取身份
     */
    @POST(HttpsApi.userType)
    suspend fun getUserType(@Body requestBody: RequestBody): BaseResponse<UserDetailBean>

    /**
     * 获取政务申报审核列表
     */
    @POST(HttpsApi.admin_apply_list)
    suspend fun getAdminApplyList(@Body requestBody: RequestBody): BaseResponse<BaseListResponse<List<TaskCompanyApplyBean>>>

    /**
     * 审核申报
     */
    @POST(HttpsApi.apply_yes_not)
    suspend fun approveApply(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 民意回复
     */
    @POST(HttpsApi.msg_reply)
    suspend fun replyMsg(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 获取民意详情
     */
    @POST(HttpsApi.msg_detail)
    suspend fun msgDetail(@Body requestBody: RequestBody): BaseResponse<MsgDetail>

    /**
     * 民意导出
     */
    @POST(HttpsApi.exportMsg)
    suspend fun msgExport(@Body requestBody: RequestBody): BaseResponse<String>

    /**
     * 上传现场文件
     */
    @POST(HttpsApi.upLoadSceneFile)
    suspend fun upLoadSceneFile(@Body requestBody: RequestBody): BaseResponse<String>
}
