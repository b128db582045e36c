package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * 备注历史信息
 */

public class RemarkModel implements Serializable {
    /**
     * No serialVersionUID is declared, so the default computed one applies.
     */
    public String id;//	备注编号
    public String uname;//	联系人
    public String status;//		服务进度
    public String content;//	备注信息
    public String addtime;//	备注时间

}
