/*
 * Shows the typed text in four letter styles as rows of a list, and copies a row to the clipboard
 * when it is tapped. Every text change clears the adapter and adds one row per STYLES entry, in
 * order, so a row's position is also its style's index. _fancy maps each letter or digit to its
 * place in the style, counting from that style's first code point, and copies every other char
 * unchanged.
 */
package com.BrameTo.Status;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.BrameTo.utils.Tools;

/**
 * The fancy-text screen: the typed text is shown in a few fancy letter styles, and tapping one
 * copies it.
 */
public class ClebersonjrFancyActivity extends android.app.Activity {
	// The first code points of A, a and 0 in each style: bold, sans-serif bold, monospace and
	// full width letters.
	private static final int[][] STYLES = {
		{0x1D400, 0x1D41A, 0x1D7CE},
		{0x1D5D4, 0x1D5EE, 0x1D7EC},
		{0x1D670, 0x1D68A, 0x1D7F6},
		{0xFF21, 0xFF41, 0xFF10}
	};

	/**
	 * The layout's field and list, looked up by name in onCreate; both are used only by the
	 * listeners set up there.
	 */
	private EditText imput;
	private ListView list;
	private ArrayAdapter<String> styles;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(Tools.intLayout("fancy_text"));
		imput = (EditText) findViewById(Tools.intId("imput"));
		list = (ListView) findViewById(Tools.intId("list"));
		styles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(styles);
		imput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _text, int _start, int _count, int _after) {
			}
			@Override
			public void onTextChanged(CharSequence _text, int _start, int _before, int _count) {
				// Rebuilt from the whole text on each change, so an empty field gives four empty
				// rows.
				styles.clear();
				for (int[] style : STYLES) {
					styles.add(_fancy(_text.toString(), style));
				}
			}
			@Override
			public void afterTextChanged(Editable _text) {
			}
		});
		// The row's string is read back from the adapter, so the copy is exactly the text shown in
		// that row.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> _parent, View _view, int _position, long _id) {
				((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("fancy", styles.getItem(_position)));
			}
		});
	}

	private String _fancy(final String _text, final int[] _style) {
		StringBuilder sb = new StringBuilder();
		for (char c : _text.toCharArray()) {
			if (c >= 'A' && c <= 'Z') {
				// For example 'C' in the first style gives 0x1D400 + 2 = 0x1D402, a code point
				// above the 16-bit range that appendCodePoint stores as two chars.
				sb.appendCodePoint(_style[0] + c - 'A');
			}
			else if (c >= 'a' && c <= 'z') {
				sb.appendCodePoint(_style[1] + c - 'a');
			}
			else if (c >= '0' && c <= '9') {
				sb.appendCodePoint(_style[2] + c - '0');
			}
			else {
				// Spaces, punctuation, accented letters and each half of a surrogate pair pass
				// through one char at a time, so pairs such as emoji stay whole.
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
