package com.ys.peaswalk

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android does: the manifest's launcher activity, under the manifest's Application. */
fun launchApp(): AppCompatActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val launcher = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
    return Robolectric.buildActivity(launcher, intent).setup().get()
}

/** Runs what the main looper has due after [millis] more milliseconds. */
fun idle(millis: Long = 0) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}

/** The screen that the router shows now. */
fun AppCompatActivity.screen() = supportFragmentManager.findFragmentById(android.R.id.content)

/** Taps a view of the current screen, as a user would, and lets the app handle it. */
fun AppCompatActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}
