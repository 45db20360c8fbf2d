/*
 * Serves a list of drawable ids to a card view, building a fresh centred TextView with that
 * drawable as its background on every call. setItems swaps the list and notifies observers, which
 * makes CardStackView rebuild starting from the first card.
 */
package com.dorrefen.getautolikes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrefen.getautolikes.Activity_Stainfor.HashTag_Activity_Stainfor;

import java.util.ArrayList;
import java.util.List;

/** One card a drawable id; on the own-tags screen the card also shows its tag's text. */
public class CardAdapter extends BaseAdapter {
    private final Context context;
    private List<Integer> items = new ArrayList<>();

    public CardAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<Integer> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Integer getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView card = new TextView(context);
        card.setBackgroundResource(items.get(position));
        card.setGravity(Gravity.CENTER);
        card.setTextColor(Color.BLACK);
        card.setTextSize(28);
        // On category 21 the text comes from the shared tag list at the same index, so that list
        // must hold at least as many tags as there are items, or get throws
        // IndexOutOfBoundsException.
        if (HashTag_Activity_Stainfor.position == 21) {
            card.setText(HashTag_Activity_Stainfor.tagStorage.getTags().get(position).getText());
        }
        return card;
    }
}
