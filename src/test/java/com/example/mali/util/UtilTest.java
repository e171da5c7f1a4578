/*
 * Runs the Util animation helpers on a plain View under Robolectric and checks which animation
 * each one leaves on the view. The click effect leaves a set starting with a scale, the list-item
 * effect a set starting with a fade, and the welcome transition a plain translation.
 */
package com.example.mali.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void effectsStartTheirAnimations() {
		View view = new View(RuntimeEnvironment.getApplication());
		Util.addViewClickEffect(view);
		assertTrue(((AnimationSet) view.getAnimation()).getAnimations().get(0) instanceof ScaleAnimation);
		Util.addListViewItemClickEffect(view);
		assertTrue(((AnimationSet) view.getAnimation()).getAnimations().get(0) instanceof AlphaAnimation);

		Util.addWelcomeGotoNextStageAnimation00(view);
		assertTrue(view.getAnimation() instanceof TranslateAnimation);
		// Steps the translation by one frame so the test can check that it has not hidden the
		// view.
		view.getAnimation().getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
		assertEquals(View.VISIBLE, view.getVisibility());
	}
}
