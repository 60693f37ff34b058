/*
 * Builds a screen with three cards that flip between title and description on tap, a horizontal
 * tips list that snaps one item at a time, and four text buttons that route to other screens.
 * onCreateView only inflates the layout; all lookups and wiring wait for onFragmentFirstVisible.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.qn.xxld.R
import com.zm.common.BaseFragment
import com.zm.sport_zy.adapter.XxldHomeAdapter

class ZyRunFragment : BaseFragment() {

    /**
     * Built on first access in onFragmentFirstVisible and kept for the fragment's lifetime.
     */
    private val homeAdapter by lazy { XxldHomeAdapter() }

    /**
     * Handed to the adapter as its data: a short label first, then two long paragraphs.
     */
    var tips = mutableListOf("图片", "拳击的起源可以追溯到远古时代。考古学家从公元前40世纪描写战争的埃及象形文字中，发现了有用于拳斗的护具“皮绷带”的描述，埃及士兵用这种“皮绷带”保护身体不受伤害，把肩臂到拳的部位全部包裹起来进行战斗。拳击是从埃及经过地中海的克里特传播到古希腊的。",
        "拳击比赛标准护手绷带长二点五米，宽五厘米。欧洲拳击锦标赛、世界拳击锦标赛、世界杯拳击赛和奥运会拳击比赛的主办国，应为每名参赛运动员的每场比赛提供绷带。护手绷带会由拳套管理员在发给拳手拳套的同时发放，而且每场比赛必须发放新的绷带。参赛运动员必须使用大会统一发放的绷带。护手绷带一般都采用吸水性很强的棉纱制成，不要用其它质地的布料。")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.hw_run_fragment, container, false)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Each card's listener holds the same view that is clicked, so the view that spins is also
        // the one whose text changes. A missing id leaves that card without a listener.
        val breathCard = view?.findViewById<AppCompatTextView>(R.id.tv_card1)
        breathCard?.setOnClickListener(BreathCardClickListener(breathCard))
        val shoulderCard = view?.findViewById<AppCompatTextView>(R.id.tv_card2)
        shoulderCard?.setOnClickListener(ShoulderCardClickListener(shoulderCard))
        val spineCard = view?.findViewById<AppCompatTextView>(R.id.tv_card3)
        spineCard?.setOnClickListener(SpineCardClickListener(spineCard))
        view?.findViewById<RecyclerView>(R.id.rv_tips)?.let {
            it.adapter = homeAdapter
            it.layoutManager = LinearLayoutManager(
                it.context, LinearLayoutManager.HORIZONTAL, false
            )
            // Makes a fling settle with one tip in place, so the list is browsed page by page.
            PagerSnapHelper().attachToRecyclerView(it)
            homeAdapter.setNewData(tips)
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_top1)?.let {
            it.setOnClickListener {
                router.push("/hw_run/xxld_sport")
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_top2)?.let {
            it.setOnClickListener {
                router.push("/hw_run/xxld_change")
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_bottom1)?.let {
            it.setOnClickListener {
                // Both bottom buttons push the same training route; only the type argument, 0 here
                // and 1 below, tells them apart.
                router.push(
                    "/hw_run/xxld_train", mapOf(
                        "type" to 0
                    )
                )
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.tv_bottom2)?.let {
            it.setOnClickListener {
                router.push(
                    "/hw_run/xxld_train", mapOf(
                        "type" to 1
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
