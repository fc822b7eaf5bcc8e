/*
 * Runtime-retained annotation for fields holding one string name, so code can read it by
 * reflection.
 */
package com.torraro.tiaodongmds.network;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ParamName {
    String value();
}
