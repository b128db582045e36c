package com.chinaums.mpos.net.base;

/**
 * 查询接口的基类
 */
public abstract class QueryResponse extends NormalResponse {
}
