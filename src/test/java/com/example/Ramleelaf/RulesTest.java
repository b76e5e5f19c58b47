/*
 * Robolectric tests of edge rules: the star image chosen per review rating, ImageLoader keeping
 * its placeholder, both parsers returning null on bad replies, every screen surviving an
 * unreachable server, and the review details menu mapping grid positions to sections. The last two
 * build their activities directly instead of going through Home.
 */
package com.example.Ramleelaf;

import static com.example.Ramleelaf.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SlidingDrawer;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.imageparsing.ImageLoader;
import com.example.Ramleelaf.parsing.JSONParsing;
import com.example.Ramleelaf.parsing.jsonparsingarray;
import com.example.Ramleelaf.reviewcontent.Reviewdetails;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * An address whose fetch must end in null from both parsers.
	 */
	static final String MISSING = "http://www.appserver.example/mobileApp/missing.php";
	/**
	 * An address that answers with a picture, not JSON: ImageLoader can decode it, while the
	 * parsers must reject it.
	 */
	static final String PICTURE = "http://www.appserver.example/images/cast1.png";

	@Test
	public void aFourStarReviewShowsFourRatingsAndOthersThreeRatings() throws Exception {
		// Row 0 holds a four-star review and row 1 some other rating, as the test name states.
		Review screen = section("8");
		assertEquals(R.drawable.fourratings,
				shown((ImageView) row(screen, R.id.newslistview, 0).findViewById(R.id.starimage)));
		assertEquals(R.drawable.threeratings,
				shown((ImageView) row(screen, R.id.newslistview, 1).findViewById(R.id.starimage)));
	}

	@Test
	public void imageLoaderKeepsThePlaceholderWithoutAPicture() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ImageLoader loader = new ImageLoader(activity);
		// Three cases: no url, a url with no picture behind it, and a real picture.
		ImageView none = new ImageView(activity), missing = new ImageView(activity), found = new ImageView(activity);
		loader.DisplayImage(null, none);
		loader.DisplayImage("http://www.appserver.example/images/missing.jpg", missing);
		loader.DisplayImage(PICTURE, found);
		waitForPicture(found);
		// After the good picture arrives, a further 500 ms gives the failing fetch time to end;
		// without the wait, the placeholder check could pass before that fetch had finished.
		long end = System.currentTimeMillis() + 500;
		waitFor(() -> System.currentTimeMillis() > end);
		assertEquals(R.drawable.placeholder, shown(none));
		assertEquals(R.drawable.placeholder, shown(missing));
	}

	@Test
	public void parsersGiveNullForAnUnknownAddressOrAReplyThatIsNotJson() {
		// Each call either fails to fetch or gets text the JSON constructors reject; both paths
		// are caught and end in null.
		assertNull(new JSONParsing().getJSONFromUrl(MISSING));
		assertNull(new JSONParsing().getJSONFromUrl(PICTURE));
		assertNull(new jsonparsingarray().getJSONFromUrl(MISSING));
		assertNull(new jsonparsingarray().getJSONFromUrl(PICTURE));
	}

	/** With no server, each screen opens with an empty menu, its "Loading..." dialog closes and no task crashes. */
	@Test
	public void everyScreenOpensEmptyWhenTheServerCannotBeReached() throws Exception {
		// Background threads such as the download tasks report uncaught exceptions into this list;
		// it is synchronized because several threads may add to it.
		List<Throwable> crashes = Collections.synchronizedList(new ArrayList<Throwable>());
		Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
		String port = System.getProperty("http.proxyPort");
		// Takes a free port and closes it at once, so nothing is listening there when the proxy
		// ports point at it.
		ServerSocket socket = new ServerSocket(0);
		String closed = String.valueOf(socket.getLocalPort());
		socket.close();
		System.setProperty("http.proxyPort", closed);
		System.setProperty("https.proxyPort", closed);
		try {
			// The booking screen is skipped because it finishes at once and has no grid.
			for (Class<?> screen : HomeTest.SECTIONS.values()) {
				if (screen == bookticket.class)
					continue;
				Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
				// Each screen must still bind an adapter, with no cells, and its loading dialog
				// must be closed.
				assertEquals(screen.getName(), 0, adapter(activity, R.id.content).getCount());
				assertFalse(screen.getName(), ShadowDialog.getLatestDialog().isShowing());
			}
			assertTrue(crashes.toString(), crashes.isEmpty());
		} finally {
			System.setProperty("http.proxyPort", port);
			System.setProperty("https.proxyPort", port);
			Thread.setDefaultUncaughtExceptionHandler(handler);
		}
	}

	@Test
	public void reviewDetailsMenuOpensEachSectionAndReviewsOnlyClosesTheDrawer() {
		// Expected target for each grid position of the Reviewdetails menu; null marks the reviews
		// cell, whose tap only closes the drawer.
		Class<?>[] sections = { MainActivity.class, synopsis.class, directorsnote.class, castandcrew.class,
				gallery.class, fffff.class, Twitterintegration.class, news.class, null, bookticket.class };
		Reviewdetails details = Robolectric.buildActivity(Reviewdetails.class).setup().get();
		GridView menu = details.findViewById(R.id.content);
		for (int pos = 0; pos < sections.length; pos++) {
			SlidingDrawer drawer = details.findViewById(R.id.slidingDrawer);
			drawer.open();
			// Tapped by position directly, not through menuIds.
			menu.performItemClick(null, pos, 0);
			Intent started = shadowOf(details).getNextStartedActivity();
			// Every tap must close the drawer, whether or not it starts a screen.
			assertFalse("position " + pos, drawer.isOpened());
			if (sections[pos] == null)
				assertNull(started);
			else
				assertEquals("position " + pos, sections[pos].getName(), started.getComponent().getClassName());
		}
	}
}
