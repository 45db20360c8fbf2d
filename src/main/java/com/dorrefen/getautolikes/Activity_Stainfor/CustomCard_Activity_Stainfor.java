/*
 * Takes one line of tag text and appends it to the tag list shared through
 * HashTag_Activity_Stainfor.tagStorage. It then rewrites the tag file, reopens that screen on the
 * custom-tags category and closes itself.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dorrefen.getautolikes.R;
import com.dorrefen.getautolikes.StyleHelper;
import com.dorrefen.getautolikes.ThemeHelper;
import com.dorrefen.getautolikes.data.TagItem;

import java.io.IOException;

/**
 * Editor for one custom tag: saves it to the tags that HashTag_Activity_Stainfor loaded, then
 * opens the custom-tag screen again.
 */
public class CustomCard_Activity_Stainfor extends AppCompatActivity {
    EditText tagText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stainfor_activity_customcard);
        View rootView = getWindow().getDecorView().getRootView();
        StyleHelper.applyStyle(getApplicationContext(), rootView);
        ThemeHelper.applyTheme(getApplicationContext(), rootView);
        tagText = findViewById(R.id.editText);
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any text is accepted, even an empty string, and it goes into the in-memory list
                // before the save, so a failed save still leaves it there.
                HashTag_Activity_Stainfor.tagStorage.add(new TagItem(tagText.getText().toString()));
                try {
                    HashTag_Activity_Stainfor.tagStorage.save();
                } catch (IOException exception) {
                    // A failed write only shows its message; the code below still returns to the
                    // tag screen.
                    Toast.makeText(getApplicationContext(), exception.getMessage(), Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(CustomCard_Activity_Stainfor.this, HashTag_Activity_Stainfor.class);
                // Position 21 is the custom-tags row of the main list.
                intent.putExtra("pos", 21);
                intent.putExtra("name", getString(R.string.custom_tags));
                startActivity(intent);
                finish();
            }
        });
    }
}
