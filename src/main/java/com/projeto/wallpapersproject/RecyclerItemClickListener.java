/*
 * Turns touches on a RecyclerView into item clicks. It sees each event before the list does, and
 * when a finger lifts over a child while the list is idle, it reports that child and its adapter
 * position to the listener. It always returns false, so the list still gets every event and
 * scrolling works as usual.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemClick(AdapterView<?> parent, View view, int position, long id);

        void onLongItemClick(View view, int position);
    }

    OnItemClickListener listener;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && e.getAction() == MotionEvent.ACTION_UP && view.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            listener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        return false;
    }
}
