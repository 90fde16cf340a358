/*
 * Lists Model's dialogues and opens the tapped one. Model.LoadModel runs first, then each item's
 * Id goes into a string array for BookAdapter, so list row i and Model.Items.get(i) always stand
 * for the same dialogue. A tap reads that same item and sends its Folder and Name to
 * ViewPager_Activity.
 */
package com.lannotro.dialoguefrancais;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.adapter.BookAdapter;
import com.util.BookItem;
import com.util.Model;

/**
 * Lists the titles of Model's dialogues; a tap opens the dialogue in ViewPager_Activity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Items must be filled before the array is sized from it, or the list would come out
        // empty.
        Model.LoadModel();
        String[] Ids = new String[Model.Items.size()];
        for (int i = 0; i < Ids.length; i++) {
            Ids[i] = String.valueOf(Model.Items.get(i).Id);
        }

        ListView listView = findViewById(R.id.listView);
        // The adapter gets Id strings rather than titles, in the same order as Model.Items.
        listView.setAdapter(new BookAdapter(this, R.layout.book_row, Ids));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's position indexes Model.Items directly. This holds only because
                // the adapter received exactly one Id per item, in item order.
                BookItem book = Model.Items.get(position);
                Intent i = new Intent(MainActivity.this, ViewPager_Activity.class);
                i.putExtra("Folder", book.Folder);
                i.putExtra("Name", book.Name);
                // Page 0 makes the reader start at the dialogue's first page.
                i.putExtra("position", 0);
                startActivity(i);
            }
        });
    }
}
