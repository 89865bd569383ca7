/*
 * Turns taps and long presses on a RecyclerView into item callbacks that carry the touched child
 * view and its adapter position. It watches touches as an item touch listener and feeds each one
 * to a GestureDetector whose callbacks are methods of this same class.
 */
package ir.Alnevio.util;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener extends GestureDetector.SimpleOnGestureListener implements RecyclerView.OnItemTouchListener {

    private static final String TAG = "RecyclerItemClickListe";

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private GestureDetector detector;
    private OnItemClickListener mListener;
    private final RecyclerView recyclerView;

    public RecyclerItemClickListener(Context context, RecyclerView recyclerView, OnItemClickListener listener) {
    // constructor of class
        mListener = listener;
        recyclerView.addOnItemTouchListener( this);
        // The context is cast to Activity, so any other kind of Context throws ClassCastException
        // here.
        detector = new GestureDetector((Activity) context, this);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        // Runs only after the double-tap timeout passes with no second tap; the child found here
        // is null when the tap lands outside every item.
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        int childPosition = recyclerView.getChildAdapterPosition(childView);
        if (mListener != null) {
            mListener.onItemClick(childView, childPosition);
        }
        return super.onSingleTapConfirmed(event);
    }

    @Override
    public void onLongPress(MotionEvent event) {
        View childView = recyclerView.findChildViewUnder(event.getX(), event.getY());
        int childPosition = recyclerView.getChildAdapterPosition(childView);
        if (mListener != null) {
            mListener.onItemLongClick(childView, childPosition);
        }
        super.onLongPress(event);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Events are only shown to the detector; returning false never claims the gesture, so
        // scrolling and child clicks keep working and onTouchEvent is not called.
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
