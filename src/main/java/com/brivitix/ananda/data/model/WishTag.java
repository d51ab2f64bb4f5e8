/*
 * Mutable holder of an int id, a String value and a selection flag, with a primitive id that
 * cannot be null and no checks on any input.
 */
package com.brivitix.ananda.data.model;

public final class WishTag {
    private int id;

    private String value;

    private boolean isSelected;

    /**
     * Leaves id 0, value null and isSelected false; the two-argument constructor also leaves
     * isSelected false.
     */
    public WishTag(){}

    public WishTag(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public WishTag(int id, String value, boolean isSelected) {
        this.id = id;
        this.value = value;
        this.isSelected = isSelected;
    }

    public final int getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
