package com.solnovio.clean

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/**
 * Runs the app under Robolectric against the stand-in server, which starts once on loopback.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Lazy, so the server starts once for the whole test run. Port 0 lets the system pick a
         * free port. The URL goes into "clean.server" before the app first reads it.
         */
        val server: StubServer by lazy {
            StubServer.start(0).also { System.setProperty("clean.server", it.url()) }
        }
    }

    @Before
    fun resetSingletons() {
        // Reading the property starts the server before any activity is launched.
        server
        // ARouter is process-wide; each test has a new Application.
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", RuntimeEnvironment.getApplication())
    }

    private fun setStatic(cls: Class<*>, name: String, value: Any?) {
        // The field is static, so the receiver passed to set is null.
        cls.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    /** Runs the main looper until [done] holds, while the app's background calls finish. */
    fun waitUntil(seconds: Int = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // Results of background calls are posted to the main looper, which runs them only when
            // idled here.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The deadline is checked after done(), so a condition that already holds passes at
            // once.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** A tap as a user makes it: the app's onClick (QMUI) drops taps within 200 ms of the last one. */
    fun click(view: View) {
        // 300 ms is past the 200 ms window, so back-to-back clicks in a test are not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        view.performClick()
        // done() is always true, so this idles the looper exactly once.
        waitUntil { true }
    }

    /** A finger drag of [dy] over [layout], once the screen's animations (a pager's scroll) have ended. */
    fun pull(layout: View, dy: Float) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // All four events share one down time, so they read as one gesture.
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        val y = layout.height / 2f
        // A positive dy drags down, a negative one drags up; the finger passes through dy / 2 on
        // the way.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dy / 2, MotionEvent.ACTION_MOVE to dy,
            MotionEvent.ACTION_UP to dy).forEach { (action, d) ->
            MotionEvent.obtain(t, t, action, x, y + d, 0).also { layout.dispatchTouchEvent(it); it.recycle() }
        }
    }

    /** Scrolls [list] to its end and pulls its refresh layout up, as a user asks for the next page. */
    fun pullUp(list: RecyclerView) {
        // scrollBy stops at the end, so an overshoot of 100 000 px just reaches the last row.
        list.scrollBy(0, 100_000)
        waitUntil { !list.canScrollVertically(1) }
        // The list's parent is the refresh layout that takes the drag.
        pull(list.parent as View, -400f)
    }

    /** The rows a list's adapter holds. */
    fun rowCount(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /** Waits until [list] holds its first page of 20 rows, pulls up and waits until it holds [after]. */
    fun pagesOn(list: RecyclerView, after: (Int) -> Boolean) {
        // A first page holds 20 rows.
        waitUntil { rowCount(list) == 20 }
        pullUp(list)
        waitUntil { after(rowCount(list)) }
    }

    /** A dialog's button at a readable width: the two buttons share the screen's width. */
    fun wide(button: View) = button.width * 3 > button.resources.displayMetrics.widthPixels

    /** The latest toast's text: the app's ToastUtils carries it in a view of its own. */
    fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private val controllers = mutableListOf<ActivityController<*>>()

    /** Ends the test's activities, so their popups (lifecycle observers) let go of their windows. */
    @After
    fun endActivities() {
        // Newest first. runCatching lets one already finished activity not keep the others from
        // ending.
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * setup() takes the activity through create, start, resume and visible.
     */
    fun <T : Activity> controller(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).also { controllers += it }.setup()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T = controller(cls, intent).get()

    /** Opens the activity that the app started last, as the system would. */
    fun follow(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.peekNextStartedActivity() != null }
        // Taking the intent off the queue lets the next follow() see the start after it.
        val intent = app.nextStartedActivity
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    /** The visible texts of a view tree, in order. */
    fun texts(view: View): List<String> = when {
        // isShown is false when the view or any parent is hidden, so a whole hidden subtree is
        // skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    fun screenTexts(activity: Activity): List<String> =
        texts(activity.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            ?.let { texts(it.window!!.decorView) } ?: emptyList())
}
