/*
 * Settings screen that writes the mobile-data reminder flag read by MainActivity. Tapping open
 * stores 1 and tapping close stores 0, each followed by finishing the screen. The flag is kept
 * under WARNING_WHETHER_OPEN in the private "data" preferences, the same file and key MainActivity
 * reads and toggles.
 */
package com.example.view;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.example.mali.util.Util;
import com.mali.corporation.dizigui.shipin.R;

/*
 * 本Activity为设置界面，提供设置用户是否开关 “消耗流量提醒”功能
 */
public class Settings extends Activity {
	/**
	 * MainActivity also reads this key. If it is renamed on only one side, reads fall back to the
	 * default 0, so the reminder silently stays off.
	 */
	public static final String WARNING_WHETHER_OPEN = "warningWhetherOpen";
	Button bt_open;// 打开
	Button bt_close;// 关闭

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置窗体不显示标题和全屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.settings);
		bt_open = findViewById(R.id.bt_open);
		bt_close = findViewById(R.id.bt_close);
		bt_open.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.showToast("流量消耗提醒功能已经打开",Settings.this);
				SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putInt(WARNING_WHETHER_OPEN, 1);
				// commit writes synchronously before finish, so MainActivity sees the new value on
				// the next grid tap.
				editor.commit();
				finish();
			}
		});
		bt_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Util.showToast("流量消耗提醒功能已经关闭",Settings.this);
				SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putInt(WARNING_WHETHER_OPEN, 0);
				editor.commit();
				finish();
			}
		});
		findViewById(R.id.close_settings).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves without writing, so the stored flag keeps whatever value it had.
				finish();
			}
		});
	}
}
