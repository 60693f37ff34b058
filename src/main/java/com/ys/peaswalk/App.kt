package com.ys.peaswalk

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.alibaba.android.arouter.routes.`ARouter$$Group$$hw_run`

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        ARouter.init(this)
        // ARouter's own group (its autowired service, for inject) and the app's route table.
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$hw_run`())
    }
}
