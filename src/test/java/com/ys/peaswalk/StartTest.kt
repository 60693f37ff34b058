/*
 * Checks the launch path end to end and the view binding. launchApp starts the app as Android
 * would, so the home screen must be the current screen, with its three card titles and a filled
 * tips list.
 */
package com.ys.peaswalk

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ys.peaswalk.databinding.ComQnXxldUiZxjyyp15ActivityZwvhan13Binding
import com.zm.sport_zy.fragment.ZyRunFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsTheHomeScreenWithItsCardsAndTips() {
        val activity = launchApp()
        val home = activity.screen() as ZyRunFragment
        assertEquals(
            listOf("屏住呼吸", "耸肩", "腰椎屈曲"),
            listOf(R.id.tv_card1, R.id.tv_card2, R.id.tv_card3)
                .map { activity.findViewById<TextView>(it).text.toString() }
        )
        val tips = activity.findViewById<RecyclerView>(R.id.rv_tips)
        // The tips list holds three entries, and its first laid-out row shows the fragment's first
        // tip.
        assertEquals(3, tips.adapter!!.itemCount)
        assertEquals(home.tips[0], (tips.getChildAt(0) as TextView).text)
    }

    @Test
    fun bindingBindsTvTextAndNamesAMissingView() {
        val context = RuntimeEnvironment.getApplication()
        val parent = LinearLayout(context)
        // Inflating with attach set to true puts the root under the given parent and binds tvText
        // to the same view that findViewById returns.
        val binding = ComQnXxldUiZxjyyp15ActivityZwvhan13Binding.inflate(LayoutInflater.from(context), parent, true)
        assertSame(binding.root.findViewById(R.id.tv_text), binding.tvText)
        assertSame(parent, binding.root.parent)
        val missing = assertThrows(NullPointerException::class.java) {
            // A bare LinearLayout has no tv_text, so bind throws with the missing id's full
            // resource name.
            ComQnXxldUiZxjyyp15ActivityZwvhan13Binding.bind(LinearLayout(context))
        }
        assertEquals("Missing required view with ID: com.ys.peaswalk:id/tv_text", missing.message)
    }
}
