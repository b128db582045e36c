// Stand-in for Colorful's settings facade, ColorfulDelegate (io.multimoon.colorful). YXGApp imports
// it and calls nothing on it.
package io.multimoon.colorful

class ColorfulDelegate
