/*
 * Holds one update item's text, given to the constructor, plus an isImportant flag that stays
 * false until a caller sets it.
 */
package com.cyvoro.worker.model;

public class UpdateModel {
    public UpdateModel (String item) {
        this.item =item;
    }
    
    public String item;
    public boolean isImportant;

    @Override
    public String toString() {
        return "UpdateModel{" +
                "item='" + item + '\'' +
                ", isImportant=" + isImportant +
                '}';
    }
}
