package com.example.Ramleelaf;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.brarolin.ramleela.R;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What a user does, step by step, against the stand-in server (stubs/). */
class Steps {

	/** Runs the main looper until ready holds; the screens load their feeds on their own threads. */
	static void waitFor(BooleanSupplier ready) {
		// Gives up after 20 s, less than the 30 s network timeouts, so a hung fetch fails the test
		// instead of being waited out.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			// Runs posted UI work, such as onPostExecute and ImageLoader's handler posts, before
			// each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (ready.getAsBoolean())
				return;
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				// Sleeps between checks so the background threads get time to run.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Starts the activity an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
		Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** The launcher with its menu loaded. */
	static MainActivity home() {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Waits for the menu feed, which also fills MainActivity.menuIds.
		adapter(home, R.id.content);
		return home;
	}

	/** The adapter a screen binds to a list or grid, once its feed is in. */
	static ListAdapter adapter(Activity screen, int id) {
		AdapterView<?> view = screen.findViewById(id);
		waitFor(() -> view.getAdapter() != null);
		return (ListAdapter) view.getAdapter();
	}

	/** A row of a screen's list or grid, as the adapter draws it. */
	static View row(Activity screen, int id, int position) {
		// Passing null convertView makes the adapter draw a fresh row for each call.
		return adapter(screen, id).getView(position, null, screen.findViewById(id));
	}

	/** Taps the drawer cell of a menu id; returns what that started, or null. */
	static Intent tapMenu(Activity screen, String id) {
		// The id must be in the loaded menu; its position comes from menuIds in feed order.
		row(screen, R.id.content, MainActivity.menuIds.indexOf(id)).performClick();
		// Null when the tap started nothing, as for a screen's own cell.
		return shadowOf(screen).getNextStartedActivity();
	}

	/** Opens a section from Home's drawer. */
	static <T extends Activity> T section(String id) throws ClassNotFoundException {
		return start(tapMenu(home(), id));
	}

	/** Taps a view and returns what that started. */
	static Intent tap(Activity screen, View view) {
		view.performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	static int shown(ImageView image) {
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	static void waitForPicture(ImageView image) {
		// Only checks the drawable was not made from the placeholder resource.
		waitFor(() -> shown(image) != R.drawable.placeholder);
	}
}
