/*
 * Adds nothing to BaseActivityViewModel, so this screen's view model behaves exactly like its
 * base.
 */
package com.torraro.tiaodongmds.ui.activity.model;

import com.torraro.tiaodongmds.ui.BaseActivityViewModel;

public class RegisterViewModel extends BaseActivityViewModel {
}
