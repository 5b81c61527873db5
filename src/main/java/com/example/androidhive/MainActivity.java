/*
 * Builds the launcher screen in code, with no layout resource: an auto-fitting GridView fed by
 * ImageAdapter becomes the whole content view.
 */
package com.example.androidhive;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * The launcher activity: a grid of every emoticon, one 70 pixel cell each, as many columns as fit.
 */
public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GridView gridView = new GridView(this);
		gridView.setNumColumns(GridView.AUTO_FIT);
		gridView.setColumnWidth(70);
		// The grid asks the adapter for cell views only as cells come into sight.
		gridView.setAdapter(new ImageAdapter(this));
		setContentView(gridView);
	}
}
