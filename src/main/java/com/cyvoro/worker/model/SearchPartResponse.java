/*
 * Wraps a parts search reply whose element holds a parts list plus two flag strings. It exposes
 * the list through ListElement and guards every getter against a missing element, returning an
 * empty list or an empty string.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.interf.model.BaseObjectResponse;
import com.cyvoro.worker.interf.structure.ListElement;
import com.cyvoro.worker.model.response.PartResponse;

import java.util.ArrayList;
import java.util.List;

public class SearchPartResponse extends BaseObjectResponse<SearchPartResponse.Inner> implements ListElement<PartResponse.ElementBean> {


    /**
     * A missing element gives a fresh empty list, but when element exists its list is returned as
     * is and may be null.
     */
    @Override
    public List<PartResponse.ElementBean> getList() {
        if (element == null) return new ArrayList<>();
        return element.list;
    }

    /**
     * Returns "" when there is no element, otherwise the flag exactly as received.
     */
    public String isFactory() {
        if (element == null) return "";
        return element.isfactory;
    }

    public String isMaster() {
        if (element == null) return "";
        return element.ismaster;
    }

    /**
     * Holds the fields of the reply's element; the fields are private and only read by the getters
     * above.
     */
    static class Inner {
        private List<PartResponse.ElementBean> list;
        private String isfactory;//是否是厂家人员	1
        private String ismaster;//主件
    }
}
