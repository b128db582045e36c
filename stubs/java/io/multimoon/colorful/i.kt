// Stand-in for Colorful's Defaults (io.multimoon.colorful, short name i): the app's theme settings.
package io.multimoon.colorful

data class i(
    val primaryColor: k,
    val accentColor: k,
    val useDarkTheme: Boolean,
    val translucent: Boolean,
)
