/*
 * Runtime-visible marker for methods that carries a minimum gap between clicks in milliseconds,
 * 2000 by default.
 */
package com.ixleria.newglish.utils.xclickutil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    long value() default 2000;
}
