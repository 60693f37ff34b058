package com.zm.module.walk.core

object SportStepJsonUtils {

    /** Seconds as minutes and seconds, two digits each; the minutes do not wrap at 60. */
    fun getTimeByMinStep(seconds: Long): String = "%02d:%02d".format(seconds / 60, seconds % 60)
}
