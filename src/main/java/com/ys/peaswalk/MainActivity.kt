package com.ys.peaswalk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zm.sport_zy.fragment.ZyRunFragment

/** Shows the home screen; the router puts the other screens in its place. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, ZyRunFragment())
                .commit()
        }
    }
}
