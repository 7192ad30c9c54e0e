/*
 * Starts the app the way the launcher does, finding the activity declared for the main launcher
 * intent, and checks that it asks for an ad only after a short delay and that its first three
 * buttons open the all-channels, favorites and about screens; it also checks the about screen's
 * text. root gives the first view inside an activity's content frame, which ChannelsTest uses too.
 */
package com.ixvinix.swedentv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuListActivityTest {

	@Test
	@SuppressWarnings("unchecked")
	public void startsFromLauncherOpensEachScreenAndAsksForAnAd() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		String name = context.getPackageManager().queryIntentActivities(launcher, 0)
				.get(0).activityInfo.name;
		Activity menu = Robolectric.buildActivity(
				(Class<? extends Activity>) Class.forName(name), launcher).setup().get();
		assertFalse(adRequested());
		// No showAd is logged right after setup but one is after the main looper runs for 150 ms,
		// so the request is delayed yet comes within 150 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
		assertTrue(adRequested());

		ViewGroup buttons = (ViewGroup) root(menu);
		Class<?>[] screens = { AllChannelsActivity.class, FavoriteChannelsActivity.class,
				AboutActivity.class };
		for (int i = 0; i < screens.length; i++) {
			buttons.getChildAt(i).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void aboutShowsItsText() {
		Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals(about.getString(R.string.about_text), ((TextView) root(about)).getText());
	}

	static android.view.View root(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static boolean adRequested() {
		// StartAppAd logs each of its calls under this tag, so a showAd message marks an ad
		// request.
		return ShadowLog.getLogsForTag("StartAppAd").stream()
				.anyMatch(log -> log.msg.equals("showAd"));
	}
}
