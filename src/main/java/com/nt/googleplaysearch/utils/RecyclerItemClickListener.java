/*
 * Turns raw touches on a RecyclerView into per-item tap and long-press callbacks.
 * onInterceptTouchEvent passes events to a GestureDetector whose single-tap-up handler returns
 * true, so a finished tap makes the detector report true and the child under that event goes to
 * onItemClick. Long presses come from the same detector and report the child under the press.
 */
package com.nt.googleplaysearch.utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerItemClickListener implements
		RecyclerView.OnItemTouchListener {

	private GestureDetector mGestureDetector;
	OnItemClickListener mListener;

	public interface OnItemClickListener {
		public void onItemClick(View view, int position);

		public void onItemLongClick(View view, int position);
	}

	public RecyclerItemClickListener(Context context,
			final RecyclerView recyclerView, OnItemClickListener listener) {
		mListener = listener;
		mGestureDetector = new GestureDetector(context,
				new GestureDetector.SimpleOnGestureListener() {
					@Override
					public boolean onSingleTapUp(MotionEvent e) {
						return true;
					}

					@Override
					public void onLongPress(MotionEvent e) {
						View childView = recyclerView.findChildViewUnder(
								e.getX(), e.getY());
						if (childView != null && mListener != null) {
							mListener.onItemLongClick(childView,
                            		recyclerView.getChildPosition(childView));

						}
					}
				});
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
		//Grab the view that was tapped
		View childView = view.findChildViewUnder(e.getX(), e.getY());
		// Because of short-circuiting, the detector only sees events that land on a child while a
		// listener is set, so touches between items never reach it.
		if (childView != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
			mListener.onItemClick(childView, view.getChildPosition(childView));
		}
		// Returning false never claims the gesture, so the RecyclerView keeps scrolling and
		// handling touches as usual.
		return false;
	}

	@Override
	public void onTouchEvent(RecyclerView rv, MotionEvent e) {
	}

	@Override
	public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
