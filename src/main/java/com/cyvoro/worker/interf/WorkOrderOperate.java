/*
 * Adds or deletes one work order element; deleteOne reports a boolean; updateUI refreshes.
 */
package com.cyvoro.worker.interf;

import com.cyvoro.worker.model.response.WorkOrderResponse;

public interface WorkOrderOperate {
    void addOne(WorkOrderResponse.ElementBean order);

    boolean deleteOne(WorkOrderResponse.ElementBean order);

    void updateUI();
}
