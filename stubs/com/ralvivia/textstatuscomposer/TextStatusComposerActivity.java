// Stands in for the host app's class com.ralvivia.textstatuscomposer.TextStatusComposerActivity: the text status composer.
package com.ralvivia.textstatuscomposer;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivia.R;

import core.AppActivity;
import core.TextStatusStyles;

public class TextStatusComposerActivity extends AppActivity {
    public static int[] fontNames = {R.string.text_status_font_sans, R.string.text_status_font_serif, R.string.text_status_font_mono};
    public static int[] colorNames = {R.string.text_status_color_teal, R.string.text_status_color_purple, R.string.text_status_color_red};
    public int fontStyle = TextStatusStyles.fontStyles[0];
    public int backgroundColor = TextStatusStyles.backgroundColors[0];
    public TextView entryText;
    public TextView previewText;
    private LinearLayout composer;
    public boolean composerActionDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        entryText = new EditText(this);
        previewText = new TextView(this);
        composer = new LinearLayout(this);
        composer.setOrientation(LinearLayout.VERTICAL);
        composer.setBackgroundColor(backgroundColor);
        composer.addView(entryText);
        composer.addView(previewText);
        setContentView(composer);
    }

    public void cycleBackgroundColor() {
        int[] colors = TextStatusStyles.backgroundColors;
        backgroundColor = colors[(TextStatusStyles.indexOf(colors, backgroundColor) + 1) % colors.length];
        composer.setBackgroundColor(backgroundColor);
    }

    public void onComposerAction() {
        composerActionDone = true;
    }
}
