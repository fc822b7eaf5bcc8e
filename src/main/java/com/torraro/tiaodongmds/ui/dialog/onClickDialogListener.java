/*
 * Single-method callback interface that hands an int posistion to its implementer.
 */
package com.torraro.tiaodongmds.ui.dialog;

public interface onClickDialogListener {
    void onClickDialog(int posistion);
}
