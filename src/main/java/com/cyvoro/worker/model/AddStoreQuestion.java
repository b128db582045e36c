/*
 * Read-only holder of a question group's grade and its sub-questions, each with its own id and
 * grade.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;
import java.util.List;

/**
 * A shop-visit question group with its scored sub-questions.
 */
public class AddStoreQuestion implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ChildBean> child;
    private String grade;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getGrade() {
        return grade;
    }

    /**
     * Static and Serializable so each sub-question serialises together with its group.
     */
    public static class ChildBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String grade;
        private String id;

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }
    }
}
