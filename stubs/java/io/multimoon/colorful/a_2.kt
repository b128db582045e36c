// Stand-in for Colorful's BaseTheme (io.multimoon.colorful, short name a_2): the base style an
// activity's theme is built on.
package io.multimoon.colorful

enum class a_2 { THEME_APPCOMPAT, THEME_MATERIAL }
