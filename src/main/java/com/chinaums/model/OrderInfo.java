/*
 * A plain data holder with public fields for an order and its list of item strings.
 */
package com.chinaums.model;

import java.util.List;

public class OrderInfo {
    public String orderId;
    public String terminalId;
    public String orderTime;
    public String shopId;
    public List<String> items;
}
