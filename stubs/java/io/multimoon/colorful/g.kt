// Stand-in for Colorful's initColorful (io.multimoon.colorful, short name g.a): keeps the app's
// theme settings for the activities that use them.
package io.multimoon.colorful

import android.app.Application

object g {
    internal var defaults: i? = null

    /** initColorful(application, defaults) */
    fun a(application: Application, defaults: i) {
        this.defaults = defaults
    }
}
