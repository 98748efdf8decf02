package com.taltevo.android.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen, fragment or static launcher as the target of router paths. The named query
 * parameters are handed on as extras of the given type; the others stay strings.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface Router {
    String[] value();

    String[] stringParams() default {};

    String[] longParams() default {};

    String[] intParams() default {};

    String[] booleanParams() default {};

    String[] byteParams() default {};
}
