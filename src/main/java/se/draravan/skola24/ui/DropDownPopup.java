/*
 * A focusable popup window, sized to its content, that shows itself below a fixed anchor view.
 * Both constructors lead to the same setup; the layout-id form inflates the layout first.
 */
package se.draravan.skola24.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class DropDownPopup extends PopupWindow {

	private View mAnchor;

	public DropDownPopup(View anchor, int contentLayout, Context context){
		this(anchor, LayoutInflater.from(context).inflate(contentLayout, null), context);
	}
	
	public DropDownPopup(View anchor, View contentView, Context context) {
		super(context);
		setContentView(contentView);

		mAnchor = anchor;

		setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touches outside the window dismiss it and are consumed. All other touches are
				// left to the popup.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					dismiss();
					return true;
				}
				return false;
			}
		});

		setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
		setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
		// Outside-touch dismissal depends on the popup having a background, and this empty bitmap
		// drawable provides one.
		setBackgroundDrawable(new BitmapDrawable());
		setTouchable(true);
		setFocusable(true);
		setOutsideTouchable(true);

	}


	public void show() {
		showAsDropDown(mAnchor);
	}

	/**
	 * The offsets are in pixels and are measured from the anchor's bottom-left corner.
	 */
	public void show(int offsetx, int offsety) {
		showAsDropDown(mAnchor, offsetx, offsety);
	}

}
