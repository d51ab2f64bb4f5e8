/*
 * Lists product types, each with a display label from getLabel; ALL's label "All" is the same text
 * FilterLabels holds.
 */
package com.brivitix.ananda.constants;

/**
 * Product type with its label.
 */
public enum ProductType {
    ALL("All"),
    ENDOWMENT("Endowment"),
    HEALTH("Health"),
    ULIP("ULIP"),
    TERM("Term"),
    PENSION("Pension"),
    MONEY_BACK("Moneyback"),
    WHOLE_LIFE("Whole Life");

    private final String label;

    ProductType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
