package com.brivitix.ananda.constants;

/**
 * The pages the server's reply names in its redirect, in the order of the proposal flow. The
 * screens read the same value as code, value or path.
 */
public enum RedirectPage {
    EKYCCONSENT_PAGE("ekycconsent"),
    ADD_PAGE("address"),
    BASIC_INFO("basicinfo"),
    OCCUPATION_PAGE("occupation"),
    ADD_INFO_PAGE("addinfo"),
    PREV_POLICY_PAGE("prevpolicy"),
    FAMILY_PAGE("family"),
    HEALTH_PAGE("health"),
    FEMALE_LIFE_PAGE("femalelife"),
    DEATH_BENEFIT_PAGE("deathbenefit"),
    NOMINEE_PAGE("nominee"),
    CORONA_PAGE("corona"),
    SECTION_45_PAGE("section45"),
    VIEWPDF_PAGE("viewpdf");

    private final String code;

    RedirectPage(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return code;
    }

    public String getPath() {
        return code;
    }
}
