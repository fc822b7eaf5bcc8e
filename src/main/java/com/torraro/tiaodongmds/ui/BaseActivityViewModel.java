package com.torraro.tiaodongmds.ui;

import androidx.lifecycle.ViewModel;

/**
 * View model type of BaseActivity's second type argument.
 */
public class BaseActivityViewModel extends ViewModel {
}
