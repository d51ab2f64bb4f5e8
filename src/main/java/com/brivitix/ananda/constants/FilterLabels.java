package com.brivitix.ananda.constants;

public final class FilterLabels {

    /**
     * Same text as ProductType.ALL's label. Changing only one makes them unequal.
     */
    private static final String allLabel = "All";

    /** Instance accessor that forwards to the static getter. */
    public static final class FilterLabelsReader {
        private FilterLabelsReader() { }

        public final String getAllLabel() { return FilterLabels.getAllLabel(); }
    }

    public static final FilterLabelsReader reader = new FilterLabelsReader();

    public static final String getAllLabel() { return allLabel; }
}
