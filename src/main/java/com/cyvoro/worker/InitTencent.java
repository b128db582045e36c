package com.cyvoro.worker;

import android.app.Application;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatService;
import com.cyvoro.worker.utils.Common;

public class InitTencent {
    /**
     * Call with the Application object; StatConfig.setDebugEnable(true) always runs before StatService.registerActivityLifecycleCallbacks receives it.
     */
    public static void initNow(Application application){
        Common.showLog("你怕不怕？");
        // 初始化腾讯统计
        StatConfig.setDebugEnable(true);
        StatService.registerActivityLifecycleCallbacks(application);
    }
}
