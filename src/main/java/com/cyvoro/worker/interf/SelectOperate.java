/*
 * Generic add-or-delete-one contract; deleteOne returns a boolean, and updateUI refreshes.
 */
package com.cyvoro.worker.interf;

public interface SelectOperate<FuckXijinpin> {
    void addOne(FuckXijinpin fuckXijinpin);

    boolean deleteOne(FuckXijinpin fuckXijinpin);

    void updateUI();
}
