/*
 * Tracks whether the drawer is open by putting its own listeners on SlidingDrawer and forwarding
 * each event to the listener a caller set, after updating mExpanded.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SlidingDrawer;

/**
 * A sliding drawer whose open state is readable as mExpanded. It slides as the framework's
 * SlidingDrawer does, in the direction its android:orientation gives.
 */
public class MultiDirectionSlidingDrawer extends SlidingDrawer {
	/**
	 * Starts false and changes only in the two callbacks below.
	 */
	public boolean mExpanded;
	private OnDrawerOpenListener mOpenListener;
	private OnDrawerCloseListener mCloseListener;

	public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MultiDirectionSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Must go through super, since the overridden setters below only store the caller's
		// listener.
		super.setOnDrawerOpenListener(new OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				mExpanded = true;
				if (mOpenListener != null) {
					mOpenListener.onDrawerOpened();
				}
			}
		});
		super.setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				mExpanded = false;
				if (mCloseListener != null) {
					mCloseListener.onDrawerClosed();
				}
			}
		});
	}

	@Override
	public void setOnDrawerOpenListener(OnDrawerOpenListener listener) {
		// Stored rather than passed on, so the internal listener keeps mExpanded in step.
		mOpenListener = listener;
	}

	@Override
	public void setOnDrawerCloseListener(OnDrawerCloseListener listener) {
		mCloseListener = listener;
	}
}
