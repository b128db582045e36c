/*
 * Row data with an id, display text and an optional extra value for each position.
 */
package com.cyvoro.worker.adapter.holder

interface ContentModel {
    val id : String
    val content : String
    fun getExtra(pos: Int = 0): Any?
}
