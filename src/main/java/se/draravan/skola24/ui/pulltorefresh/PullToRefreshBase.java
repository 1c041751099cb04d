/*
 * Turns a downward drag at the top of the wrapped view into a refresh request.
 * onInterceptTouchEvent watches the child's touches and takes the gesture once the finger moves
 * down past the touch slop while isReadyForPull holds; onTouchEvent then tracks the pull, shows
 * the indicator and, on release past the threshold, sets the refreshing state and calls the
 * listener. While refreshing, touches pass straight to the child until onRefreshComplete clears
 * the state.
 */
package se.draravan.skola24.ui.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.draravan.skola24.R;

/**
 * Holds a scrollable view and an indicator. Pulling the view down from its top past a threshold
 * and letting go calls the OnRefreshListener; the indicator says "refreshing" until
 * onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * The indicator reacts to half the finger's travel: with a density of 2 the threshold is 120
	 * pixels, so the finger must move more than 240 pixels.
	 */
	private static final float FRICTION = 2.0f;

	private final T mRefreshableView;
	private final TextView mIndicator;
	private final int mTouchSlop;
	private OnRefreshListener<T> mOnRefreshListener;
	private float mStartY;
	private boolean mPulling;
	private boolean mRefreshing;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mIndicator = new TextView(context);
		mIndicator.setPadding(0, 24, 0, 24);
		mIndicator.setGravity(android.view.Gravity.CENTER);
		mIndicator.setVisibility(GONE);
		// createRefreshableView runs inside this constructor, before a subclass's own fields are
		// set, and the view must exist before addIndicator, which a subclass may use to attach the
		// indicator to it.
		mRefreshableView = createRefreshableView(context, attrs);
		addView(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addIndicator(mIndicator);
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/** Places the indicator above the refreshable view. */
	protected void addIndicator(View indicator) {
		addView(indicator, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public T getRefreshableView() {
		return mRefreshableView;
	}

	public void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	public boolean isRefreshing() {
		return mRefreshing;
	}

	public void onRefreshComplete() {
		mRefreshing = false;
		mPulling = false;
		mIndicator.setVisibility(GONE);
	}

	/** True when the view shows its first row at the top, or has nothing to scroll. */
	protected boolean isReadyForPull() {
		if (mRefreshableView instanceof AbsListView) {
			AbsListView list = (AbsListView) mRefreshableView;
			// An empty list counts as ready; otherwise the first item must be showing and its top
			// must not sit above the list's top padding.
			return list.getChildCount() == 0
					|| (list.getFirstVisiblePosition() == 0 && list.getChildAt(0).getTop() >= list.getPaddingTop());
		}
		return mRefreshableView.getScrollY() == 0;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mRefreshing) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mStartY = event.getY();
			mPulling = false;
			break;
		case MotionEvent.ACTION_MOVE:
			startPullIfReady(event);
			break;
		}
		return mPulling;
	}

	private void startPullIfReady(MotionEvent event) {
		// Only a downward move counts, as the difference must be positive and exceed the slop.
		if (!mPulling && event.getY() - mStartY > mTouchSlop && isReadyForPull()) {
			mPulling = true;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !mRefreshing) {
			startPullIfReady(event);
		}
		if (!mPulling) {
			// Claiming ACTION_DOWN keeps the later moves of a gesture no child took coming here.
			return event.getActionMasked() == MotionEvent.ACTION_DOWN && !mRefreshing;
		}
		float distance = (event.getY() - mStartY) / FRICTION;
		boolean pastThreshold = distance > getRefreshThreshold();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			mIndicator.setText(pastThreshold ? R.string.pull_to_refresh_release_label : R.string.pull_to_refresh_pull_label);
			mIndicator.setVisibility(VISIBLE);
			return true;
		case MotionEvent.ACTION_UP:
			mPulling = false;
			if (pastThreshold) {
				mRefreshing = true;
				mIndicator.setText(R.string.pull_to_refresh_refreshing_label);
				mIndicator.setVisibility(VISIBLE);
				if (mOnRefreshListener != null) {
					// The refreshing state stays set, and further pulls are ignored, until
					// onRefreshComplete is called.
					mOnRefreshListener.onRefresh(this);
				}
			} else {
				mIndicator.setVisibility(GONE);
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			mPulling = false;
			mIndicator.setVisibility(GONE);
			return true;
		}
		return true;
	}

	private float getRefreshThreshold() {
		return 60 * getResources().getDisplayMetrics().density;
	}
}
