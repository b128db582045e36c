package com.cyvoro.worker.ui

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel

/**
 * 首页 banner列表解析类型
 */
class BannerResultType : TypeToken<Base<List<CommonModel>>?>()
