/*
 * Static UI helpers: a centred custom toast and three short view animations. Each call builds a
 * fresh toast or animation and keeps no state between calls. Because they touch views, they must
 * run on the UI thread, as the click handlers that call them do.
 */
package com.example.mali.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.Toast;

import com.mali.corporation.dizigui.shipin.R;

/**
 * 该类中包含了本程序所需要的各种工具方法以及效果方法
 */
public class Util {
	/*
	 * 显示吐司
	 * 
	 * @parameter str_show 需要显示的字符串, context需要显示吐司的context
	 */
	public static void showToast(String str_show, Context context) {
		// The toast's look comes from R.layout.toast_show, and its text goes onto the button with
		// id button_str_show. That layout must contain the button, or setText fails on null.
		View toastRoot = LayoutInflater.from(context).inflate(R.layout.toast_show, null);
		Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(toastRoot);
		Button button_str_show = toastRoot.findViewById(R.id.button_str_show);
		button_str_show.setText(str_show);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}

	/**
	 * 给当前View添加一个点击的效果
	 * */
	public static void addViewClickEffect(View view) {
		AnimationSet animationSet = new AnimationSet(true);
		// Shrinks the view to 80% of its width and height around its centre, because the pivot is
		// 0.5 of its own size on each axis.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(500);
		scaleAnimation.setRepeatMode(Animation.REVERSE);
		// One repeat in REVERSE mode plays the shrink backwards, so the view ends at full size
		// after about 1000 ms in total.
		scaleAnimation.setRepeatCount(1);
		animationSet.addAnimation(scaleAnimation);
		view.startAnimation(animationSet);
	}

	/**
	 * 给当前ListView的item添加一个点击的效果
	 * */
	public static void addListViewItemClickEffect(View view) {
		AnimationSet animationSet = new AnimationSet(true);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.3f);
		// Without fillAfter, the view snaps back to full opacity after 100 ms, giving a brief
		// flash rather than a lasting fade.
		alphaAnimation.setDuration(100);
		animationSet.addAnimation(alphaAnimation);
		view.startAnimation(animationSet);
	}

	/**
	 * 添加移入动画——从父布局中间水平移回原位，并伴有弹性效果，开始时显示该View
	 */
	public static void addWelcomeGotoNextStageAnimation00(final View view) {
		// Starts offset by half the parent's width and slides to its laid-out position. For
		// example, in a 1000-pixel-wide parent it begins 500 pixels to the right.
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT,
				0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
		animation.setDuration(6000);
		// 弹性效果
		animation.setInterpolator(new BounceInterpolator());
		animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				// Making the view visible only when the slide begins lets callers keep it hidden
				// until then.
				view.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
			}
		});
		view.startAnimation(animation);
	}
}
