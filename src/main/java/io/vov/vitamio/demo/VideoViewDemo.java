/*
 * Full-screen player that reads the selected video number from the "data" preferences and streams
 * the matching .mp4 with standard playback controls. When no number is stored, it defaults to 1.
 */
package io.vov.vitamio.demo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 播放MainActivity中选中的视频，序号（从1开始）存于"data"中的whichShiPinSelect
 */
public class VideoViewDemo extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置窗体不显示标题和全屏显示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		int which = getSharedPreferences("data", MODE_PRIVATE).getInt("whichShiPinSelect", 1);
		VideoView videoView = new VideoView(this);
		// Content is set only after the window feature and flags, because Android requires
		// requestWindowFeature to run before any content is added.
		setContentView(videoView);
		videoView.setMediaController(new MediaController(this));
		// For a stored 7, the URI ends in "/7.mp4".
		videoView.setVideoURI(Uri.parse("http://video.example/" + which + ".mp4"));
		videoView.start();
	}
}
