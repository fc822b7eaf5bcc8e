/*
 * Response envelope whose result is a list, read through getList and getSize.
 */
package com.torraro.tiaodongmds.network;

import java.util.List;

public class BaseSequenceType<T> extends BaseHeader {
    private List<T> result;

    public List<T> getList() {
        return result;
    }

    /**
     * Returns 0 for a null result, so a missing list counts as empty, while getList still returns
     * null.
     */
    public int getSize(){
        return result == null ? 0 : result.size();
    }

    @Override
    public String toString() {
        return "BaseSequenceType{" + "result=" + result + '}';
    }
}
