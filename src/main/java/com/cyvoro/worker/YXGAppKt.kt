/*
 * Casts any Context's application context to YXGApp, throwing ClassCastException otherwise.
 */
package com.cyvoro.worker

import android.content.Context

val Context.yxgApp : YXGApp
    get() = this.applicationContext as YXGApp
