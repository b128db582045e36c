// Stand-in for Colorful's CThemeInterface (io.multimoon.colorful): an activity that follows the
// app's theme settings. handleOnCreate colours the status bar with the primary colour's dark shade
// and notes the settings; handleOnResume recreates the activity when they changed since.
package io.multimoon.colorful

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

interface CThemeInterface {
    var themeString: String

    fun handleOnCreate(activity: AppCompatActivity, savedInstanceState: Bundle?, baseTheme: BaseTheme, override: Boolean) {
        val defaults = colorfulDefaults ?: return
        activity.window.statusBarColor = defaults.primaryColor.dark
        themeString = defaults.toString()
    }

    fun handleOnResume(activity: AppCompatActivity) {
        val defaults = colorfulDefaults ?: return
        if (themeString != defaults.toString()) activity.recreate()
    }
}
