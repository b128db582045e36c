package com.chinaums.mpos.model.transaction.data;

/**
 * Has no fields. It is referenced only as RequestBundle.detail.
 */
public class ExtraInfo {
}
