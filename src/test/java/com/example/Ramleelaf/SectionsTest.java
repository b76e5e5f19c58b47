/*
 * Robolectric tests that open each section from Home's drawer, then check what it shows from its
 * feed and what its taps start. Each test waits for feed data or pictures with Steps.waitFor and
 * reads rows through the screen's own adapter. Started intents are followed with Steps.start, so
 * detail screens receive the same extras the list put in.
 */
package com.example.Ramleelaf;

import static com.example.Ramleelaf.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarolin.ramleela.R;
import com.example.Ramleelaf.youtube.DeveloperKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	/**
	 * Text of the TextView with the given id inside view.
	 */
	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Polls until the view shows exactly the expected text; sections set their text from
	 * background results, so an immediate read could still see the layout's initial text.
	 */
	static void waitForText(Activity screen, int id, String expected) {
		TextView view = screen.findViewById(id);
		waitFor(() -> expected.equals(view.getText().toString()));
	}

	@Test
	public void synopsisShowsTheSynopsis() throws Exception {
		waitForText(section("1"), R.id.synopsistext,
				"A village stage, a forbidden love and a feud older than both families.");
	}

	@Test
	public void directorsNoteShowsTheNoteAndTheDirector() throws Exception {
		directorsnote screen = section("3");
		// The director's picture counts as loaded once it is no longer the placeholder.
		waitForText(screen, R.id.directnotetext, "I wanted the colours of the festival to carry the story.");
		waitForPicture((ImageView) screen.findViewById(R.id.direimage));
	}

	@Test
	public void castListOpensAMembersDetailsAndBackReturns() throws Exception {
		castandcrew screen = section("2");
		// Three cast members in the feed, with Ram in row 0.
		assertEquals(3, adapter(screen, R.id.castlistview).getCount());
		assertEquals("Ram", text(row(screen, R.id.castlistview, 0), R.id.castname));

		// Row 1's tap must start castdetails; its text is checked without waiting, so it must be
		// set as soon as the screen is set up.
		castdetails details = start(tap(screen, row(screen, R.id.castlistview, 1)));
		assertEquals("The lead, heir of the rival clan.", text(details.getWindow().getDecorView(), R.id.castdetails));
		waitForPicture((ImageView) details.findViewById(R.id.bigimage));
		// The back button must start castandcrew again, not only finish.
		assertEquals(castandcrew.class.getName(),
				tap(details, details.findViewById(R.id.castbackbutton)).getComponent().getClassName());
	}

	@Test
	public void galleryOpensPhotosInThePagerAndPlaysVideos() throws Exception {
		gallery screen = section("4");
		// Five gallery rows mixing photos and videos: row 1 is a photo and row 3 a video.
		assertEquals(5, adapter(screen, R.id.listview).getCount());

		Intent photo = tap(screen, row(screen, R.id.listview, 1));
		// The photo tap passes the value 1 as the int extra data, and the pager must open on page
		// 1.
		assertEquals(1, photo.getIntExtra("data", -1));
		GalleryImages pager = start(photo);
		ViewPager viewPager = pager.findViewById(R.id.pager);
		// The pager fills from a background load, so the wait needs both an adapter and at least
		// one built page.
		waitFor(() -> viewPager.getAdapter() != null && viewPager.getChildCount() > 0);
		assertEquals(1, viewPager.getCurrentItem());
		Intent back = tap(pager, pager.findViewById(R.id.backbutton));
		assertEquals(gallery.class.getName(), back.getComponent().getClassName());
		// back in the gallery, a photo's pager still has one page per photo
		gallery again = start(back);
		ViewPager second = ((GalleryImages) start(tap(again, row(again, R.id.listview, 0)))).findViewById(R.id.pager);
		waitFor(() -> second.getAdapter() != null);
		assertEquals(3, second.getAdapter().getCount());

		// Row 3 is a video; its tap carries the video id as the Videoid extra.
		Intent video = tap(screen, row(screen, R.id.listview, 3));
		assertEquals("trailer01", video.getStringExtra("Videoid"));
		// gallerydetails stores the id in DeveloperKey.VIDEO_ID, starts a view intent for the
		// watch page and finishes.
		gallerydetails player = start(video);
		Intent watch = shadowOf(player).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, watch.getAction());
		assertEquals("https://www.youtube.com/watch?v=trailer01", watch.getDataString());
		assertEquals("trailer01", DeveloperKey.VIDEO_ID);
		assertTrue(player.isFinishing());
	}

	@Test
	public void facebookShowsThePostsAndSharesThem() throws Exception {
		fffff screen = section("9");
		// Three posts; rows 0 and 1 must use the two different backgrounds fbback and fbbackright.
		assertEquals(3, adapter(screen, R.id.listview).getCount());
		View first = row(screen, R.id.listview, 0);
		assertEquals("The film shared the trailer.", text(first, R.id.rank));
		assertEquals(R.drawable.fbback, shadowOf(first.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.fbbackright,
				shadowOf(row(screen, R.id.listview, 1).getBackground()).getCreatedFromResId());
		// imageView2 must be visible once the list is filled.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.imageView2).getVisibility());

		// The mail icon opens a chooser wrapping an ACTION_SEND of type message/rfc822.
		Intent mail = tap(screen, first.findViewById(R.id.messageshareimage));
		assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
		Intent send = mail.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("message/rfc822", send.getType());

		// Row 2's tweet icon passes the post's link as the ranks extra; TestPost URL-encodes it
		// into the tweet text, so each ':' becomes %3A and each '/' becomes %2F.
		Intent tweet = tap(screen, row(screen, R.id.listview, 2).findViewById(R.id.twittershareiconimage));
		assertEquals("https://www.facebook.com/SamplePage/posts/3", tweet.getStringExtra("ranks"));
		assertEquals("https://twitter.com/intent/tweet?text=https%3A%2F%2Fwww.facebook.com%2FSamplePage%2Fposts%2F3",
				shadowOf((Activity) start(tweet)).getNextStartedActivity().getDataString());

		// The Facebook icon starts fbdia, which opens the sharer for the film's page whichever
		// post was tapped.
		Intent share = tap(screen, first.findViewById(R.id.facebookshareiconimage));
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=https://www.facebook.com/SamplePage",
				shadowOf((Activity) start(share)).getNextStartedActivity().getDataString());
	}

	@Test
	public void twitterShowsTheTweets() throws Exception {
		Twitterintegration screen = section("10");
		// Three tweets; row 1's text, name and screen name are checked, then its picture.
		assertEquals(3, adapter(screen, R.id.castlistview).getCount());
		View tweet = row(screen, R.id.castlistview, 1);
		assertEquals("Book your tickets today.", text(tweet, R.id.twittertext));
		assertEquals("The Film", text(tweet, R.id.twittername));
		assertEquals("Ramleela_Movie", text(tweet, R.id.twitterscreenname));
		waitForPicture((ImageView) tweet.findViewById(R.id.twitterimage));
	}

	@Test
	public void newsListOpensAnItemsDetailsAndBackReturns() throws Exception {
		news screen = section("7");
		assertEquals(3, adapter(screen, R.id.newslistview).getCount());
		// Row 1 opens newsdetails, which shows that item's title and body.
		newsdetails details = start(tap(screen, row(screen, R.id.newslistview, 1)));
		assertEquals("Music launch", text(details.getWindow().getDecorView(), R.id.clicktext));
		assertEquals("The songs were launched in Mumbai.", text(details.getWindow().getDecorView(), R.id.castdetails));
		waitForPicture((ImageView) details.findViewById(R.id.bigimage));
		// The back button must start news again.
		assertEquals(news.class.getName(),
				tap(details, details.findViewById(R.id.newsbackbutton)).getComponent().getClassName());
	}

	@Test
	public void reviewsListOpensAReviewsDetails() throws Exception {
		Review screen = section("8");
		assertEquals(3, adapter(screen, R.id.newslistview).getCount());
		// Row 2 opens its review details, which show that review's heading line and text.
		Activity details = start(tap(screen, row(screen, R.id.newslistview, 2)));
		assertEquals("Film Weekly", text(details.getWindow().getDecorView(), R.id.clicktext));
		assertEquals("Loud and lovely.", text(details.getWindow().getDecorView(), R.id.castdetails));
		waitForPicture((ImageView) details.findViewById(R.id.bigimage));
	}

	@Test
	public void bookTicketsOpensTheBookingPage() throws Exception {
		bookticket screen = section("6");
		// The booking screen's only effect is the view intent it starts before finishing.
		Intent page = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://in.bookmyshow.com/", page.getDataString());
		assertTrue(screen.isFinishing());
	}
}
