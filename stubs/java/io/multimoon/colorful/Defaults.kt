// Stand-in for Colorful's Defaults (io.multimoon.colorful): the app's theme settings.
package io.multimoon.colorful

data class Defaults(
    val primaryColor: ThemeColor,
    val accentColor: ThemeColor,
    val useDarkTheme: Boolean,
    val translucent: Boolean,
)
