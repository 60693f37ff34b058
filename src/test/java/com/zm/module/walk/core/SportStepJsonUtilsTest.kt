/*
 * Checks the edges of the format: 1799 s gives 29:59, 3600 s gives 60:00 because the minutes don't
 * wrap, and 0 is zero-padded.
 */
package com.zm.module.walk.core

import org.junit.Assert.assertEquals
import org.junit.Test

class SportStepJsonUtilsTest {

    @Test
    fun showsMinutesAndSecondsWithoutWrappingTheHour() {
        assertEquals("29:59", SportStepJsonUtils.getTimeByMinStep(1799))
        assertEquals("60:00", SportStepJsonUtils.getTimeByMinStep(3600))
        assertEquals("00:00", SportStepJsonUtils.getTimeByMinStep(0))
    }
}
