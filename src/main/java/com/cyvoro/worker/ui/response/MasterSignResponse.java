package com.cyvoro.worker.ui.response;

/**
 * 封装基本后台通讯模型
 */
public class MasterSignResponse extends BaseListResponse<MasterSignBean> {

}
