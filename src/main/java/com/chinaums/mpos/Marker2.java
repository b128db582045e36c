package com.chinaums.mpos;

/**
 * 标记接口
 */
public interface Marker2 {
}
