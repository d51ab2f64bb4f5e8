/*
 * The `redirect` values the stand-in for the insurer's server (see StubServer) answers with,
 * named like the members of the app's constants.RedirectPage that its fragments compare them
 * with. The app's RedirectPage carries the same strings (INFO_PAGE is LoginFragment's literal).
 */
package com.brivitix.ananda.stub;

public enum Redirect {
    INFO_PAGE("infopage"),            // password login (LoginFragment compares the literal)
    EKYCCONSENT_PAGE("ekycconsent"),  // lead capture -> eKYC
    ADD_PAGE("address"),              // eKYC confirmed -> address page
    BASIC_INFO("basicinfo"),          // address -> basic info
    OCCUPATION_PAGE("occupation"),    // basic info -> occupation
    ADD_INFO_PAGE("addinfo"),         // occupation -> additional info
    PREV_POLICY_PAGE("prevpolicy"),   // additional info -> previous policies
    FAMILY_PAGE("family"),     // previous policies -> family history
    HEALTH_PAGE("health"),            // family history -> health (habits)
    FEMALE_LIFE_PAGE("femalelife"),   // medical -> female life (female life assured)
    DEATH_BENEFIT_PAGE("deathbenefit"), // medical / female life -> death benefit
    NOMINEE_PAGE("nominee"),          // death benefit -> nomination
    CORONA_PAGE("corona"),            // nomination -> corona questions
    SECTION_45_PAGE("section45"),     // corona -> declarations (Sections 41/45)
    VIEWPDF_PAGE("viewpdf");          // ACR -> proposal options (view PDF, pay link)

    public final String value;

    Redirect(String value) {
        this.value = value;
    }
}
