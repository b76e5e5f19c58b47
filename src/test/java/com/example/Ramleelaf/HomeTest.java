/*
 * Robolectric tests of the Home screen and of every screen's menu drawer, run against the feeds
 * the app downloads. SECTIONS ties each menu id to the activity it opens, in the menu's order.
 * Both tests drive the drawer through the Steps helpers, which wait for feeds to arrive and read
 * back the intents that taps started.
 */
package com.example.Ramleelaf;

import static com.example.Ramleelaf.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.brarolin.ramleela.R;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * Insertion order is kept, so iteration follows the menu's order; the keys are strings in the
	 * form they take in menuIds.
	 */
	static final Map<String, Class<?>> SECTIONS = new LinkedHashMap<String, Class<?>>();
	static {
		SECTIONS.put("11", MainActivity.class);
		SECTIONS.put("1", synopsis.class);
		SECTIONS.put("3", directorsnote.class);
		SECTIONS.put("2", castandcrew.class);
		SECTIONS.put("4", gallery.class);
		SECTIONS.put("9", fffff.class);
		SECTIONS.put("10", Twitterintegration.class);
		SECTIONS.put("7", news.class);
		SECTIONS.put("8", Review.class);
		SECTIONS.put("6", bookticket.class);
	}

	@Test
	public void homeShowsTheMenuFeedAndOpensTheTappedSection() {
		MainActivity home = home();
		ListAdapter menu = adapter(home, R.id.content);
		// One title per cell as its adapter draws it; the expected list fixes both the count, ten,
		// and the order.
		String[] titles = new String[menu.getCount()];
		for (int i = 0; i < titles.length; i++)
			titles[i] = ((TextView) row(home, R.id.content, i).findViewById(R.id.item_text)).getText().toString();
		assertEquals(Arrays.asList("HOME", "SYNOPSIS", "DIRECTORS NOTE", "CAST & CREW", "GALLERY", "FACEBOOK",
				"TWITTER", "NEWS", "REVIEWS", "BOOK TICKETS"), Arrays.asList(titles));
		// Passes once the first cell's icon has replaced the placeholder, meaning its picture was
		// downloaded.
		waitForPicture((ImageView) row(home, R.id.content, 0).findViewById(R.id.item_image));

		assertEquals(synopsis.class.getName(), tapMenu(home, "1").getComponent().getClassName());
	}

	/** Every screen's drawer: the handle swaps, each cell opens its section, the screen's own cell closes it. */
	@Test
	public void everyDrawerCellOpensItsSectionAndTheScreensOwnCellClosesTheDrawer() {
		home();
		for (Map.Entry<String, Class<?>> screenEntry : SECTIONS.entrySet()) {
			// The booking screen finishes in onCreate and has no drawer, so it is skipped as a
			// screen but is still tapped as a cell below.
			if (screenEntry.getKey().equals("6"))
				continue;
			Activity screen = Robolectric.buildActivity(screenEntry.getValue().asSubclass(Activity.class)).setup().get();
			adapter(screen, R.id.content);
			// Every id is tapped with the drawer freshly opened, the screen's own id included.
			for (String id : SECTIONS.keySet()) {
				String where = screenEntry.getValue().getSimpleName() + ", cell " + id;
				SlidingDrawer drawer = screen.findViewById(R.id.slidingDrawer);
				ImageView handle = screen.findViewById(R.id.handle);
				drawer.open();
				assertEquals(where, R.drawable.band, shown(handle));
				assertEquals(where, ViewGroup.LayoutParams.MATCH_PARENT, handle.getLayoutParams().width);
				Intent started = tapMenu(screen, id);
				// The screen's own cell starts nothing and only closes the drawer, and closing
				// also resets the handle's image and width.
				if (id.equals(screenEntry.getKey())) {
					assertNull(where, started);
					assertFalse(where, drawer.isOpened());
					assertEquals(where, R.drawable.menuopen, shown(handle));
					assertEquals(where, ViewGroup.LayoutParams.WRAP_CONTENT, handle.getLayoutParams().width);
				} else {
					assertEquals(where, SECTIONS.get(id).getName(), started.getComponent().getClassName());
					// Closed so the next open fires the open listener again and the handle checks
					// start from the closed state.
					drawer.close();
				}
			}
		}
	}
}
