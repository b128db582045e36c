/*
 * Holds two lists of named choices, brands and machine types, for adding a part; each entry
 * carries only a name.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;
import java.util.List;

/**
 * Brand and machine-type choices for adding a part.
 */
public class BrandAndType implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<BrandListBean> brandList;
    private List<MachineTypeListBean> machineTypeList;

    public List<BrandListBean> getBrandList() {
        return brandList;
    }

    public List<MachineTypeListBean> getMachineTypeList() {
        return machineTypeList;
    }

    /**
     * Each nested bean is static and Serializable, so the whole object can be serialised as one.
     */
    public static class BrandListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;

        public String getName() {
            return name;
        }
    }

    /**
     * Same shape as BrandListBean, but a separate type so each list keeps its own element type.
     */
    public static class MachineTypeListBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;

        public String getName() {
            return name;
        }
    }
}
