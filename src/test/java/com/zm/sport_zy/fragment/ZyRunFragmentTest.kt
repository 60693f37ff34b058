/*
 * Checks the home screen through the launched app: cards that flip between a title and a detail
 * text, tips that page one per fling, and top and bottom entries that open routed screens which
 * back returns from.
 */
package com.zm.sport_zy.fragment

import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qn.xxld.R
import com.ys.peaswalk.idle
import com.ys.peaswalk.launchApp
import com.ys.peaswalk.screen
import com.ys.peaswalk.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZyRunFragmentTest {

    /**
     * Each test gets its own instance and so starts from a freshly launched home screen.
     */
    private val activity = launchApp()

    private fun assertCard(id: Int, text: String, sp: Float) {
        val card = activity.findViewById<TextView>(id)
        assertEquals(text, card.text)
        // textSize is in pixels, so the expected sp size is converted with the card's display
        // metrics.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, card.resources.displayMetrics), card.textSize)
    }

    private fun flip(id: Int) {
        activity.tap(id)
        // Runs one second of the main looper's pending work before the card is read.
        idle(1000)
    }

    @Test
    fun cardsFlipToTheirDetailsAndBack() {
        listOf(
            Triple(R.id.tv_card1, "屏住呼吸", "舒适地呼吸，同时保持脊柱中立来做静态的练习"),
            Triple(R.id.tv_card2, "耸肩", "做一些肩胛骨稳定练习，作为熊爬的入门"),
            Triple(R.id.tv_card3, "腰椎屈曲", "四足姿势开始，膝盖着地，收缩放松髋部肌肉"),
        ).forEach { (id, title, detail) ->
            flip(id)
            // A flipped card shows its detail at 12 sp, and flipping it again restores the title
            // at 16 sp.
            assertCard(id, detail, 12f)
            flip(id)
            assertCard(id, title, 16f)
        }
    }

    @Test
    fun tipsArePagesInOrderOnePerFling() {
        val tips = activity.findViewById<RecyclerView>(R.id.rv_tips)
        val pages = tips.layoutManager as LinearLayoutManager
        (activity.screen() as ZyRunFragment).tips.forEachIndexed { index, tip ->
            assertEquals(index, pages.findFirstCompletelyVisibleItemPosition())
            assertEquals(tip, (pages.findViewByPosition(index) as TextView).text)
            // A swipe: the finger drags the page a little, then flings it.
            tips.scrollBy(50, 0)
            tips.fling(2000, 0)
            idle(2000)
        }
    }

    @Test
    fun topEntriesOpenTheirScreensAndBackReturnsHome() {
        activity.tap(R.id.tv_top1)
        assertTrue(activity.screen() is XxldSportFragment)
        // Router.push puts each screen on the back stack under its path, so a back press pops it
        // and the home screen returns.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen() is ZyRunFragment)
        activity.tap(R.id.tv_top2)
        assertTrue(activity.screen() is XxldChangeFragment)
    }

    private fun assertCourse(type: Int, msg1: String, msg2: String, top: Int) {
        val train = activity.screen() as XxldTrainFragment
        assertEquals(type, train.type)
        assertTrue(activity.findViewById<TextView>(R.id.tv_train_msg1).text.startsWith(msg1))
        assertTrue(activity.findViewById<TextView>(R.id.tv_train_msg2).text.startsWith(msg2))
        val image = activity.findViewById<AppCompatImageView>(R.id.iv_train_top).drawable
        // The top image is matched by the resource id its drawable was created from.
        assertEquals(top, shadowOf(image).createdFromResId)
    }

    @Test
    fun bottomEntriesOpenTheirCourses() {
        activity.tap(R.id.tv_bottom1)
        // The first bottom entry opens type 0 and the second opens type 1, each with its own texts
        // and top image.
        assertCourse(0, "跑步3km；", "负哑铃做俯卧背起练4组", R.mipmap.xxld_train_top)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        activity.tap(R.id.tv_bottom2)
        assertCourse(1, "变速跑3km；", "负哑铃做单腿深蹲练8组", R.mipmap.xxld_train_top2)
    }

    @Test
    fun backFromTrainingShowsAHomeScreenThatWorksAgain() {
        activity.tap(R.id.tv_bottom1)
        // Back from training must leave a home screen whose cards flip and whose entries open
        // courses again.
        activity.tap(com.zm.sport_zy.R.id.iv_back)
        assertTrue(activity.screen() is ZyRunFragment)
        flip(R.id.tv_card1)
        assertCard(R.id.tv_card1, "舒适地呼吸，同时保持脊柱中立来做静态的练习", 12f)
        activity.tap(R.id.tv_bottom2)
        assertEquals(1, (activity.screen() as XxldTrainFragment).type)
    }
}
