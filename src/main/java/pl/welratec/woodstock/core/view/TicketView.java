/*
 * A frame that inflates the ticket layout into itself, binds the inner CardView, and then sends
 * every addView overload into that card. Children added later, including those the layout inflater
 * adds from a parent's XML, end up inside the card instead of beside it.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import pl.welratec.woodstock.R;

public class TicketView extends FrameLayout {
    protected CardView card;

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.ticket_view, this);
        ButterKnife.bind(this);
    }

    // Override methods below to redirect views to the inner layout

    @Override
    public void addView(View child) {
        // While inflating in the constructor, card is still null, so the inflated layout root goes
        // into the frame itself; only once binding has set card do children go into it.
        if (card != null) {
            card.addView(child);
        } else {
            super.addView(child);
        }
    }

    @Override
    public void addView(View child, int index) {
        if (card != null) {
            card.addView(child, index);
        } else {
            super.addView(child, index);
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        if (card != null) {
            card.addView(child, width, height);
        } else {
            super.addView(child, width, height);
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // Layout inflation of child views from XML arrives through this overload.
        if (card != null) {
            card.addView(child, params);
        } else {
            super.addView(child, params);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (card != null) {
            card.addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
