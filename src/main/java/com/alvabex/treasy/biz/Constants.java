package com.alvabex.treasy.biz;

/** Shared values. */
public class Constants {

    /** The newest admission-data year: the default year of enrolment plans and score lines. */
    public static String year = "2024";
}
