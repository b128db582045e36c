// Stand-in for Colorful's settings facade (io.multimoon.colorful, short name l). YXGApp imports it
// and calls nothing on it.
package io.multimoon.colorful

class l
