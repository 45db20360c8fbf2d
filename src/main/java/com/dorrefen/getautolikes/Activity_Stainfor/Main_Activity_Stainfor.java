/*
 * Lists the categories in the layout's ListView. A tap starts HashTag_Activity_Stainfor with the
 * row index as "pos" and the row's text as "name". This screen is not finished, so Back returns
 * here.
 */
package com.dorrefen.getautolikes.Activity_Stainfor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.dorrefen.getautolikes.R;
import com.dorrefen.getautolikes.ThemeHelper;

/**
 * Launcher screen: lists the categories; a tap opens their card stack.
 */
public class Main_Activity_Stainfor extends AppCompatActivity {
    ListView categoryList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stainfor_activity_main);
        ThemeHelper.applyTheme(getApplicationContext(), getWindow().getDecorView().getRootView());
        categoryList = findViewById(R.id.list);
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Main_Activity_Stainfor.this, HashTag_Activity_Stainfor.class);
                // The index is the category key the next screen acts on; row 21 is Custom Tags,
                // the position CardAdapter treats as the user's own tags.
                intent.putExtra("pos", position);
                intent.putExtra("name", parent.getItemAtPosition(position).toString());
                startActivity(intent);
            }
        });
    }
}
