/*
 * Drives the training screen's countdown and count pickers through the whole app. Each test opens
 * the first course from home, taps views and advances the main looper's clock, then reads the time
 * text and the start and pause buttons.
 */
package com.zm.sport_zy.fragment

import android.view.View
import android.widget.TextView
import com.qn.xxld.R
import com.ys.peaswalk.idle
import com.ys.peaswalk.launchApp
import com.ys.peaswalk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class XxldTrainFragmentTest {

    /**
     * JUnit builds a new instance for each test, so each test gets a freshly launched app already
     * on the training screen.
     */
    private val activity = launchApp().apply { tap(R.id.tv_bottom1) }

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * While running, the start button is hidden but keeps its space and pause shows; when stopped,
     * start shows and pause is removed.
     */
    private fun assertRunning(running: Boolean) {
        assertEquals(if (running) View.INVISIBLE else View.VISIBLE, activity.findViewById<View>(R.id.iv_start).visibility)
        assertEquals(if (running) View.VISIBLE else View.GONE, activity.findViewById<View>(R.id.iv_pause).visibility)
    }

    @Test
    fun countdownTicksPausesResumesResetsAndEnds() {
        assertEquals("30:00", text(R.id.tv_min))
        activity.tap(R.id.iv_start)
        assertRunning(true)
        idle(1000)
        assertEquals("29:59", text(R.id.tv_min))
        idle(1000)
        assertEquals("29:58", text(R.id.tv_min))
        activity.tap(R.id.iv_pause)
        assertRunning(false)
        // While paused, five seconds pass without the time moving, and the next start goes on from
        // 29:58.
        idle(5000)
        assertEquals("29:58", text(R.id.tv_min))
        activity.tap(R.id.iv_start)
        idle(1000)
        assertEquals("29:57", text(R.id.tv_min))
        activity.tap(R.id.tv_reset)
        assertRunning(false)
        idle(5000)
        assertEquals("30:00", text(R.id.tv_min))
        activity.tap(R.id.iv_start)
        // 1,900,000 ms is 1900 s, more than the 1800 s in 30:00, so the countdown ends, stops and
        // shows 30:00 again without ticking on.
        idle(1900_000)
        assertRunning(false)
        assertEquals("30:00", text(R.id.tv_min))
        idle(5000)
        assertEquals("30:00", text(R.id.tv_min))
    }

    @Test
    fun leavingTheScreenStopsTheCountdown() {
        val time = activity.findViewById<TextView>(R.id.tv_min)
        activity.tap(R.id.iv_start)
        idle(2000)
        activity.tap(R.id.iv_back)
        // The view was held before the back tap, so its text can still be read after the screen is
        // left.
        val left = time.text.toString()
        idle(5000)
        assertEquals(left, time.text.toString())
    }

    @Test
    fun switchTogglesThirtyAndSixtyAndRestartsARunningCountdown() {
        activity.tap(R.id.tv_min)
        assertEquals("60:00", text(R.id.tv_min))
        assertEquals("点击数字切换为30min", text(R.id.tv_time_desc))
        activity.tap(R.id.tv_min)
        assertEquals("30:00", text(R.id.tv_min))
        assertEquals("点击数字切换为60min", text(R.id.tv_time_desc))
        activity.tap(R.id.iv_start)
        idle(3000)
        // Switching while running starts over at 60:00 and keeps counting, so one second later it
        // reads 59:59.
        activity.tap(R.id.tv_min)
        assertEquals("60:00", text(R.id.tv_min))
        idle(1000)
        assertEquals("59:59", text(R.id.tv_min))
    }

    /** Opens the count's option sheet, checks which options it offers and picks one. */
    private fun pick(count: Int, offered: List<String>, option: Int) {
        activity.tap(count)
        // The sheet is the latest dialog shown; only its visible options count as offered, and
        // option is 1-based.
        val sheet = ShadowDialog.getLatestDialog()
        val options = listOf(R.id.tv_end1, R.id.tv_end2, R.id.tv_end3, R.id.tv_end4, R.id.tv_end5)
            .map { sheet.findViewById<TextView>(it) }
        assertEquals(offered, options.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        options[option - 1].performClick()
        idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun countsArePickedFromTheSheetAndTheFirstStaysNotAboveTheSecond() {
        // The second count set to 1 leaves the first at 1, and raising the second to 3 keeps the
        // first at 1. After that the first offers only 1 to 3, and picking 3 gives 3 for both.
        val all = listOf("1", "2", "3", "4", "5")
        pick(R.id.rl_count_two, all, 1)
        assertEquals("1", text(R.id.tv_count_time_two))
        assertEquals("1", text(R.id.tv_count_time_one))
        pick(R.id.rl_count_two, all, 3)
        assertEquals("1", text(R.id.tv_count_time_one))
        pick(R.id.rl_count_one, listOf("1", "2", "3"), 3)
        assertEquals("3", text(R.id.tv_count_time_one))
        assertEquals("3", text(R.id.tv_count_time_two))
    }
}
