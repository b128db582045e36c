package com.cyvoro.worker

import android.content.Context

/** The text as an Int; 0 when it is null, empty or not a number. */
fun getInt(text: String?): Int = text?.trim()?.toIntOrNull() ?: text?.trim()?.toDoubleOrNull()?.toInt() ?: 0

/** The text as a Float; 0 when it is null, empty or not a number. */
fun getFloat(text: String?): Float = text?.trim()?.toFloatOrNull() ?: 0f

/** The text as a Long; 0 when it is null, empty or not a number. */
fun getLong(text: String?): Long = text?.trim()?.toLongOrNull() ?: text?.trim()?.toDoubleOrNull()?.toLong() ?: 0L

/** dp to whole pixels on this device. */
fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

fun dp2px(context: Context, dp: Int): Int = dp2px(context, dp.toFloat())

@JvmName("dp2pxOf")
fun Context.dp2px(dp: Int): Int = dp2px(this, dp.toFloat())
