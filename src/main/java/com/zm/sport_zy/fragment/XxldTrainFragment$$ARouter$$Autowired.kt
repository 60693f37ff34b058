/*
 * Sets XxldTrainFragment.type from the fragment's arguments bundle under the key "type" during
 * ARouter injection. A bundle without that key gives 0, and a null arguments bundle throws.
 */
package com.zm.sport_zy.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `XxldTrainFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: XxldTrainFragment = target as XxldTrainFragment

        substitute.type = substitute.arguments!!.getInt("type")

    }

}
