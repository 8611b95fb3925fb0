/*
 * Starts the application: it keeps the application context in a static field for code that has no
 * context of its own, initializes the blankj utility library, then sets up ARouter. Router setup
 * first writes ARouter's own cache so init finds its route classes there. It then adds the app's
 * activity routes as one hand-built group keyed by path constants.
 */
package com.solnovio.clean.base

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.solnovio.clean.Constants.ARouter.App.*
import com.solnovio.clean.ui.about.AboutActivity
import com.solnovio.clean.ui.achievement.AchieveActivity
import com.solnovio.clean.ui.authentication.AuthenticationActivity
import com.solnovio.clean.ui.change_password.ChangePasswordActivity
import com.solnovio.clean.ui.forget.ForgetActivity
import com.solnovio.clean.ui.forget.InputPhoneNumActivity
import com.solnovio.clean.ui.forget.VerifyCodeActivity
import com.solnovio.clean.ui.login.LoginActivity
import com.solnovio.clean.ui.main.MainActivity
import com.solnovio.clean.ui.main.msg.MsgDetailActivity
import com.solnovio.clean.ui.main.msg.PersonListActivity
import com.solnovio.clean.ui.main.my.PersonActivity
import com.solnovio.clean.ui.main.task.ApplyDetailActivity
import com.solnovio.clean.ui.main.task.NewApplyActivity
import com.solnovio.clean.ui.normal_question.NormalQuestionListActivity
import com.solnovio.clean.ui.register.RegisterActivity
import com.solnovio.clean.ui.web.WebActivity
import com.solnovio.clean.ui.web.WebViewHtmlActivity

class App : Application() {

    companion object {
        /**
         * Set at the start of onCreate; any read before that, for example through LKeyValue,
         * throws UninitializedPropertyAccessException.
         */
        lateinit var CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = this
        // Runs before initRouter and before any page exists, so the GsonUtils, AppUtils and
        // ToastUtils calls in the pages find the application.
        Utils.init(this)
        initRouter()
    }

    /**
     * ARouter 的路由表只有它自己的两个类，页面路由在这里注册
     */
    private fun initRouter() {
        // Names ARouter's own route classes in its cache, so init reads them from there instead of
        // scanning dex files.
        val info = packageManager.getPackageInfo(packageName, 0)
        // commit writes synchronously, so the set and the current package's version name and code
        // are stored before ARouter.init reads this cache on the next lines; ARouter compares the
        // stored version with the running one when deciding whether to use it.
        getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", setOf(
                "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$arouterapi",
                "com.alibaba.android.arouter.routes.ARouter\$\$Providers\$\$arouterapi"))
            .putString("LAST_VERSION_NAME", info.versionName)
            .putInt("LAST_VERSION_CODE", info.versionCode)
            .commit()
        ARouter.init(this)
        // Must come after init, which sets up the route table this group is added to.
        ARouter.getInstance().addRouteGroup(AppRoutes())
    }

    private class AppRoutes : IRouteGroup {
        /**
         * Each path constant becomes an activity route in group "app", all 18 with the same
         * priority and extra. atlas is written with a plain put, so a path already present is
         * replaced, and two constants with the same value keep only the later class.
         */
        override fun loadInto(atlas: MutableMap<String, RouteMeta>) {
            mapOf<String, Class<*>>(
                APP_MAIN to MainActivity::class.java,
                APP_LOGIN to LoginActivity::class.java,
                APP_ABOUT_US to AboutActivity::class.java,
                APP_WEB to WebActivity::class.java,
                APP_WEB_HTML to WebViewHtmlActivity::class.java,
                APP_REGISTER to RegisterActivity::class.java,
                APP_INPUT_PHONE_NUM to InputPhoneNumActivity::class.java,
                APP_VERIFY_CODE to VerifyCodeActivity::class.java,
                APP_FORGET to ForgetActivity::class.java,
                APP_AUTHENTICATION to AuthenticationActivity::class.java,
                APP_CHANGE_PASSWORD to ChangePasswordActivity::class.java,
                APP_PERSON to PersonActivity::class.java,
                APP_NEW_APPLY to NewApplyActivity::class.java,
                APP_NORMAL_QUESTION_LIST to NormalQuestionListActivity::class.java,
                APP_APPLY_DETAIL to ApplyDetailActivity::class.java,
                APP_MSG_DETAIL to MsgDetailActivity::class.java,
                APP_MSG_EXPORT_LIST to PersonListActivity::class.java,
                APP_ACHIEVE_LIST to AchieveActivity::class.java
            ).forEach { (path, cls) ->
                atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, "app", -1, Int.MIN_VALUE)
            }
        }
    }
}
