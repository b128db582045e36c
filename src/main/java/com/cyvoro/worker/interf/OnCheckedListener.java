/*
 * Generic callback to add or delete one item, then refresh the UI.
 */
package com.cyvoro.worker.interf;

public interface OnCheckedListener<Target> {
    void addOne(Target t);

    void deleteOne(Target t);

    void updateUI();
}
