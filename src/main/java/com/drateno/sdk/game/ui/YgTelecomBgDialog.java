/*
 * A Dialog subclass that adds nothing beyond its Context constructor.
 */
package com.drateno.sdk.game.ui;

import android.app.Dialog;
import android.content.Context;

/**
 * 电信支付时的背景对话框
 */
public class YgTelecomBgDialog extends Dialog {

    public YgTelecomBgDialog(Context context) {
        super(context);
    }
}
