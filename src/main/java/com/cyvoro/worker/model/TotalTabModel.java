/*
 * Plain holder that pairs a tab index with a TotalType value, an int state and an optional
 * message; it extends no base item. The three-argument constructor leaves message null.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.enumtypes.TotalType;

public class TotalTabModel {

    public int tabIndex;
    public int state;
    public TotalType type;

    public String message;


    public TotalTabModel(int tabIndex, TotalType type, int state) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.state = state;
    }

    public TotalTabModel(int tabIndex, TotalType type, int state, String message) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.state = state;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TotalCountModel{" +
                "tabIndex=" + tabIndex +
                ", state=" + state +
                ", type=" + type +
                ", message=" + message +
                '}';
    }
}
