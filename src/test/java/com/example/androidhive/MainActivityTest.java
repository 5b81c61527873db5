/*
 * Checks that the launcher shows a GridView whose ImageAdapter maps grid positions to emoticon
 * drawables. launch() takes the grid as the first child of the content frame and keeps the grid
 * and its adapter for each test.
 */
package com.example.androidhive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import iconos.emoticones.whatsapp.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private GridView grid;
	private ImageAdapter adapter;

	@Before
	public void launch() throws Exception {
		ViewGroup content = Launch.start().findViewById(android.R.id.content);
		// The activity sets the grid itself as its content view, so the grid is the content
		// frame's only child.
		grid = (GridView) content.getChildAt(0);
		adapter = (ImageAdapter) grid.getAdapter();
	}

	@Test
	public void launcherShowsEveryEmoticonInAGrid() {
		assertEquals(1392, adapter.getCount());
		// Only the cells that fit the Robolectric screen get views, so this loop checks some
		// cells, not all 1392.
		assertTrue(grid.getChildCount() > 0);
		for (int i = 0; i < grid.getChildCount(); i++) {
			assertTrue(grid.getChildAt(i) instanceof ImageView);
		}
	}

	@Test
	public void cellIsANewCroppedSquareOfItsEmoticon() {
		// These are the first, a middle and the last position. Position p maps to imagen(p+1); for
		// example, 1299 maps to imagen1300.
		int[] positions = {0, 1299, 1391};
		int[] drawables = {R.drawable.imagen1, R.drawable.imagen1300, R.drawable.imagen1392};
		for (int i = 0; i < positions.length; i++) {
			View convertView = new ImageView(grid.getContext());
			ImageView cell = (ImageView) adapter.getView(positions[i], convertView, grid);
			// A new view is expected even when a recyclable one is passed in.
			assertNotSame(convertView, cell);
			assertEquals(drawables[i], shadowOf(cell.getDrawable()).getCreatedFromResId());
			assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
			AbsListView.LayoutParams params = (AbsListView.LayoutParams) cell.getLayoutParams();
			assertEquals(70, params.width);
			assertEquals(70, params.height);
		}
	}

	@Test
	public void emoticonIsLookedUpByPosition() {
		assertEquals(R.drawable.imagen1392, adapter.getItem(1391));
		// Position 1392, one past the end, must throw rather than wrap or clamp.
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> adapter.getItem(adapter.getCount()));
		assertThrows(ArrayIndexOutOfBoundsException.class, () -> adapter.getView(adapter.getCount(), null, grid));
		// Replacing mThumbIds changes the count at once, so getCount follows the current array's
		// length.
		adapter.mThumbIds = new Integer[] {R.drawable.imagen5};
		assertEquals(1, adapter.getCount());
	}
}
