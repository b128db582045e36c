package com.cyvoro.worker;

import android.app.Application;

import com.tencent.stat.d_2;
import com.tencent.stat.m;
import com.cyvoro.worker.utils.Common;

public class InitTencent {
    /**
     * Call with the Application object; d_2.a(true) always runs before m.a receives it.
     */
    public static void initNow(Application application){
        Common.showLog("你怕不怕？");
        // 初始化腾讯统计
        d_2.a(true);
        m.a(application);
    }
}
