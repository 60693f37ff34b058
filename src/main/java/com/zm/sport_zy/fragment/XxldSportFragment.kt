/*
 * A routed screen that only inflates its layout; the home screen's first top entry opens it.
 */
package com.zm.sport_zy.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.qn.xxld.R
import com.zm.common.BaseFragment

/**
 * Router.push finds this class by this path, through the hw_run route group.
 */
@Route(path = "/hw_run/xxld_sport")
class XxldSportFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.xxld_fragment_sport, container, false)
    }
}
