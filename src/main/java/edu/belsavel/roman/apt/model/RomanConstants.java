/*
 * Shared field label and upper limits for the repeat counts of pass plans, legs and observations.
 */
package edu.belsavel.roman.apt.model;

@SuppressWarnings( "java:S115" )
public class RomanConstants {
    public static final String NUMBER_OF_VISITS = "Number Of Visits";
    public static int MAX_PASS_PLAN_REPEATS = 250;
    public static int MAX_LEG_REPEATS = 250;
    public static int MAX_OBSERVATION_REPEATS = 100;
}
