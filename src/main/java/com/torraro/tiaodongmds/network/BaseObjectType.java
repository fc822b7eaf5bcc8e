/*
 * Response envelope whose result is a single object; getObject returns that field, which may be
 * null.
 */
package com.torraro.tiaodongmds.network;

public class BaseObjectType<T>  extends BaseHeader {
    public T result;

    public T getObject(){
        return result;
    }

    @Override
    public String toString() {
        return "BaseObjectType{" + "result=" + result + '}';
    }
}
