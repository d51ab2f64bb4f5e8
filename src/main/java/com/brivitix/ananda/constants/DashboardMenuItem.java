/*
 * Defines the dashboard's menu entries as enum constants, each carrying the display text that
 * getLabel and getValue both return.
 */
package com.brivitix.ananda.constants;

/**
 * Dashboard menu entry with its label.
 */
public enum DashboardMenuItem {
    /**
     * values() lists the entries in this declaration order; CASES_SUMMARY.getValue() returns
     * "Cases Summary", the same as its getLabel().
     */
    PREM_CALC_AND_LEAD_GEN("Premium Calculator & Lead generation"),
    CASES_SUMMARY("Cases Summary"),
    ADMIN_JOBS("Admin Jobs"),
    ENQUIRY("Enquiry"),
    PENDING_LEADS("Pending Leads"),
    PENDING_PROPOSALS("Pending Proposals"),
    PENDING_CUSTOMER_VER("Pending for Customer Verification"),
    COMPLETED_AND_FPR("Completed Proposals & FPR"),
    RESEND_LINKS("Resend Links"),
    OPEN_LINKS("Open Links"),
    UIDAI_LINKS("UIDAI Links"),
    OTHER_LINKS("Other Links"),
    PROPOSAL_STATUS("Proposal Status"),
    BOC("BOC Enquiry"),
    ESIGN("e-Sign Enquiry"),
    SEND_FPR("Send FPR");

    private final String label;

    DashboardMenuItem(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * The label, under the name the cases screen reads it by.
     */
    public final String getValue() {
        return label;
    }
}
