/*
 * An immutable pair of add time and content; only content has a getter.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

/**
 * One remark under a remark group.
 */
public class ChildEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String addtime;
    private String content;

    public ChildEntity(String addtime, String content) {
        this.addtime = addtime;
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
