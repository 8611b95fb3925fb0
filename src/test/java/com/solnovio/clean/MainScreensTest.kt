/*
 * Drives MainActivity and its Work and My tabs under Robolectric. It logs in against StubServer
 * over HTTP with OkHttp and stores the returned user JSON under account_user before launching
 * Main. The tab and page helpers switch the bottom navigation or the work ViewPager2 and wait
 * until the fragment or a row text appears. pick answers a document picker the screen opened, and
 * call, get and post read back what the app uploaded or saved. freshUser registers a new account
 * for each test that changes server data, so the shared company and official accounts stay as
 * other tests expect.
 */
package com.solnovio.clean

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.contrarywind.view.WheelView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.base.common.UiState
import com.solnovio.clean.base.common.net.BaseListResponse
import com.solnovio.clean.ui.main.MainActivity
import com.solnovio.clean.ui.main.msg.admin.MsgAdminFragment
import com.solnovio.clean.ui.main.msg.company.MsgCompanyFragment
import com.solnovio.clean.ui.main.my.MyFragment
import com.solnovio.clean.ui.main.task.TaskAdminFragment
import com.solnovio.clean.ui.main.task.TaskCompanyFragment
import com.solnovio.clean.ui.main.work.PolicyListFragment
import com.solnovio.clean.ui.main.work.PolicyListViewModel
import com.solnovio.clean.ui.main.work.PollutionViewModel
import com.solnovio.clean.ui.main.work.ProductNewsListViewModel
import com.solnovio.clean.ui.main.work.ProductNewsFragment
import com.solnovio.clean.ui.main.work.WorkFragment
import com.solnovio.clean.ui.main.work.bean.PolicyOrProductBean
import com.youth.banner.Banner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.MessageDigest
import java.util.Base64

/** Main, the Work tab and the My tab, then the tab mapping and the list paging they rest on. */
class MainScreensTest : AppTest() {

    /**
     * Bytes written to the files handed to the pickers, later compared with what the server serves
     * back.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAACCAIAAADwyuo0AAAAD0lEQVR4nGNgiDBAIGQOADXaBEFG/on6AAAAAElFTkSuQmCC")
    /**
     * A getter, so it always returns the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // ------------------------------------------------------------ Main

    @Test
    fun mainSwitchesCompanyTabsAndDownloadsTheUpdate() {
        // Deleting any earlier download first means isFile below only holds once this launch has
        // downloaded it; cacheDir is used when externalCacheDir is null.
        val apk = File(app.externalCacheDir ?: app.cacheDir, "clean.apk").apply { delete() }
        // Main downloads the update when the server reports a newer version; finally restores the
        // version the about test expects.
        server.setLatestVersion("1.0.2.0")
        try {
            val main = main(login("company"))
            assertTrue(main.tab(R.id.action_task) is TaskCompanyFragment)
            assertTrue(main.tab(R.id.action_msg) is MsgCompanyFragment)
            assertTrue(main.tab(R.id.action_my) is MyFragment)
            assertTrue(main.tab(R.id.action_work) is WorkFragment)
            waitUntil { apk.isFile }
            // The downloaded file must match the server's file byte for byte.
            assertArrayEquals(get("/file/apk/clean.apk"), apk.readBytes())
        } finally {
            server.setLatestVersion("1.0.1.7")
        }
    }

    // ------------------------------------------------------------ Work tab

    @Test
    fun workTabLoadsBannerAndListsAndOpensTheirDetails() {
        val main = main(login("company"))
        val work = main.tab(R.id.action_work)
        // The Banner's first child is its ViewPager, whose adapter count is checked against the
        // two banners the server returns.
        val banner = (work.requireView().findViewById<Banner>(R.id.banner).getChildAt(0) as ViewPager)
        waitUntil { banner.adapter?.count == 2 }
        assertEquals("清洁生产 绿色发展", banner.getChildAt(0).contentDescription)

        val policy = page<PolicyListFragment>(work, 0, "清洁生产审核政策解读（第1期）")
        page<ProductNewsFragment>(work, 1, "清洁生产审核培训会顺利召开")
        page<Fragment>(work, 2, "工业废水治理技术指引")

        // The first policy opens WebViewHtmlActivity, which loads the HTML body with
        // loadDataWithBaseURL; that class is checked by simple name as it is not imported here.
        row(list(policy), 0).performClick()
        val html = follow()
        assertEquals("WebViewHtmlActivity", html.javaClass.simpleName)
        // The title is filled in after the detail request returns, so it is waited for.
        waitUntil { html.findViewById<TextView>(R.id.tv_title).text == "清洁生产审核政策解读（第1期）" }
        assertTrue(shadowOf(html.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data.contains("清洁生产审核办法"))

        row(list(policy), 1).performClick()   // showFlag 1: the original page
        val web = follow()
        assertEquals(server.url() + "/file/html/notice.html", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // pagesOn waits for 20 rows, pulls up, then expects exactly one more row.
        pagesOn(list(policy)) { it == 21 }   // 21 policies: the second page is appended
    }

    // ------------------------------------------------------------ My tab

    @Test
    fun myTabShowsProfileAndPersonInfoAndKeepsAPickedAvatar() {
        // The camera and storage permissions are granted in Robolectric before the avatar picker
        // is opened.
        grant()
        val main = main(login("company"))
        val my = main.tab(R.id.action_my).requireView()
        // The profile texts arrive with the server's reply, so they are waited for.
        waitUntil { texts(my).containsAll(listOf("陈企业", "汕头示例化工有限公司", "环保专员")) }

        click(my.findViewById(R.id.rl_my_info))
        val person = follow()
        waitUntil { screenTexts(person).containsAll(listOf("陈企业", "13800000001", "汕头示例化工有限公司")) }

        click(my.findViewById(R.id.iv_setting))
        // The first pick is replaced by the second; user_img must end as the path of the last
        // picked file.
        pick(main, Uri.fromFile(File(main.cacheDir, "old.png").apply { writeBytes(png) }))
        click(my.findViewById(R.id.iv_setting))
        val face = File(main.cacheDir, "face.png").apply { writeBytes(png) }
        pick(main, Uri.fromFile(face))
        assertEquals(face.path, LKeyValue.getString("user_img"))
    }

    @Test
    fun companyAuthenticationUploadsTheLicenceAndTheServerHoldsIt() {
        grant()
        val user = freshUser()
        val main = main(user)
        click(main.tab(R.id.action_my).requireView().findViewById(R.id.rl_enterprise_authentication))
        val auth = follow()
        // The fields are set directly on the views, with no typing events.
        mapOf(R.id.et_company_name to "潮汕绿源科技有限公司", R.id.et_company_code to "91440500MA0000TB01",
            R.id.et_company_legal to "林法人", R.id.et_legal_mobile to "13900000011",
            R.id.et_company_address_detail to "长平路8号", R.id.et_company_contract to "林联系",
            R.id.et_company_contract_phone to "13900000012").forEach { (id, text) -> auth.findViewById<TextView>(id).text = text }

        click(auth.findViewById(R.id.et_company_address))
        val picker = ShadowDialog.getLatestDialog()
        // The area picker is a dialog of WheelView columns; item 1 of the first column is
        // selected, and finishing writes its name into the address field.
        picker.findViewById<WheelView>(R.id.options1).setCurrentItem(1)
        click(picker.findViewById(R.id.tv_finish))
        assertEquals("龙湖区", auth.findViewById<TextView>(R.id.et_company_address).text.toString())

        click(auth.findViewById(R.id.iv_bus_img))
        // The first file holds text, not an image; once its upload callback sets
        // businessLicenseUrl, the second pick with PNG bytes must change that URL.
        pick(auth, Uri.fromFile(File(auth.cacheDir, "old.png").apply { writeText("an earlier photo") }))
        // field reads the screen's private businessLicenseUrl by reflection.
        waitUntil { field(auth, "businessLicenseUrl") != "" }   // the upload's callback has run
        val earlier = field(auth, "businessLicenseUrl")
        click(auth.findViewById(R.id.iv_bus_img))
        pick(auth, Uri.fromFile(File(auth.cacheDir, "licence.png").apply { writeBytes(png) }))
        waitUntil { field(auth, "businessLicenseUrl") != earlier }

        click(auth.findViewById(R.id.tv_modify_commit))
        // Commit asks for confirmation first; confirming submits, and the screen closes with the
        // success toast.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        waitUntil { auth.isFinishing }
        assertEquals("提交信息成功！", toast())

        // The server now holds what was typed, the area code of the picked district and the
        // licence; removing server.url() makes the URL a path that get can fetch.
        val cert = post("getEnterpriseCertificationInfo", user)["data"].asJsonObject
        assertEquals("潮汕绿源科技有限公司", cert["enterpriseName"].asString)
        assertEquals("91440500MA0000TB01", cert["creditCode"].asString)
        assertEquals("440507", cert["enterpriseAddressCode"].asString)
        assertEquals("龙湖区", cert["enterpriseAddress"].asString)
        assertArrayEquals(png, get(cert["businessLicense"].asString.removePrefix(server.url())))
    }

    @Test
    fun achievementsUploadListAndTemplateDownload() {
        val user = freshUser(certified = true)
        val main = main(user)
        click(main.tab(R.id.action_my).requireView().findViewById(R.id.rl_enterprise_achievement))
        val achieve = follow()
        click(achieve.findViewById(R.id.btn_upload))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        // The app refuses this URI with the Excel-only toast and uploads nothing.
        pick(achieve, Uri.parse("content://com.solnovio.clean.none/sheet.xlsx"))   // no file behind it
        assertEquals("只支持Excel类型的文件！", toast())
        click(achieve.findViewById(R.id.btn_upload))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        // The contents include the uid, so each user's file differs.
        val sheet = File(achieve.cacheDir, "绩效.xlsx").apply { writeText("绩效 ${user["uid"]}") }
        pick(achieve, Uri.fromFile(sheet))
        // The row shows the company name freshUser(certified = true) saved.
        waitUntil { texts(achieve.findViewById(R.id.rv_list)).contains("绿色样本${user["uid"]}有限公司") }
        assertEquals("上传绩效报表成功！", toast())
        // single() requires the server to hold exactly one achievement for this user.
        val stored = post("getAchievementList", user)["data"].asJsonObject["rows"].asJsonArray.single().asJsonObject
        assertArrayEquals(sheet.readBytes(), get(stored["fileUrl"].asString.removePrefix(server.url())))

        click(achieve.findViewById(R.id.tv_download))
        val started = shadowOf(app)
        // The template download ends in an ACTION_VIEW intent whose data is the saved file.
        waitUntil { started.peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val file = File(started.nextStartedActivity.data!!.path!!)
        // The file must match the server's template, fetched by its percent-encoded path.
        assertArrayEquals(get("/%E6%B8%85%E6%B4%81%E7%94%9F%E4%BA%A7%E5%AE%A1%E6%A0%B8%E6%8A%A5%E5%91%8A%E7%BB%A9%E6%95%88%E8%A1%A8%20.xlsx"), file.readBytes())

        // Twenty more submissions of the same file through the API make 21 rows, one more than a
        // page of 20.
        repeat(20) { post("submitAchievements", user, ""","fileUrl":"${stored["fileUrl"].asString}"""") }
        val list = achieve.findViewById<RecyclerView>(R.id.rv_list)
        // Pulling down at the top refreshes from page 1 so the list shows the new rows.
        pull(achieve.findViewById(R.id.refresh_layout), 400f)
        pagesOn(list) { it == 21 }   // 21 rows: the second page is appended
    }

    @Test
    fun changePasswordThenCloseTheAccount() {
        val user = freshUser()
        val name = user["loginName"].asString
        val my = main(user).tab(R.id.action_my).requireView()
        click(my.findViewById(R.id.rl_change_password))
        val change = follow()
        type(change, R.id.et_ori_password to "123456", R.id.et_new_password to "654321", R.id.et_con_password to "654321")
        click(change.findViewById(R.id.btn_change))
        waitUntil { change.isFinishing }
        assertEquals("密码修改成功！", toast())
        // The new password logs in with code 200 and the old one gets the error message, checked
        // directly against the server.
        assertEquals(200, login(name, "654321", data = false)["code"].asInt)
        assertEquals("用户名或密码错误", login(name, "123456", data = false)["msg"].asString)

        click(my.findViewById(R.id.tv_account_off))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        // Confirming the closure clears the stored user at once.
        assertEquals("", LKeyValue.getString("account_user"))
        assertEquals("LoginActivity", follow().javaClass.simpleName)
        // The server's closure answer is waited for, since the request may still be running.
        waitUntil { login(name, "654321", data = false)["msg"].asString == "账号已注销" }
    }

    @Test
    fun logOutForgetsTheUserAndOpensLogin() {
        val main = main(login("company"))
        click(main.tab(R.id.action_my).requireView().findViewById(R.id.tv_logout))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        assertEquals("", LKeyValue.getString("account_user"))
        assertTrue(main.isFinishing)
        assertEquals("LoginActivity", follow().javaClass.simpleName)
    }

    // ------------------------------------------------------------ rules

    @Test
    fun tabsFollowUserTypeAdminOnlyForType2() {
        // login("official") returns an account whose tabs are the admin variants.
        val admin = main(login("official"))
        assertTrue(admin.tab(R.id.action_task) is TaskAdminFragment)
        assertTrue(admin.tab(R.id.action_msg) is MsgAdminFragment)
        val uncertified = main(freshUser())   // userType 0 is still a company
        assertTrue(uncertified.tab(R.id.action_task) is TaskCompanyFragment)
        assertTrue(uncertified.tab(R.id.action_msg) is MsgCompanyFragment)
    }

    @Test
    fun listPagingFirstPageReplacesLaterPageAppendsTotalEndsLoadMoreEmptyShowsEmptyView() {
        val work = main(login("company")).tab(R.id.action_work)
        val news = page<ProductNewsFragment>(work, 1, "清洁生产审核培训会顺利召开")
        val layout = news.requireView().findViewById<View>(R.id.refresh_layout)
        val adapter = list(news).adapter as BaseQuickAdapter<*, *>
        val content = list(news)

        pull(layout, 400f)    // a refresh at the top asks for page 1 again and replaces the rows
        // The content's translationY shows the pull offset: positive while refreshing from the
        // top, negative while loading more, zero when finished.
        assertTrue(content.translationY > 0f)
        waitUntil { content.translationY == 0f }
        assertEquals(3, adapter.data.size)
        pullUp(content)       // all 3 of the total shown: no more data, a pull-up at the end loads nothing
        assertEquals(0f, content.translationY)

        // ViewModelProvider(news) returns the instance from the fragment's own store, the one it
        // observes; setting its LiveData drives the adapter without the server.
        val live = ViewModelProvider(news)[ProductNewsListViewModel::class.java].mPolicyOrProductBean
        val rows = (1..25).map { PolicyOrProductBean("第${it}条", 0, 900 + it, "", "", "", "", 0, "") }
        live.value = BaseListResponse(0, 25, 60, 3, 1, false, rows)   // a first page of 60 replaces the rows
        assertEquals(25, adapter.data.size)
        pullUp(content)       // more to come: the pull-up asks for page 2, and its rows (none here) are appended
        assertTrue(content.translationY < 0f)
        waitUntil { content.translationY == 0f }
        assertEquals(25, adapter.data.size)
        // An empty first page clears the rows and shows the adapter's empty view.
        live.value = BaseListResponse(0, 20, 0, 0, 1, true, emptyList())
        assertEquals(0, adapter.data.size)
        assertTrue(adapter.hasEmptyView())
    }

    @Test
    fun myTabLabelsTheUserByType() {
        // Until the server answers, the stored type: 1, a company with its information filled in.
        val closed = freshUser(certified = true).also { post("logOff", it) }   // the server no longer answers for it
        // Texts are read without waiting, so they come from the stored user.
        val stored = main(closed).tab(R.id.action_my).requireView()
        assertTrue(texts(stored).containsAll(listOf("企业", "已填写")))
        // Once the server answers, its type: the information was saved after the user was stored.
        val user = freshUser()
        // The save goes through the API after freshUser returned a userType 0 account, so only the
        // server's answer can show the information as filled in.
        post("saveEnterpriseCertificationInfo", user, ""","enterpriseName":"绿","creditCode":"9144${user["uid"]}"""")
        val my = main(user).tab(R.id.action_my).requireView()
        waitUntil { texts(my).containsAll(listOf("企业", "已填写")) }
    }

    @Test
    fun workListsReportAFailedRequestAsLoadError() {
        // A body the server cannot read as JSON, so each request fails.
        val notJson = "x".toRequestBody("application/json".toMediaType())
        // The three ViewModels are made outside any fragment; each must end in UiState.LoadError.
        val models = listOf(PolicyListViewModel().apply { getPolicyOrProductListJson(notJson) },
            ProductNewsListViewModel().apply { getPolicyOrProductListJson(notJson) },
            PollutionViewModel().apply { getPolicyOrProductListJson(notJson) })
        waitUntil { models.all { it.uiState.value == UiState.LoadError } }   // what finishOnError ends the pull on
    }

    @Test
    fun myTabRefusesBadInput() {
        val user = freshUser()   // userType 0: no company information yet
        val main = main(user)
        val my = main.tab(R.id.action_my).requireView()
        click(my.findViewById(R.id.rl_enterprise_achievement))
        assertEquals("请先填写企业信息！", toast())
        // Achievements are refused before company information exists: a toast and no activity
        // started.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        click(my.findViewById(R.id.rl_change_password))
        val change = follow()
        val button = change.findViewById<View>(R.id.btn_change)
        click(button)
        assertEquals("请输入原密码！", toast())
        type(change, R.id.et_ori_password to "123456", R.id.et_new_password to "654321", R.id.et_con_password to "654320")
        click(button)
        assertEquals("两次输入的密码不一致！", toast())
        // The new password field keeps 654321 from above, so the two new entries now match and
        // only the wrong original is left for the server to reject.
        type(change, R.id.et_ori_password to "111111", R.id.et_con_password to "654321")
        click(button)
        waitUntil { toast() == "原密码错误" }
        assertFalse(change.isFinishing)

        grant()
        click(my.findViewById(R.id.rl_enterprise_authentication))
        val auth = follow()
        click(auth.findViewById(R.id.tv_modify_commit))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm))
        // Committing without a licence is refused on the device.
        assertEquals("请先上传营业执照！", toast())
        assertTrue(auth.findViewById<View>(R.id.et_company_contract).isEnabled)   // still editable to fill it in
        // The server holds no saved certification: its id is empty.
        assertEquals("", post("getEnterpriseCertificationInfo", user)["data"].asJsonObject["id"].asString)
    }

    // ------------------------------------------------------------ helpers

    private fun main(user: JsonObject): MainActivity {
        // Writes the user JSON under the key Login fills after a successful login, so Main starts
        // as that user.
        LKeyValue.putString("account_user", user.toString())
        return launch(MainActivity::class.java)
    }

    /** Selects a bottom tab; the fragment then shown. */
    private fun MainActivity.tab(id: Int): Fragment {
        // Setting selectedItemId runs the navigation listener as a tap does; waitUntil { true }
        // idles the looper so the fragment transaction commits.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        waitUntil { true }
        // single() fails the test if no fragment, or more than one, is visible.
        return supportFragmentManager.fragments.single { it.isVisible }
    }

    /** Turns the work pager to [index] and waits for its list to show [text]. */
    private inline fun <reified T : Fragment> page(work: Fragment, index: Int, text: String): T {
        // smoothScroll false makes the page switch at once.
        work.requireView().findViewById<ViewPager2>(R.id.contentViewPager).setCurrentItem(index, false)
        var page: Fragment? = null
        waitUntil {
            // ViewPager2's FragmentStateAdapter tags each page f followed by its position, so this
            // finds the page at index.
            page = work.childFragmentManager.findFragmentByTag("f$index")
            // The page is returned only once its list shows the given text.
            page?.view?.let { texts(list(page!!)).contains(text) } == true
        }
        return page as T
    }

    private fun list(f: Fragment): RecyclerView = f.requireView().findViewById(R.id.rv_list)

    private fun row(list: RecyclerView, position: Int): View {
        // A holder exists only once the RecyclerView has laid out that position.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun type(activity: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> activity.findViewById<TextView>(id).text = text }

    /** Answers the picker the screen opened with [uri]. */
    private fun pick(activity: Activity, uri: Uri) {
        // nextStartedActivityForResult consumes the screen's request, so a second pick on the same
        // screen answers the second request.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The picker intent is also consumed from the application's started list, so follow and
        // the checks that nothing started do not see it.
        if (shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_OPEN_DOCUMENT) shadowOf(app).nextStartedActivity
        // receiveResult delivers RESULT_OK with the uri as data to the callback that made the
        // request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        waitUntil { true }
    }

    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Reads a private field of a screen by reflection.
     */
    private fun field(target: Any, name: String): Any? =
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(target)

    // ------------------------------------------------------------ the server over HTTP

    private val http = OkHttpClient()

    private fun call(path: String, json: String? = null): JsonObject {
        val request = Request.Builder().url(server.url() + path)
        if (json != null) request.post(json.toRequestBody("application/json".toMediaType()))
        // A POST with a JSON body when json is given, otherwise a GET; the reply is parsed as a
        // JSON object, and use closes the response.
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /**
     * Raw bytes, for byte-for-byte comparison of files.
     */
    private fun get(path: String): ByteArray =
        http.newCall(Request.Builder().url(server.url() + path).build()).execute().use { it.body!!.bytes() }

    /**
     * The body is {"userId":…} with extra inserted before the closing brace, so extra must begin
     * with a comma, as in ,"fileUrl":"…".
     */
    private fun post(api: String, user: JsonObject, extra: String = "") =
        call("/api/interface/$api", """{"userId":"${user["uid"]}"$extra}""")

    /**
     * Lowercase hex, two digits per byte: a byte of -1 formats as ff.
     */
    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * With data true the reply's data object, the user JSON; with false the whole reply, so code
     * and msg can be checked.
     */
    private fun login(name: String, password: String = "123456", data: Boolean = true): JsonObject =
        call("/api/login?loginName=$name&password=${md5(password)}").let { if (data) it["data"].asJsonObject else it }

    /** A new account (userType 0), or with its company information saved (userType 1). */
    private fun freshUser(certified: Boolean = false): JsonObject {
        // 139 followed by 8 digits of microseconds modulo 10^8, zero-padded: 12345 gives
        // 13900012345; the login name is tb plus this number.
        val mobile = "139" + (System.nanoTime() / 1000 % 100_000_000).toString().padStart(8, '0')
        // check stops the test unless registration answers code 200.
        check(call("/api/register?loginName=tb$mobile&mobile=$mobile&password=${md5("123456")}")["code"].asInt == 200)
        if (!certified) return login("tb$mobile")
        val user = login("tb$mobile")
        post("saveEnterpriseCertificationInfo", user, ""","enterpriseName":"绿色样本${user["uid"]}有限公司","creditCode":"9144$mobile"""")
        // Logging in again after the save returns the user as it now stands on the server.
        return login("tb$mobile")
    }
}
