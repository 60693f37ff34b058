/*
 * Spins the tapped view a full 360 degrees on its Y axis over 800 ms. At the end of the animation,
 * it alternates the card between a lumbar-flexion title and a longer four-point-kneeling
 * instruction.
 */
package com.zm.sport_zy.fragment

import android.animation.Animator
import android.animation.ObjectAnimator
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class SpineCardClickListener(
    private val card: AppCompatTextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        val animator = ObjectAnimator.ofFloat(v, "rotationY", v.rotation, v.rotation + 360).setDuration(800)
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Text that is not exactly the title, including the first layout text, becomes the
                // 16sp title; the title becomes the 12sp instruction.
                if (card.text == "腰椎屈曲") {
                    card.text = "四足姿势开始，膝盖着地，收缩放松髋部肌肉"
                    card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                } else {
                    card.text = "腰椎屈曲"
                    card.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
    }
}
