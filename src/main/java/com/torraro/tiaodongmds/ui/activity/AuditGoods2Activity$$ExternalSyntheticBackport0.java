/*
 * Declares an empty final class in the activity package, with no fields or methods.
 */
package com.torraro.tiaodongmds.ui.activity;

public final /* synthetic */ class AuditGoods2Activity$$ExternalSyntheticBackport0 {
}
