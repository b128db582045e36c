/*
 * Contract for a view-side data holder that keeps an int status and lists of IdNameItem records
 * and passes selected items to a callback.
 */
package com.cyvoro.worker.data;

import com.cyvoro.worker.adapter.BaseListAddapter;
import com.cyvoro.worker.ui.interf.CallBack;

import java.util.List;

public interface ViewDataModel {
    void setStatus(int status);
    int getStatus();
    <T extends BaseListAddapter.IdNameItem> void setData(List<T> ... ds);
    <T extends BaseListAddapter.IdNameItem> List<T> getData(int status);
    <T extends BaseListAddapter.IdNameItem> void onDataChanged(T item);
    <T extends BaseListAddapter.IdNameItem> T setModel(T item);
    <T extends BaseListAddapter.IdNameItem> T getModel(T item);
    /**
     * Calls the callback at once with the item unchanged; a null result throws
     * NullPointerException.
     */
    default <T> void onSelect(CallBack<T> result,T item){
        result.doSomething(item);
    }
}
