/*
 * Lets the user edit a stored message text passed in the "text_message" extra. Tapping the button
 * saves non-empty text, trimmed, through SQLiteAdapter for the row id in the "_id" extra, then
 * closes the screen.
 */
package com.OM7753.Gold;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.OM7753.GOLD;
import com.ralvivia.yo.yo;

public class EditActivity extends AutoSc {
    private EditText msg_to_edit;
    private SQLiteAdapter databaseAdapter;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(yo.getID("editmessage", "layout"));
		
		setupContentView();
		
        // Created once, but opened only around the update, so the database stays open just for the
        // write.
        databaseAdapter = new SQLiteAdapter(getApplicationContext());

        msg_to_edit = (EditText) findViewById(yo.getID("msg_to_edit", "id"));

        msg_to_edit.setText(getIntent().getStringExtra("text_message"));

        TextView update_msg_btn = (TextView) findViewById(yo.getID("msg_to_edit_btn", "id"));
	GOLD.ACF(this,update_msg_btn);
        update_msg_btn.setOnClickListener(new View.OnClickListener(){

            public void onClick(View v){

                // Only an empty field is rejected; text made of spaces passes and is saved trimmed
                // to an empty string.
                if(msg_to_edit.getText().length() == 0) {
                    msg_to_edit.setError("Enter required value");
                }
                else {
                    msg_to_edit.setError(null);

                    databaseAdapter.open();
                    databaseAdapter.updateMessage(msg_to_edit.getText().toString().trim(), getIntent().getExtras().getInt("_id"));
                    databaseAdapter.close();
                    msg_to_edit.setText("");

                    finish();
                }
            }
        });
    }
}
