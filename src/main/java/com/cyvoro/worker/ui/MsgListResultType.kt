package com.cyvoro.worker.ui

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.MsgModel

/**
 * 消息列表解析类型
 */
class MsgListResultType : TypeToken<Base<List<MsgModel>>?>() {
}
