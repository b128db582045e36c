/*
 * Global static switches read elsewhere; isDev and isNetwork start false, the rest as assigned.
 */
package com.cyvoro.worker.ui;

public class Dev {
    public static boolean isDev;// 测试功能
    public static boolean isNetwork;// 网上下载发布
    public static boolean isNewProject = true;// 新领域项目
    public static boolean showAlert = true;
    public static boolean showNewTree = false;// 行政树形结构
    public static boolean showVideo = false;// 网申支持视频
}
