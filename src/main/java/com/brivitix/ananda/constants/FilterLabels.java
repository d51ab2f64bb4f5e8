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

        /** The same label under the name the plans screen reads. */
        public final String getAll() { return FilterLabels.getAllLabel(); }
    }

    public static final FilterLabelsReader reader = new FilterLabelsReader();

    /** The same reader under the name Kotlin-style callers use. */
    public static final FilterLabelsReader Companion = reader;

    public static final String getAllLabel() { return allLabel; }
}
