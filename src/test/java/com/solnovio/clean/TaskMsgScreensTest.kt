/*
 * Drives the company and official task and message tabs through their screens under Robolectric,
 * against the server at server.url(). Screen tests click through MainActivity's tabs and the
 * activities they open, and rule tests pin down how flow points, dialogs, filters and paging
 * follow the server's state. Setup skips the UI. The helpers at the end call the API directly with
 * OkHttp, register fresh company accounts, store files, and switch the signed-in user by rewriting
 * the account_user entry. UI checks go through settle, which waits for a value and then asserts
 * it. Each test makes its own company with a unique number, so its rows can be told apart from
 * everything else on the server.
 */
package com.solnovio.clean

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2
import com.solnovio.clean.base.common.mmkv.LKeyValue
import com.solnovio.clean.base.common.popup.LoadingView
import com.solnovio.clean.ui.main.MainActivity
import com.solnovio.clean.ui.main.msg.MsgDetailActivity
import com.solnovio.clean.ui.main.msg.PersonListActivity
import com.solnovio.clean.ui.main.msg.adapter.MsgAdminListAdapter
import com.solnovio.clean.ui.main.msg.admin.MsgAdminFragment
import com.solnovio.clean.ui.main.msg.company.MsgCompanyFragment
import com.solnovio.clean.ui.main.task.ApplyDetailActivity
import com.solnovio.clean.ui.main.task.NewApplyActivity
import com.solnovio.clean.ui.main.task.TaskAdminApplyEdFragment
import com.solnovio.clean.ui.main.task.TaskAdminFragment
import com.solnovio.clean.ui.main.task.TaskAdminToApplyFragment
import com.solnovio.clean.ui.main.task.TaskCompanyFragment
import com.solnovio.clean.ui.normal_question.NormalQuestionListActivity
import com.solnovio.clean.util.Md5Utils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** The task and message tabs, company and official, and the rules they rest on. */
class TaskMsgScreensTest : AppTest() {

    // ---------------------------------------------------------------- screens

    @Test
    fun companyAppliesThenUploadsTheSceneFile() {
        // Certified, because only a certified account gets the new-apply form (see
        // errorPathsShowTheirMessages).
        val co = company()
        val (ctl, tab) = main<TaskCompanyFragment>(R.id.action_task)
        click(tab, R.id.btn_new_apply)
        val form = follow() as NewApplyActivity
        assertEquals("新建申请", text(form, R.id.tv_title))
        // Picks a file, waits for its row, and keeps the content to compare with what the server
        // later serves from the stored pdfUrl.
        val report = pickAndUpload(form, "报告${co.n}.pdf")
        click(form, R.id.tv_up_load)
        settle(true) { form.isFinishing }
        assertEquals("提交申请成功！", toast())
        // The newest application comes first in getMyApplyList; status 0 is the state before the
        // materials review.
        val apply = applies(co)[0].asJsonObject
        assertEquals(0, apply["status"].asInt)
        val detail = applyDetail(co, apply["id"].asInt)
        assertEquals(report, fetch(detail["pdfUrl"].asString))

        // Status 1 passes the materials step, which is what brings up the scene-upload entry on
        // the tab.
        approve(apply["id"].asInt, 1, "材料齐全")
        // The tab is paused and resumed so it asks the server again; the approval was made behind
        // its back and would not show otherwise.
        ctl.pause().resume()
        settle(true) { shown(tab, R.id.ll_upload_sense) }
        settle(true) { "材料审核通过" in texts(tab.requireView()) }
        click(tab, R.id.ll_upload_sense)
        // The same NewApplyActivity serves the scene step, told apart only by its title.
        val scene = follow() as NewApplyActivity
        assertEquals("上传现场文件", text(scene, R.id.tv_title))
        val photo = pickAndUpload(scene, "现场${co.n}.jpg")
        click(scene, R.id.tv_up_load)
        settle(true) { scene.isFinishing }
        assertEquals("上传现场文件成功！", toast())
        assertEquals(photo, fetch(applyDetail(co, apply["id"].asInt)["sceneFile"].asString))
    }

    @Test
    fun companyReadsQuestionsAndTheApplicationDetail() {
        val co = company()
        // Submitted straight to the server before the tab opens, so the tab shows it on its first
        // load.
        submit(co, store("审核报告${co.n}.pdf", "report of ${co.n}"))
        val (_, tab) = main<TaskCompanyFragment>(R.id.action_task)

        click(tab, R.id.tv_question)
        val questions = follow() as NormalQuestionListActivity
        clickRow(questions, "如何提交清洁生产审核申请？")
        val answer = follow()
        settle("如何提交清洁生产审核申请？") { text(answer, R.id.tv_title) }
        // handed over as it is: a data URL would cut it at the '#'
        assertTrue(shadowOf(answer.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL.data
            .contains("color:#2E7D32\">在「任务」页点击新建申请"))
        pagesOn(list(questions)) { it == 21 }   // 21 questions: the second page is appended

        // The row is found on the task tab's activity by the company's application title and opens
        // its detail.
        clickRow(tab.requireActivity(), "${co.name}清洁生产审核申请")
        val detail = follow() as ApplyDetailActivity
        settle(co.name) { text(detail, R.id.tv_apply_title) }
        assertEquals("待材料审核", text(detail, R.id.tv_status))
        // A file row shows the application title followed by its status in parentheses.
        settle(true) { screenTexts(detail).any { it.startsWith("${co.name}清洁生产审核申请(待材料审核)") } }

        // Storage must be granted before tapping the PDF, which downloads the file and then starts
        // a viewer.
        grantStorage()
        click(detail, R.id.tv_pdf)
        val open = nextStarted()
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The viewer's intent points at a local file whose content equals what store put on the
        // server, so the download really went through.
        assertEquals("report of ${co.n}", File(open.data!!.path!!).readText())
    }

    @Test
    fun officialApprovesAndTheListsFollow() {
        val co = company()
        val title = "${co.name}清洁生产审核申请"
        submit(co, store("r${co.n}.pdf", "r"))
        // Writing the official's login into account_user makes MainActivity show the admin
        // fragments instead of the company ones.
        signIn(login("official"))
        val (ctl, tab) = main<TaskAdminFragment>(R.id.action_task)
        val pending = child<TaskAdminToApplyFragment>(tab)
        settle(true) { title in texts(pending.requireView()) }
        clickRow(tab.requireActivity(), title)
        val detail = follow() as ApplyDetailActivity
        settle(true) { shown(detail, R.id.tv_confirm) }
        click(detail, R.id.tv_confirm)
        assertTrue(wide(root(dialog()).findViewById(R.id.btn_yes)))
        type(dialog(), R.id.et_context, "材料齐全")
        click(dialog(), R.id.btn_yes)
        settle("材料审核通过") { text(detail, R.id.tv_status) }
        assertEquals("审批成功！", toast())
        assertEquals("材料齐全", text(detail, R.id.tv_apply_suggestion))
        // The server check uses the detail's own id; status 1 means the materials passed.
        assertEquals(1, applyDetail(co, detail.id.toInt())["status"].asInt)

        ctl.pause().resume()
        // After the resume the row leaves the pending list; the second segment of the tab then
        // holds it among the approved.
        settle(false) { title in texts(pending.requireView()) }
        tab.requireView().findViewById<QMUITabSegment2>(R.id.tabSegment).selectTab(1)
        val approved = child<TaskAdminApplyEdFragment>(tab)
        settle(true) { title in texts(approved.requireView()) }
    }

    @Test
    fun companyPostsAMessageAndReadsTheLists() {
        val other = company(certify = false)
        // This other company's message is answered and then published with showSeekAdviceFrom, so
        // it sits in the public list that the tab opens on.
        val shared = postMsg(other, "共享${other.n}")
        reply(shared, "1", "已答")
        call("/api/interface/showSeekAdviceFrom", mapOf("userId" to other.uid, "id" to msgId(shared)))
        val co = company(certify = false)
        val (_, tab) = main<MsgCompanyFragment>(R.id.action_msg)
        settle(true) { shared in texts(tab.requireView()) } // the public list comes first
        click(tab, R.id.iv_commit_msg)
        type(tab, R.id.et_title, "废水标准${co.n}")
        type(tab, R.id.et_content, "执行哪个排放标准？")
        click(tab, R.id.btn_commit)
        click(dialog(), R.id.confirm)
        settle("提交留言成功！") { toast() }
        // A successful post clears the title field.
        assertEquals("", text(tab, R.id.et_title))
        assertEquals("废水标准${co.n}", call("/api/interface/getMySeekAdviceFromList",
            mapOf("userId" to co.uid))["data"].asJsonObject["rows"].asJsonArray[0].asJsonObject["title"].asString)

        // iv_person_msg switches to the user's own messages: the new post is there, the other
        // company's public one is not.
        click(tab, R.id.iv_person_msg)
        settle(true) { "废水标准${co.n}" in texts(tab.requireView()) }
        assertFalse(shared in texts(tab.requireView()))
        clickRow(tab.requireActivity(), "废水标准${co.n}")
        val detail = follow() as MsgDetailActivity
        settle("执行哪个排放标准？") { text(detail, R.id.tv_question) }
        assertEquals("待回复", text(detail, R.id.tv_status))

        // iv_see_msg switches back to the public list.
        click(tab, R.id.iv_see_msg)
        settle(true) { shared in texts(tab.requireView()) }
        assertFalse("废水标准${co.n}" in texts(tab.requireView()))
    }

    @Test
    fun officialFiltersRepliesAndMakesAMessagePublic() {
        val co = company(certify = false)
        val title = postMsg(co, "危废${co.n}")
        signIn(login("official"))
        val (_, tab) = main<MsgAdminFragment>(R.id.action_msg)
        settle(true) { title in texts(tab.requireView()) }
        // rl_status opens the status dialog, and tv_to picks the waiting state.
        click(tab, R.id.rl_status)
        click(dialog(), R.id.tv_to)
        settle("待回复") { text(tab, R.id.tv_status) }
        settle(true) { title in texts(tab.requireView()) }

        clickRow(tab.requireActivity(), title)
        val detail = follow() as MsgDetailActivity
        // The confirm button reads 回复 until the message is answered, then 公开, and it hides once
        // the message is public.
        settle("回复") { text(detail, R.id.tv_confirm) }
        click(detail, R.id.tv_confirm)
        assertTrue(wide(root(dialog()).findViewById(R.id.btn_yes)))
        type(dialog(), R.id.et_context, "按名录分类贮存")
        click(dialog(), R.id.btn_yes)
        settle("已回复") { text(detail, R.id.tv_status) }
        assertEquals("回复成功！", toast())
        assertEquals("按名录分类贮存", text(detail, R.id.tv_answer))
        assertEquals("公开", text(detail, R.id.tv_confirm))

        click(detail, R.id.tv_confirm)
        click(dialog(), R.id.confirm)
        settle("公开成功！") { toast() }
        // pageSize 500 keeps the new title within a single page of the public list.
        val public = call("/api/interface/getShowSeekAdviceFromList", mapOf("pageSize" to 500))
        assertTrue(public["data"].asJsonObject["rows"].asJsonArray.any { it.asJsonObject["title"].asString == title })
        settle(false) { shown(detail, R.id.tv_confirm) }
    }

    // ---------------------------------------------------------------- rules

    /** point enables the steps, hanger lights the arrows, canSubmit shows the scene upload; the new-apply button follows the latest row. */
    @Test
    fun companyTaskTabFollowsTheLatestApplication() {
        val co = company()
        val (ctl, tab) = main<TaskCompanyFragment>(R.id.action_task)
        val v = tab.requireView()
        val steps = listOf(R.id.iv_commit, R.id.iv_approving, R.id.iv_approving_xc, R.id.iv_approved)
        val arrows = listOf(R.id.iv_commit_arrow_pass, R.id.iv_approving_arrow_pass,
            R.id.iv_approving_xc_arrow_pass, R.id.iv_iv_approved_arrow_pass)
        // Encodes the tab as four step flags (enabled), four arrow flags (visible) and whether the
        // scene upload shows. After a submit it reads "1100 1000 false": commit and review steps
        // on, the first arrow lit, no upload.
        fun flow() = steps.joinToString("") { if (v.findViewById<View>(it).isEnabled) "1" else "0" } + " " +
            arrows.joinToString("") { if (v.findViewById<View>(it).visibility == View.VISIBLE) "1" else "0" } +
            " " + shown(v, R.id.ll_upload_sense)

        // With no application, only the first step is enabled.
        settle("1000 0000 false") { flow() }
        val id = submit(co, store("a${co.n}.pdf", "a"))
        ctl.pause().resume()
        settle("1100 1000 false") { flow() }
        settle(true) { "待材料审核" in texts(v) }
        click(tab, R.id.btn_new_apply)
        // While an application is pending, new-apply asks first in a dialog that warns it will be
        // withdrawn automatically; cancel leaves it in place.
        assertTrue(texts(root(dialog())).any { it.contains("自动撤回") })
        click(dialog(), R.id.cancel)

        approve(id, 1, "")
        ctl.pause().resume()
        // With the materials approved (status 1), three steps and two arrows light, and the scene
        // upload shows.
        settle("1110 1100 true") { flow() }
        settle(true) { "材料审核通过" in texts(v) }   // the list, answered apart from the flow points
        click(tab, R.id.btn_new_apply)
        assertEquals("您的申请已通过，请勿重复申请！", toast())

        call("/api/interface/submitSceneFile", mapOf("userId" to co.uid, "sceneFile" to store("s${co.n}.jpg", "s")))
        ctl.pause().resume()
        // Once the scene file is in, the upload entry hides while the flow points stay.
        settle("1110 1100 false") { flow() }
        // Status 4 ends the flow: every step and every arrow lights.
        approve(id, 4, "")
        ctl.pause().resume()
        settle("1111 1111 false") { flow() }
    }

    /** The confirm dialog's buttons give the status of the step under review: 1/2 materials, 4/5 scene check. */
    @Test
    fun approvalStatusFollowsTheStepUnderReview() {
        val co = company()
        val first = submit(co, store("m${co.n}.pdf", "m"))
        signIn(login("official"))
        // btn_not on the materials step gives status 2.
        val rejected = review(first, R.id.btn_not)
        settle("材料审核未通过") { text(rejected, R.id.tv_status) }
        assertEquals(2, applyDetail(co, first)["status"].asInt)

        val second = submit(co, store("n${co.n}.pdf", "n"))
        // The second application has its materials passed and a scene file in, so the dialog now
        // reviews the scene step and btn_yes gives 4 instead of 1.
        approve(second, 1, "")
        call("/api/interface/submitSceneFile", mapOf("userId" to co.uid, "sceneFile" to store("s${co.n}.jpg", "s")))
        val passed = review(second, R.id.btn_yes)
        settle("初审通过") { text(passed, R.id.tv_status) }
        assertEquals(4, applyDetail(co, second)["status"].asInt)
    }

    /** Each row of the status dialog sends its state and shows its label; the list holds only that state. */
    @Test
    fun statusFilterMapsRowsToMessageStates() {
        val co = company(certify = false)
        val waiting = postMsg(co, "待${co.n}")
        val replied = postMsg(co, "复${co.n}")
        val refused = postMsg(co, "拒${co.n}")
        reply(replied, "1", "已处理")
        // State 1 marks the message replied and 2 refused; the waiting one gets no reply at all.
        reply(refused, "2", "")
        signIn(login("official"))
        val (_, tab) = main<MsgAdminFragment>(R.id.action_msg)
        val mine = listOf(waiting, replied, refused)
        val list = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as MsgAdminListAdapter
        // Each row gives the label shown and which of this test's three messages the list holds.
        // Messages from other tests are filtered out by matching against mine.
        for ((row, label, shown) in listOf(
            Triple(R.id.tv_ed, "已回复", listOf(replied)),
            Triple(R.id.tv_re, "已拒绝", listOf(refused)),
            Triple(R.id.tv_to, "待回复", listOf(waiting)),
            Triple(R.id.tv_all, "全部", mine))) {
            click(tab, R.id.rl_status)
            click(dialog(), row)
            settle(label) { text(tab, R.id.tv_status) }
            settle(shown) { mine.filter { t -> list.data.any { it.title == t } } }
        }
    }

    /** Past a page of 20 rows the company's lists page on: a pull-up at the end appends the next page. */
    @Test
    fun companyListsPageOnPastTwentyRows() {
        val co = company()
        val pdf = store("p${co.n}.pdf", "p")
        repeat(21) { submit(co, pdf) }   // each new application withdraws the one before
        val (_, task) = main<TaskCompanyFragment>(R.id.action_task)
        pagesOn(list(task)) { it == 21 }
        repeat(21) { postMsg(co, "页${co.n}-$it") }
        val (_, msg) = main<MsgCompanyFragment>(R.id.action_msg)
        click(msg, R.id.iv_person_msg)
        // The list first has to show the newest post (index 20) before paging is checked.
        settle(true) { "页${co.n}-20" in texts(list(msg)) }
        pagesOn(list(msg)) { it == 21 }
    }

    /** A failed page ends the pull, and the next pull-up asks for that page again. */
    @Test
    fun sharedMessagesRetryAFailedPage() {
        company(certify = false).also { call("/api/interface/logOff", mapOf("userId" to it.uid)) }
        val closed = LKeyValue.getString("account_user")   // signed in as an account since closed: refused
        val co = company(certify = false)
        repeat(21) { postMsg(co, "页${co.n}-$it") }
        val user = LKeyValue.getString("account_user")
        val list = list(launch(PersonListActivity::class.java))
        // The first page holds 20 of the 21 posts.
        waitUntil { rowCount(list) == 20 }
        // Swapping in the closed account makes the next page request fail.
        LKeyValue.putString("account_user", closed)
        pullUp(list)
        settle("账号已注销") { toast() }
        // A translationY back at 0 shows the pull was ended rather than left hanging.
        assertEquals(0f, list.translationY)
        LKeyValue.putString("account_user", user)
        pullUp(list)
        // With the live account back, the same pull-up loads the 21st row, so the failed page was
        // asked for again.
        waitUntil { rowCount(list) == 21 }
    }

    /** Past a page of 20 rows the official's lists page on: pending and approved applications, messages. */
    @Test
    fun officialListsPageOnPastTwentyRows() {
        // 21 companies each leave one rejected application, one pending application and one
        // message, so every admin list passes 20 rows. Rows from other tests may add more, hence
        // the checks use > 20.
        repeat(21) {
            val co = company()
            val pdf = store("o${co.n}.pdf", "o")
            approve(submit(co, pdf), 2, "")   // the rejected one is approved-listed,
            submit(co, pdf)                   // the new one pending
            postMsg(co, "问${co.n}")
        }
        signIn(login("official"))
        val (_, tab) = main<TaskAdminFragment>(R.id.action_task)
        pagesOn(list(child<TaskAdminToApplyFragment>(tab))) { it > 20 }
        tab.requireView().findViewById<QMUITabSegment2>(R.id.tabSegment).selectTab(1)
        pagesOn(list(child<TaskAdminApplyEdFragment>(tab))) { it > 20 }
        val (_, msg) = main<MsgAdminFragment>(R.id.action_msg)
        pagesOn(list(msg)) { it > 20 }
    }

    /** The loading popup belongs to the screen that shows it, not to the first screen that asked for one. */
    @Test
    fun loadingPopupBelongsToItsScreen() {
        val co = company()
        val id = submit(co, store("l${co.n}.pdf", "l"))
        grantStorage()
        val first = controller(ApplyDetailActivity::class.java, Intent().putExtra("id", "$id"))
        settle(co.name) { text(first.get(), R.id.tv_apply_title) }
        click(first.get(), R.id.tv_pdf)   // shows the popup while it downloads
        nextStarted()
        // The first screen is destroyed after it showed the popup for its download.
        first.pause().stop().destroy()
        val second = launch(ApplyDetailActivity::class.java, Intent().putExtra("id", "$id"))
        settle(co.name) { text(second, R.id.tv_apply_title) }
        // The popup returned for the second screen must be bound to that screen, not to the
        // destroyed first one.
        assertSame(second, LoadingView.getInstance(second).context)
    }

    @Test
    fun errorPathsShowTheirMessages() {
        // an account without company certification cannot apply
        company(certify = false)
        val (_, tab) = main<TaskCompanyFragment>(R.id.action_task)
        click(tab, R.id.btn_new_apply)
        assertEquals("企业信息不完整，请在 「个人中心」 -> 「企业信息」 填写企业信息！", toast())

        // the forms: nothing picked, a wrong type, a scene file the application does not wait for
        val co = company()
        // The apply extra 0 opens the form for the application file, and 1 for the scene file.
        val form = launch(NewApplyActivity::class.java, Intent().putExtra("apply", 0))
        click(form, R.id.tv_up_load)
        assertEquals("请先添加申请文件！", toast())
        // btn_new_apply opens the picker, and a .txt file is refused by its type.
        click(form, R.id.btn_new_apply)
        pick(form, file("说明${co.n}.txt", "x"))
        assertEquals("只支持PDF和Word类型的文件！", toast())
        val scene = launch(NewApplyActivity::class.java, Intent().putExtra("apply", 1))
        click(scene, R.id.tv_up_load)
        assertEquals("请先添加现场文件！", toast())
        pickAndUpload(scene, "现场${co.n}.png")
        click(scene, R.id.tv_up_load)
        // This company has no application waiting for a scene file, so the server refuses the
        // upload and the form stays open.
        settle("当前申请状态不能上传现场文件") { toast() }
        assertFalse(scene.isFinishing)

        // the detail: a file not yet there, a file the server cannot serve
        val id = submit(co, "${server.url()}/file/missing-${co.n}.pdf")
        val detail = launch(ApplyDetailActivity::class.java, Intent().putExtra("id", id.toString()))
        settle(co.name) { text(detail, R.id.tv_apply_title) }
        click(detail, R.id.tv_guide_file)
        assertEquals("暂无可下载文件!", toast())
        grantStorage()
        click(detail, R.id.tv_pdf)
        settle("文件下载失败请重新下载") { toast() }

        // an empty message and an empty reply
        val (_, msg) = main<MsgCompanyFragment>(R.id.action_msg)
        click(msg, R.id.iv_commit_msg)
        type(msg, R.id.et_title, "只有标题")
        click(msg, R.id.btn_commit)
        assertEquals("请先填写相应的问题标题或者问题内容！", toast())
        val title = postMsg(co, "空回复${co.n}")
        signIn(login("official"))
        val read = launch(MsgDetailActivity::class.java, Intent().putExtra("id", msgId(title)))
        settle("回复") { text(read, R.id.tv_confirm) }
        click(read, R.id.tv_confirm)
        // An empty reply is refused with a toast, and the dialog stays open.
        click(dialog(), R.id.btn_yes)
        assertEquals("请输入回复内容！", toast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    // ---------------------------------------------------------------- helpers

    private class Co(val uid: Int, val n: String) { val name = "测试企业$n" }

    /**
     * One client shared by every server helper.
     */
    private val http = OkHttpClient()

    /**
     * POSTs the body as JSON when one is given, and otherwise GETs. The test fails unless the
     * server's code is 200, and the message carries the path and the whole response.
     */
    private fun call(path: String, body: Map<String, Any>? = null): JsonObject {
        val request = Request.Builder().url(server.url() + path)
        if (body != null) request.post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
        val json = JsonParser.parseString(http.newCall(request.build()).execute().body!!.string()).asJsonObject
        check(json["code"].asInt == 200) { "$path: $json" }
        return json
    }

    /**
     * The password is sent hashed with Md5Utils, the same way company registers it.
     */
    private fun login(name: String) =
        call("/api/login?loginName=$name&password=${Md5Utils.hash("123456")}")["data"].asJsonObject

    /**
     * The screens act as whatever user is stored here, so writing a login's data switches
     * accounts.
     */
    private fun signIn(user: JsonObject) = LKeyValue.putString("account_user", user.toString())

    /** A fresh company account, signed in; certified (userType 1) unless told otherwise. */
    private fun company(certify: Boolean = true): Co {
        // Microseconds plus a counter, cut to nine digits and zero-padded; the counter keeps two
        // accounts made in the same microsecond apart. For example, 1234567890123 + 1 gives
        // 1234567890124, and % 1e9 gives 567890124.
        val n = "%09d".format((System.nanoTime() / 1000 + seq.incrementAndGet()) % 1_000_000_000)
        // The same n builds the login name, the mobile number (16 plus nine digits, 11 in all) and
        // later the credit code.
        call("/api/register?loginName=co$n&mobile=16$n&password=${Md5Utils.hash("123456")}")
        val co = Co(login("co$n")["uid"].asInt, n)
        if (certify) call("/api/interface/saveEnterpriseCertificationInfo",
            mapOf("userId" to co.uid, "enterpriseName" to co.name, "creditCode" to "91$n"))
        // Signs in with a fresh login taken after the certification call.
        signIn(login("co$n"))
        return co
    }

    /** Stores a file on the server as the app's upload does; returns its address. */
    private fun store(name: String, content: String): String {
        val url = "${server.url()}/file/test/$name"
        // PUTs the content to the file path; fetch later reads it back from the same URL.
        http.newCall(Request.Builder().url(url).put(content.toRequestBody()).build()).execute().close()
        return url
    }

    private fun fetch(url: String) = http.newCall(Request.Builder().url(url).build()).execute().body!!.string()

    private fun submit(co: Co, pdfUrl: String): Int {
        call("/api/interface/submitApplyInfo", mapOf("userId" to co.uid, "pdfUrl" to pdfUrl))
        // Takes the first row as the new application, which relies on the list putting the newest
        // first.
        return applies(co)[0].asJsonObject["id"].asInt
    }

    private fun applies(co: Co) =
        call("/api/interface/getMyApplyList", mapOf("userId" to co.uid))["data"].asJsonObject["rows"].asJsonArray

    private fun applyDetail(co: Co, id: Int) =
        call("/api/interface/getApplyDetail", mapOf("userId" to co.uid, "id" to id))["data"].asJsonObject

    /**
     * Always sends userId 2, with the status as a string.
     */
    private fun approve(id: Int, status: Int, advice: String) =
        call("/api/interface/approvalApplyInfo", mapOf("userId" to 2, "id" to id, "status" to "$status", "guidance" to advice))

    /**
     * The question text is the title prefixed with 问; the title is returned for later lookups by
     * msgId.
     */
    private fun postMsg(co: Co, title: String): String {
        call("/api/interface/submitSeekAdviceFrom", mapOf("userId" to co.uid, "title" to title, "question" to "问$title"))
        return title
    }

    /**
     * Searches one page of 500 rows of the list seen by userId 2, so titles must be unique; the
     * first match wins.
     */
    private fun msgId(title: String): String = call("/api/interface/getSeekAdviceFromList",
        mapOf("userId" to 2, "pageSize" to 500))["data"].asJsonObject["rows"].asJsonArray.first { it.asJsonObject["title"].asString == title }.asJsonObject["id"].asString

    private fun reply(title: String, state: String, answer: String) = call("/api/interface/replySeekAdviceFrom",
        mapOf("userId" to 2, "id" to msgId(title), "state" to state, "answer" to answer))

    /** Opens the application's detail as the lists do and answers the confirm dialog with [button]. */
    private fun review(id: Int, button: Int): ApplyDetailActivity {
        val detail = launch(ApplyDetailActivity::class.java, Intent().putExtra("id", "$id"))
        settle(true) { shown(detail, R.id.tv_confirm) }
        click(detail, R.id.tv_confirm)
        click(dialog(), button)
        return detail
    }

    /** MainActivity with the bottom tab [tabId] tapped, and the fragment it shows. */
    private inline fun <reified F : Fragment> main(tabId: Int): Pair<ActivityController<MainActivity>, F> {
        val ctl = controller(MainActivity::class.java)
        ctl.get().findViewById<View>(tabId).performClick()
        waitUntil { true }
        // single() fails unless exactly one attached fragment has type F.
        return ctl to ctl.get().supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private inline fun <reified F : Fragment> child(parent: Fragment): F {
        // Waits until the child exists and has a view, so callers can use requireView on it.
        waitUntil { parent.childFragmentManager.fragments.any { it is F && it.view != null } }
        return parent.childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** Waits for [actual] to give [expected], then asserts it (so a miss reports the value seen). */
    private fun <T> settle(expected: T, actual: () -> T) {
        // Whatever waitUntil throws is swallowed, so that the assertion below reports the value
        // actually seen.
        runCatching { waitUntil { actual() == expected } }
        assertEquals(expected, actual())
    }

    /**
     * Maps an Activity, Fragment or Dialog to the view tree to search by id; anything else must
     * already be a View.
     */
    private fun root(at: Any): View = when (at) {
        is Activity -> at.window.decorView
        is Fragment -> at.requireView()
        is android.app.Dialog -> at.window!!.decorView
        else -> at as View
    }

    private fun click(at: Any, id: Int) = click(root(at).findViewById<View>(id))

    private fun shown(at: Any, id: Int) = root(at).findViewById<View>(id).isShown

    private fun type(at: Any, id: Int, s: String) = root(at).findViewById<EditText>(id).setText(s)

    private fun text(at: Any, id: Int) = root(at).findViewById<TextView>(id).text.toString()

    /**
     * Takes the latest dialog and waits until it is showing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().also { waitUntil { it.isShowing } }

    /** Taps the first shown list row that holds [text]. */
    private fun clickRow(activity: Activity, text: String) {
        lateinit var row: View
        waitUntil {
            // rows lists outer rows before inner ones, so the last match is the innermost row
            // holding the text.
            rows(activity.window.decorView).lastOrNull { text in texts(it) }?.also { row = it } != null
        }
        row.performClick()
        waitUntil { true }
    }

    /** Views that are rows of a list, outer before inner (a pager's page holds list rows). */
    private fun list(at: Any): RecyclerView = root(at).findViewById(R.id.rv_list)

    /**
     * Walks the shown tree depth-first and skips hidden subtrees; a view counts as a row when its
     * parent is a RecyclerView.
     */
    private fun rows(v: View): List<View> = if (!v.isShown) emptyList() else
        (if (v.parent is RecyclerView) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { rows(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Written to the app's cache dir so that a file Uri can point at it.
     */
    private fun file(name: String, content: String) =
        File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeText(content) }

    /** Answers the document picker the app opened with [file]. */
    private fun pick(activity: Activity, file: File) {
        // Answers the picker that was started for a result with RESULT_OK and the file's Uri as
        // its data.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { true }
    }

    /** Picks a new file in the form and waits for its upload to show in the list; returns its content. */
    private fun pickAndUpload(form: Activity, name: String): String {
        click(form, R.id.btn_new_apply)
        pick(form, file(name, "content of $name"))
        // The uploaded file's row starts with its name followed by "(".
        waitUntil { screenTexts(form).any { it.startsWith("$name(") } }
        return "content of $name"
    }

    private fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun nextStarted(): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        // Taking the start consumes it, so the next call waits for the one after.
        return app.nextStartedActivity
    }

    companion object {
        /**
         * Shared by every instance, so the company numbers stay apart across the tests of a run.
         */
        private val seq = AtomicInteger()
    }
}
