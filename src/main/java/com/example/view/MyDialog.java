/*
 * A Dialog whose theme and content view are both fixed when it is constructed.
 */
package com.example.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定主题显示给定布局的对话框
 */
public class MyDialog extends Dialog {
	public MyDialog(Context context, View layout, int theme) {
		super(context, theme);
		setContentView(layout);
	}
}
