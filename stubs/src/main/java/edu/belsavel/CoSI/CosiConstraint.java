// Stand-in for the host editor's CoSI constraint engine (not the real host): marks a constraint method.
package edu.belsavel.CoSI;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A no-argument method that Cosi runs at initialization and again after each model change. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface CosiConstraint {
    /** Lower priorities run first. */
    int priority() default 50;
}
