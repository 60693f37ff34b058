package com.zm.common

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the screen that the route table registers for a path in place of the current one, on
 * the back stack. ARouter's navigation() can't create an androidx Fragment, so the class is
 * taken from the completed postcard.
 */
class Router(private val fragment: Fragment) {

    fun push(path: String, params: Map<String, Any> = emptyMap()) {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val target = postcard.destination.getConstructor().newInstance() as Fragment
        target.arguments = bundleOf(*params.toList().toTypedArray())
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, target)
            .addToBackStack(path)
            .commit()
    }

    fun back() {
        fragment.parentFragmentManager.popBackStack()
    }
}
