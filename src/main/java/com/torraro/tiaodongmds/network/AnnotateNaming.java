/*
 * Gson field naming strategy. A field carrying ParamName is written under that annotation's value,
 * and any other field keeps its Java name unchanged.
 */
package com.torraro.tiaodongmds.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.reflect.Field;

public class AnnotateNaming implements FieldNamingStrategy {
    @Override
    public String translateName(Field f) {
        ParamName a = f.getAnnotation(ParamName.class);
        return a != null ? a.value() : FieldNamingPolicy.IDENTITY.translateName(f);
    }
}
