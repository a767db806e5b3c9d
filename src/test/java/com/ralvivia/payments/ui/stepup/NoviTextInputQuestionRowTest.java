/*
 * Builds the text input question row in a host activity from an attribute set that only sets
 * vertical orientation, then checks its free text field and its dropdown. For the dropdown,
 * choosing the same position a second time is expected to reach the listener again. A plain
 * AdapterView reports a selection only when it changes.
 */
package com.ralvivia.payments.ui.stepup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.ralvivia.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoviTextInputQuestionRowTest {
    @Test
    public void freeTextAnswerAndADropdownThatReportsTheSameItemAgain() {
        Activity host = Robolectric.buildActivity(Start.HostActivity.class).setup().get();
        NoviTextInputQuestionRow row = new NoviTextInputQuestionRow(host,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.orientation, "vertical").build());
        host.setContentView(row);
        // The text typed into textAnswerInput is expected to be readable through textInputLayout's
        // EditText, so both fields refer to the same input.
        row.textAnswerInput.setText("Teacher");
        assertEquals("Teacher", row.textInputLayout.getEditText().getText().toString());

        List<Integer> picked = new ArrayList<>();
        row.dropdownSpinner.setAdapter(new ArrayAdapter<>(host, android.R.layout.simple_spinner_item, Arrays.asList("Salary", "Savings")));
        row.dropdownSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                picked.add(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The first selection and idle deliver the initial callback. The list is then cleared so
        // that only the repeated pick is counted.
        row.dropdownSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        picked.clear();
        row.dropdownSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one callback, for position 1, shows the repeat was reported once.
        assertEquals(Arrays.asList(1), picked);
    }
}
