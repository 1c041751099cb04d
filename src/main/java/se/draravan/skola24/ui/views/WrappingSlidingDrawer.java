package se.draravan.skola24.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SlidingDrawer;

/**
 * A SlidingDrawer that may be wrap_content: it measures to its handle, plus its content while
 * that shows, instead of filling its parent. SlidingDrawer hides the content while it is closed
 * or moving, and each change of that relayouts the drawer.
 */
public class WrappingSlidingDrawer extends SlidingDrawer {
	private final boolean mVertical;

	public WrappingSlidingDrawer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WrappingSlidingDrawer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		int orientation = attrs == null ? ORIENTATION_VERTICAL
				: attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "orientation", ORIENTATION_VERTICAL);
		mVertical = orientation == ORIENTATION_VERTICAL;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		View handle = getHandle();
		View content = getContent();
		measureChild(handle, widthMeasureSpec, heightMeasureSpec);
		if (mVertical) {
			int available = Math.max(0, heightSize - handle.getMeasuredHeight());
			content.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST));
			heightSize = handle.getMeasuredHeight() + (content.getVisibility() != GONE ? content.getMeasuredHeight() : 0);
			widthSize = Math.max(content.getMeasuredWidth(), handle.getMeasuredWidth());
		} else {
			int available = Math.max(0, widthSize - handle.getMeasuredWidth());
			content.measure(MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST), heightMeasureSpec);
			widthSize = handle.getMeasuredWidth() + (content.getVisibility() != GONE ? content.getMeasuredWidth() : 0);
			heightSize = Math.max(content.getMeasuredHeight(), handle.getMeasuredHeight());
		}
		setMeasuredDimension(widthSize, heightSize);
	}
}
