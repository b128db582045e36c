package com.cyvoro.worker.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Contract for a fragment-style view: its layout id, view setup, received data, and access to
 * context and activity.
 */
public interface IView {

    /**
     * 设置Fragment要显示的布局
     * @return 布局的id
     */
    int layout();

    /**
     * 初始化控件
     * @param rootView 根布局
     */
    void initView(View rootView);

    Context context();
    /**
     * 获取穿过来的数据
     * @param bundle
     */
    void bundle(Bundle bundle);
    void activityBundle(Bundle bundle);
    void initData();

    /**
     * 返回activity方法
     */
    FragmentActivity activity();
}
