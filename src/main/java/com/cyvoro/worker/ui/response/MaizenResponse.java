/*
 * Exposes one list from the wrapped element: the maizeng list if non-null, even when it is empty,
 * else the zhekou list, else null. A null element throws NullPointerException.
 */
package com.cyvoro.worker.ui.response;

import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.structure.ListElement;

import java.util.List;

public class MaizenResponse extends BaseObjectResponse<SunrainGood> implements ListElement<SunrainGood.MaizengBean> {
    @Override
    public List<SunrainGood.MaizengBean> getList() {
        if(element.getMaizeng()!=null){
            return element.getMaizeng();
        }
        if(element.getZhekou()!=null){
            return element.getZhekou();
        }
        return null;
    }
}
