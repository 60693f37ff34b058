package com.zm.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's screens: fills @Autowired fields from the arguments, calls
 * onFragmentFirstVisible once for each created view, the first time it is resumed with it, and
 * gives the screen its router.
 */
open class BaseFragment : Fragment() {

    val router by lazy { Router(this) }

    private var firstVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firstVisible = true
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFragmentFirstVisible()
        }
    }

    open fun onFragmentFirstVisible() {
    }
}
