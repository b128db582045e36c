// Stand-in for Colorful's initColorful (io.multimoon.colorful): keeps the app's theme settings for
// the activities that use them.
package io.multimoon.colorful

import android.app.Application

internal var colorfulDefaults: Defaults? = null

fun initColorful(application: Application, defaults: Defaults) {
    colorfulDefaults = defaults
}
