/*
 * Upload callback: onSuccess receives a file string and a size, and onFailure receives nothing.
 */
package com.torraro.tiaodongmds.interfaces;

public interface OnUploadSuccessListener {
    void onSuccess(String file, int size);
    void onFailure();
}
