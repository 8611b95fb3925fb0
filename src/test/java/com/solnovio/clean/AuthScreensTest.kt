/*
 * Drives the first-launch consent dialog, login, registration, password reset, agreement and about
 * screens end to end under Robolectric against StubServer. Each test checks toasts, started
 * activities and what LKeyValue holds. Helpers type into fields, tap through AppTest's click and
 * open the next started activity with follow, so each screen's background call has finished before
 * the next step runs. Phone numbers come from System.nanoTime so that registrations use numbers
 * the server has not seen, and verification codes are read back from the server with lastCode.
 */
package com.solnovio.clean

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.GsonUtils
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.ui.about.AboutActivity
import com.solnovio.clean.ui.forget.ForgetActivity
import com.solnovio.clean.ui.forget.InputPhoneNumActivity
import com.solnovio.clean.ui.forget.VerifyCodeActivity
import com.solnovio.clean.ui.login.LoginActivity
import com.solnovio.clean.ui.login.bean.User
import com.solnovio.clean.ui.main.MainActivity
import com.solnovio.clean.ui.register.RegisterActivity
import com.solnovio.clean.ui.splash.SplashActivity
import com.solnovio.clean.ui.web.WebActivity
import com.solnovio.clean.util.Md5Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import java.time.Duration

/** First launch, log in, register, reset a password, agreement and about pages. */
class AuthScreensTest : AppTest() {

    /**
     * A getter, so each access shadows the Application of the test now running rather than one
     * captured earlier.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Flattens a view tree depth-first, root first, hidden views included; askCode and the
     * empty-phone test use it to find fields and buttons that are looked up by type or text
     * instead of by id.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Decodes the account the app keeps under account_user, the key the splash test writes to skip
     * login and the failed-login test expects to stay empty.
     */
    private fun storedUser(): User? = GsonUtils.fromJson(LKeyValue.getString("account_user"), User::class.java)

    /**
     * Builds 15 followed by nine digits from System.nanoTime modulo 10^9, zero-padded: a remainder
     * of 4321 gives 15000004321, an 11-digit number that differs from run to run.
     */
    private fun freshMobile() = "15" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')

    /**
     * Opens a new LoginActivity on each call, so a second attempt starts from empty fields; the
     * caller then follows to Main or waits for an error toast.
     */
    private fun logIn(name: String, password: String): LoginActivity = launch(LoginActivity::class.java).apply {
        type(R.id.et_login_user, name)
        type(R.id.et_login_password, password)
        click(findViewById(R.id.btn_login))
    }

    /** On InputPhoneNumActivity: types the phone, asks for a code, opens the verify page. */
    private fun askCode(input: Activity, mobile: String): VerifyCodeActivity {
        // single() fails the test unless the screen has exactly one EditText, and exactly one
        // button with that label.
        views(input.window.decorView).filterIsInstance<EditText>().single().setText(mobile)
        click(views(input.window.decorView).filterIsInstance<Button>().single { it.text == "获取验证码" })
        // follow waits until the app starts its next activity; the cast fails the test if that is
        // not the verify page.
        return follow() as VerifyCodeActivity
    }

    private fun enterCode(verify: Activity, code: String) {
        verify.type(R.id.verCode, code)
        click(verify.findViewById(R.id.btn_next))
    }

    /**
     * The consent dialog is found by its fragment tag; null means the splash screen did not show
     * it.
     */
    private fun serviceDialog(splash: SplashActivity) =
        splash.supportFragmentManager.findFragmentByTag("service") as DialogFragment?

    @Test
    fun firstLaunchAsksUntilAcceptedThenOpensLoginOrMain() {
        // Declining exits the app: every activity finishes, then System.exit, which is caught here.
        val declined = launch(SplashActivity::class.java)
        assertTrue("用户协议与隐私政策" in screenTexts(declined))
        // The agree button must take more than a third of the screen width, as AppTest's wide
        // checks.
        assertTrue(wide(serviceDialog(declined)!!.requireView().findViewById(R.id.btn_yes)))
        // The SecurityManager records the status given to System.exit and throws instead, so the
        // test process survives; checkPermission is overridden empty so that no other check is
        // refused while it is installed.
        var exitStatus: Int? = null
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            override fun checkExit(status: Int) {
                exitStatus = status
                throw SecurityException("exit")
            }
        })
        try {
            // runCatching swallows the SecurityException thrown from checkExit, and finally
            // removes the manager even when the click fails, so exits elsewhere behave normally
            // again.
            runCatching { click(serviceDialog(declined)!!.requireView().findViewById(R.id.btn_not)) }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, exitStatus)
        assertTrue(declined.isFinishing)
        // Declining starts no activity on the way out.
        assertNull(app.peekNextStartedActivity())

        // Not remembered: the next launch asks again; accepting opens Login.
        val accepted = launch(SplashActivity::class.java)
        click(serviceDialog(accepted)!!.requireView().findViewById(R.id.btn_yes))
        assertTrue(follow() is LoginActivity)
        assertTrue(accepted.isFinishing)

        // Remembered: no dialog; a stored user goes to Main.
        LKeyValue.putString("account_user", GsonUtils.toJson(User("company", "", "", 1, "", 1, "company", "")))
        // Consent accepted above persists across launches, and the user JSON just stored is what
        // makes splash choose Main over Login.
        val again = launch(SplashActivity::class.java)
        assertNull(serviceDialog(again))
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun logInSendsMd5AndStoredUserOpensMain() {
        val login = logIn("company", "123456")
        assertTrue(follow() is MainActivity)
        assertTrue(login.isFinishing)
        // The stored account is the server's reply for the company account, whose uid is 1.
        assertEquals(1, storedUser()!!.uid)
    }

    @Test
    fun registerByPhoneAndCodeThenLogIn() {
        val mobile = freshMobile()
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_register))
        val input = follow() as InputPhoneNumActivity
        assertTrue("注册" in screenTexts(input))
        val verify = askCode(input, mobile)
        assertEquals(mobile, verify.findViewById<TextView>(R.id.tv_phone_num).text.toString())
        // lastCode returns the code the server issued for this number, so the right code is
        // entered.
        enterCode(verify, server.lastCode(mobile))
        val register = follow() as RegisterActivity
        // The password embeds the number, so each run's account has its own password.
        register.type(R.id.et_new_password, "pw$mobile")
        register.type(R.id.et_con_password, "pw$mobile")
        click(register.findViewById(R.id.btn_change))
        assertTrue(follow() is LoginActivity)
        assertEquals("注册成功，请登录！", toast())

        logIn(mobile, "pw$mobile")
        assertTrue(follow() is MainActivity)
        // The loginName stored after logging in is the phone number the account was registered
        // with.
        assertEquals(mobile, storedUser()!!.loginName)
    }

    @Test
    fun resetForgottenPassword() {
        val mobile = freshMobile()
        // The account is created directly over HTTP with the MD5 of old, so only the reset itself
        // goes through the screens; afterwards old must fail and new succeed.
        URL("${server.url()}/api/register?loginName=$mobile&mobile=$mobile&password=${Md5Utils.hash("old")}").readText()
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_forget_password))
        val input = follow() as InputPhoneNumActivity
        assertTrue("忘记密码" in screenTexts(input))
        enterCode(askCode(input, mobile), server.lastCode(mobile))
        val forget = follow() as ForgetActivity
        // The reset page shows the number carried over from the verify page.
        assertTrue(mobile in screenTexts(forget))
        forget.type(R.id.et_new_password, "new")
        forget.type(R.id.et_con_password, "new")
        click(forget.findViewById(R.id.btn_change))
        assertTrue(follow() is LoginActivity)
        assertEquals("密码重置成功，请重新登录！", toast())

        logIn(mobile, "old")
        // The old password now gets the server's error toast instead of opening Main.
        waitUntil { toast() == "用户名或密码错误" }
        logIn(mobile, "new")
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun agreementPageAndAboutPage() {
        val login = launch(LoginActivity::class.java)
        click(login.findViewById(R.id.tv_private_policy))
        val web = follow() as WebActivity
        val url = shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertEquals("file:///android_asset/web/service.html", url)
        // The bundled asset must contain the service_3 string, so the page and the string
        // resources agree.
        assertTrue(web.getString(R.string.service_3) in web.assets.open("web/service.html").reader().readText())

        val about = launch(AboutActivity::class.java)
        val texts = screenTexts(about)
        // The texts are the assertion message, so a failure prints what the about screen showed.
        assertTrue(texts.toString(), "1.0.1.7" in texts && "400-000-0000" in texts)
        click(about.findViewById(R.id.rl_tel))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue("是否拨打400-000-0000?" in texts(dialog.window!!.decorView))
        click(dialog.findViewById(R.id.confirm))
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in;
        // nextStartedActivity consumes it so follow below finds the policy page.
        val dial = app.nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-000-0000", dial.dataString)
        click(about.findViewById(R.id.rl_policy))
        // The policy row passes the same asset path in the urlPath extra.
        assertEquals("file:///android_asset/web/service.html", follow().intent.getStringExtra("urlPath"))
    }

    @Test
    fun loginNeedsBothFieldsAndAWrongPasswordStays() {
        val login = launch(LoginActivity::class.java)
        val button = login.findViewById<Button>(R.id.btn_login)
        assertFalse(button.isEnabled)
        login.type(R.id.et_login_user, "company")
        assertFalse(button.isEnabled)
        login.type(R.id.et_login_password, "654321")
        assertTrue(button.isEnabled)
        // The button is enabled only while both fields are non-empty: clearing the name disables
        // it again.
        login.type(R.id.et_login_user, "")
        assertFalse(button.isEnabled)
        login.type(R.id.et_login_user, "company")
        click(button)
        waitUntil { toast() == "用户名或密码错误" }
        assertFalse(login.isFinishing)
        assertNull(app.peekNextStartedActivity())
        // A wrong password leaves the user on Login, starts nothing and leaves account_user empty.
        assertEquals("", LKeyValue.getString("account_user"))
    }

    @Test
    fun verifyCodeNeedsFourDigitsAndAWrongCodeStays() {
        val mobile = freshMobile()
        // The type extra selects the input page's flow; this test only needs the code request to
        // reach the verify page.
        val input = launch(InputPhoneNumActivity::class.java, Intent().putExtra("type", 1))
        val verify = askCode(input, mobile)
        val next = verify.findViewById<Button>(R.id.btn_next)
        assertFalse(next.isEnabled)
        verify.type(R.id.verCode, "12")
        // Two digits keep next disabled; the four-digit code typed below enables it.
        assertFalse(next.isEnabled)
        val code = server.lastCode(mobile)
        // Any four-digit code other than the issued one: 1111 if the server issued 0000, otherwise
        // 0000.
        enterCode(verify, if (code == "0000") "1111" else "0000")
        assertTrue(next.isEnabled)
        waitUntil { toast() == "验证码错误" }
        assertNull(app.peekNextStartedActivity())
        // The resend link shows only after the 60 s countdown.
        assertFalse(verify.findViewById<View>(R.id.ll_tim).isShown)
        // The paused main looper advances its clock by 61 s at once, so the 60 s countdown
        // finishes without waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(verify.findViewById<View>(R.id.ll_tim).isShown)
    }

    @Test
    fun emptyPhoneAndUnmatchedPasswordsAreRefused() {
        // Tapping without a number gives a toast and sends no request.
        val input = launch(InputPhoneNumActivity::class.java, Intent().putExtra("type", 2))
        click(views(input.window.decorView).filterIsInstance<Button>().single { it.text == "获取验证码" })
        assertEquals("请输入手机号！", toast())
        // RegisterActivity is opened directly with a phone extra, skipping verification, to check
        // its own refusals: an empty password first, then two fields that differ.
        val register = launch(RegisterActivity::class.java, Intent().putExtra("phone", freshMobile()))
        click(register.findViewById(R.id.btn_change))
        assertEquals("请输入密码！", toast())
        register.type(R.id.et_new_password, "a1")
        register.type(R.id.et_con_password, "a2")
        click(register.findViewById(R.id.btn_change))
        assertEquals("两次输入的密码不一致！", toast())
        // Idling runs anything still posted, so a pending start would be recorded before the
        // assertion that none happened.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.peekNextStartedActivity())
    }
}
