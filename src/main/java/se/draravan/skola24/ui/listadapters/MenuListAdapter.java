/*
 * Navigation menu adapter: setUser builds the list of menu constants to show, and each row's icon,
 * label and item id come from parallel arrays indexed by the constant held at that row, not by the
 * row's position. The list is rebuilt from scratch on each setUser call, and ARTICLES is added
 * only when the user is non-null and can report absence.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import se.draravan.skola24.R;
import se.draravan.skola24.models.User;

public class MenuListAdapter extends BaseAdapter {

	public static final int SCHEDULE = 0;
	public static final int PLANNING = 1;
	public static final int ARTICLES = 2;
	public static final int PLANNED_STUDENT_ABSENCE = 3;
	public static final int ABOUT = 5;
	public static final int SIGNOUT = 4;
	
	/**
	 * ICONS, STRINGS and IDS are indexed by menu constant; row 0 holds SCHEDULE (0), so it shows
	 * ICONS[0] and STRINGS[0].
	 */
	private static int[] ICONS = { R.drawable.schedule, R.drawable.articles, R.drawable.planned_student_absence, 
									R.drawable.menu_about, R.drawable.menu_signout };
	private static int[] STRINGS = { R.string.schedule, R.string.articles, R.string.planned_student_absence, 
											R.string.menu_about, R.string.menu_sign_out };
	private static int[] IDS = { SCHEDULE, ARTICLES, PLANNED_STUDENT_ABSENCE, ABOUT, SIGNOUT };
	
	private Context mContext;
	/**
	 * Menu constants in display order; row positions index this list.
	 */
	ArrayList<Integer> mMenuItems = new ArrayList<Integer>();

	public MenuListAdapter(Context c, User user) {
		mContext = c;
		setUser(user);

	}

	public void setUser(User user) {
		// Cleared first, so repeated calls never duplicate entries.
		mMenuItems.clear();
		mMenuItems.add(SCHEDULE);
		mMenuItems.add(PLANNING);
		if (user != null && user.canReportAbsence()) {
			mMenuItems.add(ARTICLES);
		}
		mMenuItems.add(PLANNED_STUDENT_ABSENCE);
		mMenuItems.add(SIGNOUT);
	}

	@Override
	public long getItemId(int position) {
		// Maps through IDS by constant; the SIGNOUT row (4) returns IDS[4].
		return IDS[mMenuItems.get(position)];
	}

	@Override
	public int getCount() {
		return mMenuItems.size();
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflated without a parent, so the layout's root layout parameters are not applied.
			view = inflater.inflate(R.layout.menuitem, null, false);

		}

		ImageView img = (view.findViewById(R.id.imgIcon));
		TextView name = (view.findViewById(R.id.txtName));
		img.setImageResource(ICONS[mMenuItems.get(position)]);
		name.setText(STRINGS[mMenuItems.get(position)]);
		return view;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public int getViewTypeCount() {
		return 1;
	}

	@Override
	public boolean isEmpty() {
		// Reports non-empty whatever the item count.
		return false;
	}
}
