/*
 * Mutable holder pairing an Integer id and a String value with a selection flag that callers flip
 * via setSelected; none of its members check input.
 */
package com.brivitix.ananda.data.model;

public final class PlanTagModel {
    /**
     * The 0 only survives the no-argument constructor; the other constructors store the given id
     * as is, including null, and setId accepts null too.
     */
    private Integer id = 0;
    private String value;
    private boolean isSelected;

    public PlanTagModel(){}
    public PlanTagModel(Integer id, String value) {
        this.id = id;
        this.value = value;
    }
    public PlanTagModel(Integer id, String value, boolean isSelected) {
        this.id = id;
        this.value = value;
        this.isSelected = isSelected;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setValue(String value) {
        this.value = value;
    }
}
