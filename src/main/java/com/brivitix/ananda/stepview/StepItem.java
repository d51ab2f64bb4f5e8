package com.brivitix.ananda.stepview;

/**
 * One step of a StepView: the id and name it is built from, and its position in the view's list,
 * which the view assigns when the list is set.
 */
public final class StepItem {
    private final String id;
    private final String name;
    private int index;

    public StepItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    void setIndex(int index) {
        this.index = index;
    }
}
