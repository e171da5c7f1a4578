/*
 * Main screen: a grid of 34 thumbnail cells whose taps lead to the video player, plus a Settings
 * button and an exit dialog on Back. A tap first passes a network check. On mobile data it then
 * consults the "warningWhetherOpen" flag, which both Settings and the warning dialog write in the
 * private "data" preferences. The chosen cell is saved as a 1-based number under
 * "whichShiPinSelect" in that file before VideoViewDemo starts, so it is passed through
 * preferences, not the Intent.
 */
package com.example.view;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;

import com.example.dada.GuShiData;
import com.example.mali.util.JudgeNewworkCanUse;
import com.example.mali.util.Util;
import com.mali.corporation.dizigui.shipin.R;

import io.vov.vitamio.demo.VideoViewDemo;

import java.util.ArrayList;
import java.util.List;

/**
 * 本Activity是显示视频列表，同时也统领整个程序的其它Activity的开关。
 */
public class MainActivity extends Activity {

	/**
	 * Created in onCreate and wired to the adapter and to the tap handler.
	 */
	private GridView gridView;
	private ImageAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置窗体不显示标题和全屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The title-bar request and the fullscreen flag come before setContentView, because
		// requesting a window feature after content is set throws.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// 点击setting打开设置页面
		final ImageButton bt_set = findViewById(R.id.setting);
		bt_set.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Util.addViewClickEffect(bt_set);
				Intent it01 = new Intent(MainActivity.this, Settings.class);
				startActivity(it01);
				overridePendingTransition(R.anim.in_translate_top, R.anim.out_translate_top);
			}
		});

		// 加载相关数据
		GuShiData.getGuShiNameData();
		// 如果没有网络，就显示提示用户打开网络
		if (!JudgeNewworkCanUse.checkNetworkAvailable(this)) {
			// This is only a startup warning: the grid is still built, and every tap checks the
			// network again.
			Util.showToast("手机没有网络，请连接网络!", MainActivity.this);
		}
		gridView = findViewById(R.id.gridView);
		adapter = new ImageAdapter(this, gridView);
		// makeData supplies one single-item list per cell, 34 in total.
		adapter.setData(makeData());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				// There are three branches: with no network it only shows a toast; on mobile data
				// the dialog is shown depending on the flag; any other available network starts
				// the video directly.
				if (!JudgeNewworkCanUse.checkNetworkAvailable(MainActivity.this)) {
					// 如果检测到用户没有网络，就吐司提醒用户连接网络
					Util.showToast("您的手机没有网路，请先连接网络", MainActivity.this);
				} else if (JudgeNewworkCanUse.checkPhoneNetworkAvailable(MainActivity.this)) {
					// 如果检测到用户是移动网络时，就弹出提示框
					SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
					// The flag defaults to 0 when it was never written. So on mobile data no
					// dialog appears until the user turns the reminder on in Settings.
					int whether_warning = pref.getInt(Settings.WARNING_WHETHER_OPEN, 0);
					// 检测用户的设置是否要求打开消耗流量提醒时有使用
					if (whether_warning == 1) {
						showWarningDialog(position);
					} else {
						SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
						// Cell positions start at 0, so position 0 is stored as 1. This is the
						// same numbering as the keys "1" to "34" in GuShiData.pinyin_name.
						editor.putInt("whichShiPinSelect", position + 1);
						editor.commit();
						Intent it01 = new Intent(MainActivity.this, VideoViewDemo.class);
						startActivity(it01);
					}
				} else {
					// This is the path for an available network that the mobile check rejects; it
					// starts the video with no prompt.
					SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
					editor.putInt("whichShiPinSelect", position + 1);
					editor.commit();
					Intent it01 = new Intent(MainActivity.this, VideoViewDemo.class);
					startActivity(it01);
				}
			}
		});
	}

	/**
	 * 组建图像数据集合，用于显示缩略图
	 */
	private List<List<String>> makeData() {
		List<List<String>> imageUrls = new ArrayList<List<String>>();

		// i runs from 1 to 34 inclusive, so the list has 34 entries, one per title in GuShiData.
		// Entry i sits at grid position i-1.
		for (int i = 1; i < 35; i++) {
			List<String> itemList = new ArrayList<String>();
			itemList.add("http://thumbs.example/" + i + ".jpg");
			imageUrls.add(itemList);
		}
		return imageUrls;
	}

	/**
	 * 点击返回键，弹出确定是否退出程序的对话框
	 */
	public void showExitAppDialog() {
		// 获取Dialog布局
		LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
		View layout = inflater.inflate(R.layout.dialog_exit_app, null);
		final MyDialog dialog = new MyDialog(MainActivity.this, layout, R.style.dialog);
		// 调整dialog背景大小
		Window dialogWindow = dialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		// The dialog's width is set to 80% of the display width. For example, a 1080-pixel-wide
		// screen gives (int)(1080*0.8) = 864.
		p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕0.8
		dialogWindow.setAttributes(p);
		dialog.show();
		Button shuo_ming_first = layout.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("  确定退出程序?");
		Button shuo_ming_second = layout.findViewById(R.id.shuo_ming_second);
		// The shared dialog layout has extra text rows; hiding these two leaves only the question
		// shown.
		shuo_ming_second.setVisibility(View.GONE);
		Button shuo_ming_third = layout.findViewById(R.id.secong_star);
		shuo_ming_third.setVisibility(View.GONE);
		ImageButton close_image = layout.findViewById(R.id.close_image);
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		// 确定退出按钮
		Button about_us = layout.findViewById(R.id.about_us);
		about_us.setText("确  定");
		Button close_button = layout.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
				// finish closes only this Activity, which is the screen the app returns to from
				// its other screens.
				finish();
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 当手机是移动网络时，弹出的警告框
	 * 
	 * @parameter position 点击的视频位置
	 */
	public void showWarningDialog(final int position) {
		// 获取Dialog布局
		LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
		View layout = inflater.inflate(R.layout.dialog_warning, null);
		final MyDialog dialog = new MyDialog(MainActivity.this, layout, R.style.dialog);
		// 调整dialog背景大小
		Window dialogWindow = dialog.getWindow();
		WindowManager m = getWindowManager();
		Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
		WindowManager.LayoutParams p = dialogWindow.getAttributes();
		p.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕0.8
		dialogWindow.setAttributes(p);
		dialog.show();
		Button shuo_ming_first = layout.findViewById(R.id.shuo_ming_first);
		shuo_ming_first.setText("继续会耗费您大量流量，\n确定继续？");
		final Button bt_check = layout.findViewById(R.id.bt_check);
		ImageButton close_image = layout.findViewById(R.id.close_image);
		bt_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				SharedPreferences pref = getSharedPreferences("data", MODE_PRIVATE);
				int whether_warning = pref.getInt(Settings.WARNING_WHETHER_OPEN, 0);
				// The handler reads the stored flag and writes its opposite. This dialog only
				// opens when the flag is 1, so the first tap turns the reminder off and a second
				// tap turns it back on. The drawable and toast follow the new state.
				if (whether_warning == 1) {
					bt_check.setBackgroundResource(R.drawable.check);
					Util.showToast("您关闭了流量消耗提醒！", MainActivity.this);
					SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
					editor.putInt(Settings.WARNING_WHETHER_OPEN, 0);
					editor.commit();
				} else {
					bt_check.setBackgroundResource(R.drawable.notcheck);
					Util.showToast("您打开了流量消耗提醒！", MainActivity.this);
					SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
					editor.putInt(Settings.WARNING_WHETHER_OPEN, 1);
					editor.commit();
				}
			}
		});
		close_image.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
		// 继续播放按钮
		Button about_us = layout.findViewById(R.id.about_us);
		about_us.setText("继  续");
		Button close_button = layout.findViewById(R.id.close_button);
		about_us.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Continuing stores the cell number and starts the video whatever the checkbox
				// shows. The toggle affects only later taps.
				dialog.dismiss();
				SharedPreferences.Editor editor = getSharedPreferences("data", MODE_PRIVATE).edit();
				editor.putInt("whichShiPinSelect", position + 1);
				editor.commit();
				Intent it01 = new Intent(MainActivity.this, VideoViewDemo.class);
				startActivity(it01);
			}
		});
		close_button.setText("取  消");
		close_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * 按下返回键时弹出退出程序的对话框
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean b = true;
		int keyaction = event.getAction();
		// Only the ACTION_DOWN of Back opens the dialog. Returning true consumes it, so the
		// default Back handling does not finish the Activity; other keys go to super.
		if (keyCode == KeyEvent.KEYCODE_BACK && keyaction == KeyEvent.ACTION_DOWN) {
			showExitAppDialog();
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

}
