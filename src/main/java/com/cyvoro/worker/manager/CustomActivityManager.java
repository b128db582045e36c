/*
 * Process-wide singleton holding weak references to two activities, which callers read back by
 * index.
 */
package com.cyvoro.worker.manager;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 记录当前正在显示的两个Activity
 */

public class CustomActivityManager {
    /**
     * Weak references let the activities be garbage-collected; a collected activity reads back as
     * null.
     */
    private WeakReference<Activity>  topActivity;
    private WeakReference<Activity>  secondActivity;
    private CustomActivityManager(){}

    private static CustomActivityManager customActivityManager=new CustomActivityManager();

    public static CustomActivityManager getInstance(){
        return customActivityManager;
    }

    public Activity getActivity(int index){
     // Index 0 yields the top activity and every other index yields the second; an unset or
     // collected reference gives null.
     return index==0?(topActivity!=null?topActivity.get():null):(secondActivity!=null?secondActivity.get():null);
    }

    public void setTopActivity(Activity activity){
        topActivity=new WeakReference<Activity>(activity);
    }

    public void setSecondActivity(Activity activity){
        secondActivity=new WeakReference<Activity>(activity);
    }


}
