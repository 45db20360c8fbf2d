/*
 * Rebuilds every card view from the adapter after each data change or completed swipe, adding the
 * deepest card first so that the card at index top is drawn uppermost. A drag moves only that
 * uppermost child, and a release past a quarter of the width advances top with wrap-around.
 */
package com.dorrefen.getautolikes.CardLib_Stainfor;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/** Shows an adapter's cards as a stack, the first on top; a sideways swipe brings up the next. */
public class CardStackView extends FrameLayout {
    private Adapter adapter;
    private int top;
    private float downX;

    public CardStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                top = 0;
                showCards();
            }
        });
        showCards();
    }

    private void showCards() {
        removeAllViews();
        int count = adapter.getCount();
        for (int depth = count - 1; depth >= 0; depth--) {
            // With 3 cards and top 1, depths 2, 1 and 0 give items 0, 2 and 1, so item 1 ends on
            // top; an empty adapter skips the loop and never takes a modulo by zero.
            View card = adapter.getView((top + depth) % count, null, this);
            card.setTranslationY(Math.min(depth, 3) * 8);
            addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // dx is taken before downX is updated, so it is meaningful only for MOVE and UP events.
        float dx = event.getX() - downX;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (getChildCount() == 0) {
            return false;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            getChildAt(getChildCount() - 1).setTranslationX(dx);
        } else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
            top = (top + 1) % getChildCount();
            showCards();
        } else {
            getChildAt(getChildCount() - 1).setTranslationX(0);
        }
        return true;
    }
}
