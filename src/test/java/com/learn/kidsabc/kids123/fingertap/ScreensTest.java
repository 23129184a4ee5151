/*
 * Robolectric tests drive each picture-and-sound screen through its whole sequence with its next
 * and back buttons. Each test passes steps the screen class, the image view id, a way to read the
 * screen's MediaPlayer, and matching arrays of expected drawables and sounds. steps walks the
 * sequence, and after each click shows checks the displayed image and that the matching sound is
 * playing.
 */
package com.learn.kidsabc.kids123.fingertap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.Button;
import android.widget.ImageView;
import java.util.function.Function;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void knowEverySound() {
		// Registers an empty MediaInfo for every source, so the shadow player can prepare and
		// start any raw resource the screens load.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
	}

	@Test
	public void animals() {
		// The arrays are parallel: index i pairs a picture with its sound, and both must follow
		// the order the screen steps through.
		steps(Animals.class, R.id.animalimg, a -> a.mP,
				new int[] {R.drawable.camel, R.drawable.cat, R.drawable.cow, R.drawable.deer, R.drawable.dog,
						R.drawable.fox, R.drawable.goat, R.drawable.lion, R.drawable.monkey, R.drawable.rabbit,
						R.drawable.sheep, R.drawable.snake, R.drawable.tiger},
				new int[] {R.raw.camel, R.raw.cat, R.raw.cow, R.raw.deer, R.raw.dog, R.raw.fox, R.raw.goat,
						R.raw.lion, R.raw.monkey, R.raw.rabbit, R.raw.sheep, R.raw.snake, R.raw.tiger});
	}

	@Test
	public void birds() {
		steps(Birds.class, R.id.birdimg, a -> a.mP,
				new int[] {R.drawable.crow, R.drawable.eagle, R.drawable.hen, R.drawable.kiwi, R.drawable.owl,
						R.drawable.parrot, R.drawable.peacock, R.drawable.pigeon, R.drawable.sparrow},
				new int[] {R.raw.crow, R.raw.eagle, R.raw.hen, R.raw.kiwi, R.raw.owl, R.raw.parrot,
						R.raw.peacock, R.raw.pigeon, R.raw.sparrow});
	}

	@Test
	public void shapes() {
		steps(Shapes.class, R.id.shapeimg, a -> a.mP,
				new int[] {R.drawable.circle, R.drawable.oval, R.drawable.rectangle, R.drawable.square,
						R.drawable.triangle},
				new int[] {R.raw.circle, R.raw.oval, R.raw.rectangle, R.raw.square, R.raw.triangle});
	}

	/**
	 * Starts the screen from its launcher entry, steps it forward, back, and back past the first item,
	 * then closes it.
	 */
	private static <A extends Activity> void steps(Class<A> screen, int imgId, Function<A, MediaPlayer> player,
			int[] images, int[] sounds) {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// Fails unless the manifest lists this screen as a launcher activity of the app's own
		// package.
		assertTrue(app.getPackageManager().queryIntentActivities(launch, 0).stream()
				.anyMatch(r -> r.activityInfo.name.equals(screen.getName())));
		// setClass makes the launch intent explicit for the screen, and setup runs it through
		// create, start and resume.
		ActivityController<A> started = Robolectric.buildActivity(screen, launch.setClass(app, screen)).setup();
		A a = started.get();
		Button next = a.findViewById(R.id.next);
		Button back = a.findViewById(R.id.back);
		shows(a, imgId, player, images[0], sounds[0]);
		for (int i = 1; i < images.length; i++) {
			next.performClick();
			shows(a, imgId, player, images[i], sounds[i]);
			// Next stays enabled until the last item; with the five shapes, next is disabled only
			// after the click that reaches index 4.
			assertEquals(i < images.length - 1, next.isEnabled());
		}
		// Walks back from the second-to-last item down to index 0, and next must be enabled again
		// at each step.
		for (int i = images.length - 2; i >= 0; i--) {
			back.performClick();
			shows(a, imgId, player, images[i], sounds[i]);
			assertTrue(next.isEnabled());
		}
		// A back press on the first item shows a "press next" toast and disables back, while the
		// first image and sound stay in place.
		back.performClick();
		assertEquals("press next", ShadowToast.getTextOfLatestToast());
		assertFalse(back.isEnabled());
		shows(a, imgId, player, images[0], sounds[0]);
		next.performClick();
		shows(a, imgId, player, images[1], sounds[1]);
		assertTrue(back.isEnabled());
		started.destroy();
		// Destroying the screen must release its player into the END state.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player.apply(a)).getState());
	}

	private static <A extends Activity> void shows(A a, int imgId, Function<A, MediaPlayer> player, int image,
			int sound) {
		ImageView img = a.findViewById(imgId);
		assertEquals(image, shadowOf(img.getDrawable()).getCreatedFromResId());
		// The player is read again on every check, so the assertions apply to whichever
		// MediaPlayer the screen holds at that moment.
		MediaPlayer mP = player.apply(a);
		assertEquals(sound, shadowOf(mP).getSourceResId());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(mP).getState());
	}
}
