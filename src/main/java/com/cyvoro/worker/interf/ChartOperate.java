/*
 * Contract to add or delete one part element, then refresh the UI.
 */
package com.cyvoro.worker.interf;

import com.cyvoro.worker.model.response.PartResponse;

public interface ChartOperate {
    void addOne(PartResponse.ElementBean part);

    boolean deleteOne(PartResponse.ElementBean part);

    void updateUI();
}
