// Stand-in for Colorful's BaseTheme (io.multimoon.colorful): the base style an activity's theme is
// built on.
package io.multimoon.colorful

enum class BaseTheme { THEME_APPCOMPAT, THEME_MATERIAL }
