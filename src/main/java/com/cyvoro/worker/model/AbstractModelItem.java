/*
 * Base row model for FlexibleAdapter lists, holding an id, title, subtitle and a free extra
 * object. Equality and hash depend only on id, so two rows with the same id count as the same item
 * whatever their title or subtitle.
 */
package com.cyvoro.worker.model;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.io.Serializable;

/**
 * Base of the FlexibleAdapter rows: an id (used for equality), a title, a subtitle and an extra
 * object the row can carry.
 */
public abstract class AbstractModelItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    /**
     * getSubtitle returns "" rather than null until a subtitle is set.
     */
    private CharSequence subtitle = "";
    private Object extra;

    public AbstractModelItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public AbstractModelItem setExtra(Object extra) {
        this.extra = extra;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AbstractModelItem)) {
            return false;
        }
        String other = ((AbstractModelItem) o).id;
        // Two null ids count as equal; hashCode gives 0 for null, which keeps equal items at equal
        // hashes.
        return id == null ? other == null : id.equals(other);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
