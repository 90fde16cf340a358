/*
 * Draws one list row per entry in an array of numeric id strings. Each row is inflated fresh from
 * the given layout, and the id at that position is parsed and looked up in Model's static list.
 * The found item's Name is then shown in the row's text view.
 */
package com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lannotro.dialoguefrancais.R;
import com.util.BookItem;
import com.util.Model;

public class BookAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final String[] Ids;
    private final int rowResourceId;

    public BookAdapter(Context context, int resource, String[] strings) {
        super(context, resource, strings);
        this.context = context;
        this.Ids = strings;
        this.rowResourceId = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(rowResourceId, parent, false);

        TextView textView = rowView.findViewById(R.id.text_list);
        // Each id must parse as an integer and match an item loaded by Model.LoadModel. A
        // non-numeric id throws NumberFormatException, and an unknown id gives null before Name is
        // read.
        BookItem book = Model.GetbyId(Integer.parseInt(Ids[position]));
        textView.setText(book.Name);
        return rowView;
    }
}
