/*
 * Supplies a ViewPager with schedule pages built by the factory, each for the value Utils.getDate
 * returns for the page's offset from the page treated as today. Pages are created on demand,
 * removed when the pager discards them, and not kept across state saves.
 */
package se.draravan.skola24.ui.listadapters;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import se.draravan.skola24.Utils;
import se.draravan.skola24.ui.views.factories.ScheduleViewFactory;

public class ScheduleViewPagerAdapter extends PagerAdapter {

	private int mTodaysIndex = 0;
	private int mItemCount;
	private ScheduleViewFactory mViewFactory;

	public ScheduleViewPagerAdapter(int itemCount, int todays_index, ScheduleViewFactory viewFactory){
		mItemCount = itemCount;
		mTodaysIndex = 15; // Un-hardcode this
		mViewFactory = viewFactory;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view==object;
	}
	
	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {}

	@Override
	public Object instantiateItem(View container, final int position) {
		// The page index minus the today index is the offset passed to Utils.getDate; with a today
		// index of 15, page 15 gives 0, page 16 gives 1 and page 14 gives -1.
		View sv = mViewFactory.createView(Utils.getDate(position - mTodaysIndex), container.getContext());
		((ViewPager) container).addView(sv, 0);
		// Each page is tagged with its position, e.g. "schedule_15".
		sv.setTag("schedule_" + position);
		return sv;
	}
	
	@Override
	public void startUpdate(View container) {}

	@Override
	public void finishUpdate(View container) {}

	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}
	
	@Override
	public int getCount() {
		return 379;
	}
	
	@Override
	public int getItemPosition(Object object){
		// POSITION_NONE makes the pager destroy and rebuild every page on each data-set change.
		return POSITION_NONE;
	}

	@Override
	public Parcelable saveState() {
		return null;
	}
}
