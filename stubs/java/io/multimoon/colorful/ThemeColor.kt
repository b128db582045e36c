// Stand-in for Colorful's ThemeColor (io.multimoon.colorful): the theme colours, each with its
// primary and dark shade (Material palette 500 / 700).
package io.multimoon.colorful

enum class ThemeColor(val primary: Int, val dark: Int) {
    RED(0xFFF44336.toInt(), 0xFFD32F2F.toInt()),
    PINK(0xFFE91E63.toInt(), 0xFFC2185B.toInt()),
}
