/*
 * Shows one of two training plans chosen by type, runs a 30- or 60-minute countdown, and lets the
 * user set two counts from a bottom dialog of five options. onFragmentFirstVisible fills in the
 * plan texts, binds the view fields and attaches the click listeners. Until it runs, those fields
 * are null and every ?. call on them does nothing. The countdown is a chain of delayed
 * TICK_MESSAGE posts on tickHandler. Start posts the first one, each tick decrements remainingTime
 * and posts the next while time remains, and pause, reset and onDestroyView remove the pending
 * one. halfHourMode and remainingTime are shared state that resetCountdown keeps in step.
 */
package com.zm.sport_zy.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.qn.xxld.R
import com.zm.common.BaseFragment
import com.zm.module.walk.core.SportStepJsonUtils

@Route(path = "/hw_run/xxld_train")
class XxldTrainFragment : BaseFragment() {
    /**
     * Filled from the route arguments by the generated injector. 0 selects the primary course
     * texts and the xxld_train_top image, and any other value selects the secondary ones.
     */
    @Autowired
    @JvmField
    var type = 0//0主课，1副课

    private var timeDesc: AppCompatTextView? = null
    private var minText: AppCompatTextView? = null
    private var resetButton: AppCompatImageView? = null//重置、秒表
    private var pauseButton: AppCompatImageView? = null//暂停按钮
    private var startButton: AppCompatImageView? = null//开始按钮
    private var countOneLayout: RelativeLayout? = null
    private var countTwoLayout: RelativeLayout? = null
    private var countTimeOne: AppCompatTextView? = null
    private var countTimeTwo: AppCompatTextView? = null
    private val countOptions = listOf<Int>(1, 2, 3, 4, 5)
    /**
     * Built with the Handler(Callback) constructor, so it posts to the looper of the thread that
     * constructs the fragment. hasMessages(TICK_MESSAGE) on it also serves as the check for
     * whether the countdown is running.
     */
    private var tickHandler: Handler = Handler(TickCallback())
    /**
     * Starts at the half-hour length to match halfHourMode being true. resetCountdown keeps the
     * two in step afterwards.
     */
    private var remainingTime: Long = HALF_HOUR_SECONDS
    /**
     * true means a 30-minute countdown and false a 60-minute one. Only the minText click flips it.
     */
    private var halfHourMode = true

    private val primaryCourseDescs = listOf(
        "跑步3km；\n柔韧性练习；\n50米、100米冲刺练2组；\n组合技术练习 \n", "负哑铃做俯卧背起练4组\n划船练3组\n耸肩练2组\n手腕练2组\n拳法打手靶\n"
    )
    private val secondaryCourseDescs = listOf(
        "变速跑3km；\n柔韧性；\n假想敌做技术训练 \n", "负哑铃做单腿深蹲练8组\n俯卧背起练4组\n划船练3组\n连续推举练3组\n两头起练4组\n打靶\n"
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xxld_fragment_train, container, false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        //类型
        if (type == 0) {
            this.view?.findViewById<AppCompatTextView>(R.id.tv_train_msg1)?.text =
                primaryCourseDescs[0]
            this.view?.findViewById<AppCompatTextView>(R.id.tv_train_msg2)?.text =
                primaryCourseDescs[1]
            this.view?.findViewById<AppCompatImageView>(R.id.iv_train_top)
                ?.setImageResource(R.mipmap.xxld_train_top)
        } else {
            this.view?.findViewById<AppCompatTextView>(R.id.tv_train_msg1)?.text =
                secondaryCourseDescs[0]
            this.view?.findViewById<AppCompatTextView>(R.id.tv_train_msg2)?.text =
                secondaryCourseDescs[1]
            this.view?.findViewById<AppCompatImageView>(R.id.iv_train_top)
                ?.setImageResource(R.mipmap.xxld_train_top2)
        }
        this.view?.findViewById<AppCompatImageView>(com.zm.sport_zy.R.id.iv_back)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                router.back()
            }
        })

        // These lookups must happen before the listeners below are attached, because the listeners
        // and TickCallback reach the views only through these fields.
        timeDesc = this.view?.findViewById(R.id.tv_time_desc)
        resetButton = this.view?.findViewById(R.id.tv_reset)
        minText = this.view?.findViewById(R.id.tv_min)
        pauseButton = this.view?.findViewById(R.id.iv_pause)
        startButton = this.view?.findViewById(R.id.iv_start)


        countTimeOne = this.view?.findViewById(R.id.tv_count_time_one)
        countTimeTwo = this.view?.findViewById(R.id.tv_count_time_two)
        countOneLayout = this.view?.findViewById(R.id.rl_count_one)
        countTwoLayout = this.view?.findViewById(R.id.rl_count_two)

        countOneLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // flag 1 limits the choices for the first count to values not above the second
                // count, so the first count can't be set higher than the second.
                showEndDialog(1) {
                    countTimeOne?.text = it
                }
            }
        })
        countTwoLayout?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showEndDialog(0) {
                    // Keeps the first count not above the second. Elvis binds tighter than >, so a
                    // null first view compares as 0 and is left alone. For example, a first count
                    // of 4 and a new second count of 2 lowers the first to 2. Both texts must
                    // parse as integers or toInt throws.
                    if (countTimeOne?.text?.toString()?.toInt() ?: 0 > it.toInt()) {
                        countTimeOne?.text = it
                    }
                    countTimeTwo?.text = it

                }
            }
        })

        startButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startButton?.visibility = View.INVISIBLE
                pauseButton?.visibility = View.VISIBLE

                // The first tick fires one interval later. The start button is hidden at once, so
                // it can't be pressed again to start a second tick chain.
                tickHandler.sendEmptyMessageDelayed(TICK_MESSAGE, TICK_INTERVAL_MS)
            }
        })
        pauseButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                startButton?.visibility = View.VISIBLE
                pauseButton?.visibility = View.GONE

                // Dropping the pending tick stops the chain but keeps remainingTime, so start
                // resumes from the paused value.
                tickHandler.removeMessages(TICK_MESSAGE)
            }
        })
        minText?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Switching the length always restarts the full period. For example, a click
                // part-way through 30-minute mode shows 60:00 and sets remainingTime to 3600.
                halfHourMode = !halfHourMode
                resetCountdown()

                // 如果正在读秒，重新开始读秒
                if (tickHandler.hasMessages(TICK_MESSAGE)) {
                    tickHandler.removeMessages(TICK_MESSAGE)
                    tickHandler.sendEmptyMessageDelayed(
                        TICK_MESSAGE,
                        TICK_INTERVAL_MS
                    )
                }
            }
        })
        resetButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stops ticking and restores the full length of the current mode; the mode itself
                // is unchanged.
                tickHandler.removeMessages(TICK_MESSAGE)
                resetCountdown()
                startButton?.visibility = View.VISIBLE
                pauseButton?.visibility = View.GONE

            }
        })
    }

    /**
     * Each handled tick posts the next one, so the chain runs until remainingTime reaches 0 or a
     * caller removes the message.
     */
    inner class TickCallback : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (msg.what == TICK_MESSAGE) {
                // The value is decremented before it is shown, so the first reading after start is
                // one second under the full length, e.g. 1800 becomes 1799.
                remainingTime--

                val text: String = SportStepJsonUtils.getTimeByMinStep(remainingTime)

                minText?.setText(text)

                // 如果没到时间继续读秒
                if (remainingTime > 0L) {
                    tickHandler.sendEmptyMessageDelayed(
                        TICK_MESSAGE,
                        TICK_INTERVAL_MS
                    )
                } else {
                    tickHandler.removeMessages(TICK_MESSAGE)
                    startButton?.visibility = View.VISIBLE
                    pauseButton?.visibility = View.GONE
                    resetCountdown()
                }
            }
            // Returning false lets the Handler also run its own handleMessage, which a plain
            // Handler leaves empty.
            return false
        }
    }

    /**
     * Sets the label, the hint and remainingTime together for the current halfHourMode. The
     * hard-coded labels must match HALF_HOUR_SECONDS and HOUR_SECONDS. It never touches the tick
     * chain, so each caller decides whether ticking stops or continues.
     */
    private fun resetCountdown() {
        if (halfHourMode) {
            minText?.setText("30:00")
            timeDesc?.setText("点击数字切换为60min")
            remainingTime = HALF_HOUR_SECONDS
        } else {
            minText?.setText("60:00")
            timeDesc?.setText("点击数字切换为30min")
            remainingTime = HOUR_SECONDS
        }
    }

    override fun onDestroyView() {
        // Removing the pending tick keeps TickCallback from running after this fragment's view is
        // gone.
        tickHandler.removeMessages(TICK_MESSAGE)
        super.onDestroyView()
    }

    /**
     * flag = 1 时只保留不大于第二个计数值的选项
     * */
    private fun showEndDialog(flag: Int = 0, callback: (String) -> Unit) {
        val dialog = Dialog(context, com.zm.sport_zy.R.style.DialogCommon)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        val view: View = View.inflate(context, R.layout.xxld_dialog_end, null)

        dialog.setContentView(view)

        // The window is full width, sized to its content and anchored to the bottom, so the
        // options appear as a sheet along the bottom edge.
        val window: Window = dialog.getWindow()!!
        var lp: WindowManager.LayoutParams = window.getAttributes()
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        window.setAttributes(lp)
        if (flag == 1) {
            // The second count's text decides how many top options to hide; for example, 3 hides
            // tv_end4 and tv_end5. A null view reads as 0. Values outside 1 to 4 hide nothing, and
            // non-numeric text makes toInt throw.
            when ((countTimeTwo?.text ?: 0).toString().toInt()) {
                1 -> {
                    view.findViewById<TextView>(R.id.tv_end5).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end4).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end3).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end2).visibility = View.GONE
                }
                2 -> {
                    view.findViewById<TextView>(R.id.tv_end5).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end4).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end3).visibility = View.GONE
                }
                3 -> {
                    view.findViewById<TextView>(R.id.tv_end5).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_end4).visibility = View.GONE
                }
                4 -> {
                    view.findViewById<TextView>(R.id.tv_end5).visibility = View.GONE
                }
            }
        }
        // Every option gets a listener that passes its own label to callback, so callers receive
        // the chosen option's text as the new count string.
        view.findViewById<TextView>(R.id.tv_end1).setOnClickListener(
            EndOptionClickListener1(
                view.findViewById(R.id.tv_end1), callback, dialog
            )
        )
        view.findViewById<TextView>(R.id.tv_end2).setOnClickListener(
            EndOptionClickListener2(
                view.findViewById(R.id.tv_end2), callback, dialog
            )
        )
        view.findViewById<TextView>(R.id.tv_end3).setOnClickListener(
            EndOptionClickListener3(
                view.findViewById(R.id.tv_end3), callback, dialog
            )
        )
        view.findViewById<TextView>(R.id.tv_end4).setOnClickListener(
            EndOptionClickListener4(
                view.findViewById(R.id.tv_end4), callback, dialog
            )
        )
        view.findViewById<TextView>(R.id.tv_end5).setOnClickListener(
            EndOptionClickListener5(
                view.findViewById(R.id.tv_end5), callback, dialog
            )
        )
        dialog.show()

    }

    /**
     * Sends the option's current text to callback and then dismisses the dialog. Because callback
     * runs first, its view updates happen while the dialog is still showing. The four listener
     * classes below have the same body.
     */
    class EndOptionClickListener1(
        private val textView: TextView,
        private val callback: (String) -> Unit,
        private val dialog: Dialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke(textView.text.toString())
            dialog.dismiss()
        }
    }

    class EndOptionClickListener2(
        private val textView: TextView,
        private val callback: (String) -> Unit,
        private val dialog: Dialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke(textView.text.toString())
            dialog.dismiss()
        }
    }

    class EndOptionClickListener3(
        private val textView: TextView,
        private val callback: (String) -> Unit,
        private val dialog: Dialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke(textView.text.toString())
            dialog.dismiss()
        }
    }

    class EndOptionClickListener4(
        private val textView: TextView,
        private val callback: (String) -> Unit,
        private val dialog: Dialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke(textView.text.toString())
            dialog.dismiss()
        }
    }

    class EndOptionClickListener5(
        private val textView: TextView,
        private val callback: (String) -> Unit,
        private val dialog: Dialog
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            callback.invoke(textView.text.toString())
            dialog.dismiss()
        }
    }

    /**
     * TICK_MESSAGE is only the what code that links the posts, removals and hasMessages checks.
     * HALF_HOUR_SECONDS is 1800 and HOUR_SECONDS is 3600.
     */
    companion object {
        /**
         * 读秒间隔，单位毫秒
         */
        private val TICK_INTERVAL_MS = 1000L

        /**
         * 读秒消息
         */
        private val TICK_MESSAGE = 3

        /**
         * 半小时秒数
         */
        val HALF_HOUR_SECONDS = 30L * 60

        /**
         * 一小时秒数
         */
        val HOUR_SECONDS = 60L * 60
    }

}
