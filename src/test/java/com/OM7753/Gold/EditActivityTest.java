/*
 * Checks that the edit screen refuses an empty message and writes a trimmed one back to its own
 * row. The test creates the schema through SQLiteAdapter, inserts rows directly, starts
 * EditActivity with the row id and text, and reads the table again after each press of the save
 * button.
 */
package com.OM7753.Gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import com.ralvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {

    /**
     * Reads one row's message; the row must exist, since the result of moveToFirst is not checked.
     */
    private static String stored(SQLiteDatabase db, long id) {
        try (Cursor cursor = db.rawQuery("SELECT message FROM messages WHERE _id = ?", new String[]{String.valueOf(id)})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void emptyFieldKeepsTheScreenAndTrimmedTextReplacesTheRow() {
        Context app = RuntimeEnvironment.getApplication();
        // Opening and closing the adapter is what creates the database and its table, so the raw
        // inserts below have somewhere to write.
        new SQLiteAdapter(app).open().close();
        SQLiteDatabase db = app.openOrCreateDatabase(SQLiteAdapter.DATABASE, 0, null);
        ContentValues row = new ContentValues();
        row.put("message", "old");
        long other = db.insert("messages", null, row);
        // Two rows hold the same text, so the last assert shows that only the row matching the
        // passed id is updated.
        long id = db.insert("messages", null, row);

        // The id goes in as an int extra, so the cast must not overflow.
        Intent intent = new Intent(app, EditActivity.class).putExtra("text_message", "old").putExtra("_id", (int) id);
        EditActivity screen = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        EditText field = screen.findViewById(R.id.msg_to_edit);
        assertEquals("old", field.getText().toString());

        field.setText("");
        screen.findViewById(R.id.msg_to_edit_btn).performClick();
        assertNotNull(field.getError());
        assertFalse(screen.isFinishing());

        field.setText("  new text ");
        screen.findViewById(R.id.msg_to_edit_btn).performClick();
        assertTrue(screen.isFinishing());
        assertEquals("new text", stored(db, id));
        assertEquals("old", stored(db, other));
    }
}
