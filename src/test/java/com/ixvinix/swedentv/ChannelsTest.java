/*
 * Runs under Robolectric to check the channel screens against the channel list parsed from the
 * app's asset: the all-channels list, the detail screen's labelled fields, the favorites list
 * built through detail screens, and the case with no favorites. assertListOpens checks a list's
 * rows through its adapter and that tapping one starts DetailActivity with that channel as the
 * Channel extra.
 */
package com.ixvinix.swedentv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ixvinix.common.Utils;
import com.ixvinix.item.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {

	/**
	 * Parsed with Utils, so asset.get(i) is the i-th channel in the asset; each test gets its own
	 * instance.
	 */
	private final ArrayList<Channel> asset = Utils.parseJson(Utils.readFileFromAsset(
			RuntimeEnvironment.getApplication(), "splashscreen.png"));

	@Test
	public void allChannelsListsTheAssetInOrderAndOpensTheTappedOne() {
		Activity activity = Robolectric.buildActivity(AllChannelsActivity.class).setup().get();
		assertListOpens(activity, R.id.channel_lv, 1, "SVT1", "SVT2", "TV4", "Kanal 5", "TV3");
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void detailShowsTheFirstSatellitesFieldsBehindTheirLabels() {
		Activity detail = detail(asset.get(0));
		int[] ids = { R.id.position_txt, R.id.satellite_txt, R.id.beam_eirp_txt,
				R.id.frequency_txt, R.id.system_txt, R.id.sr_fec_txt, R.id.encription_txt,
				R.id.packages_txt, R.id.lang_txt };
		String[] texts = { "Position: 0.8°W", "Satellite: Thor 5", "Beam EIRP: Nordic",
				"Frequency: 11216 V", "System: DVB-S2", "SR_FEC: 30000-3/4", "Encription: Conax",
				"Packages: Allente", "Lang: Swedish" };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(texts[i], ((TextView) detail.findViewById(ids[i])).getText().toString());
		}
	}

	@Test
	public void parseJsonGivesAnEmptyListForMalformedText() {
		assertTrue(Utils.parseJson("[{\"name\": \"SVT1\", \"satellites\": [").isEmpty());
	}

	@Test
	public void channelsAddedOnTheirDetailAreFavoritesOnceEachInOrder() {
		// Clicking the last child of each detail screen's root adds that channel; index 2 is added
		// twice with index 0 between, and since addToFavorites skips a stored name, the favorites
		// end as TV4 then SVT1.
		for (Channel channel : new Channel[] { asset.get(2), asset.get(0), asset.get(2) }) {
			ViewGroup root = (ViewGroup) MenuListActivityTest.root(detail(channel));
			root.getChildAt(root.getChildCount() - 1).performClick();
		}
		Activity favorites = Robolectric.buildActivity(FavoriteChannelsActivity.class).setup().get();
		assertListOpens(favorites, R.id.favorite_channel_lv, 1, "TV4", "SVT1");
	}

	@Test
	public void withNoFavoritesFileTheToastShowsAndNoListIsSet() {
		// A fresh Robolectric run has no favorites file, so readFile returns null here.
		Activity favorites = Robolectric.buildActivity(FavoriteChannelsActivity.class).setup().get();
		assertEquals("No favorite channel", ShadowToast.getTextOfLatestToast());
		assertNull(((ListView) favorites.findViewById(R.id.favorite_channel_lv)).getAdapter());
	}

	private static Activity detail(Channel channel) {
		return Robolectric.buildActivity(DetailActivity.class,
				new Intent().putExtra("Channel", channel)).setup().get();
	}

	private static void assertListOpens(Activity activity, int listId, int tap, String... names) {
		ListView list = activity.findViewById(listId);
		assertEquals(names.length, list.getCount());
		for (int i = 0; i < names.length; i++) {
			// Each row is built with a null convertView, so getView inflates a new row every time.
			assertEquals(names[i], ((TextView) list.getAdapter().getView(i, null, list)).getText());
		}
		shadowOf(list).performItemClick(tap);
		// The tap must start DetailActivity, and tap also indexes names, so the extra's name must
		// match the tapped row.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(names[tap], ((Channel) next.getSerializableExtra("Channel")).getName());
	}
}
