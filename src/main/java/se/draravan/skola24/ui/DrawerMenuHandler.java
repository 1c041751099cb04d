/*
 * Connects a navigation drawer's menu list to a selection callback and moves the main content
 * along with the drawer as it slides. The constructor finds the list with id menu inside the
 * drawer and fills it through a menu adapter built from the logged-in user. It then registers
 * itself as both the drawer listener and the item-click listener. Open, close and toggle all act
 * on that menu list. A tapped item reaches the Listener only when its id differs from the option
 * set through setActive, and the drawer closes in either case.
 */
package se.draravan.skola24.ui;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;

public class DrawerMenuHandler implements DrawerLayout.DrawerListener, AdapterView.OnItemClickListener {

	private DrawerLayout mDrawer;
	private View mMainView;
	private ListView mMenuView;
	/**
	 * Menu id of the screen that owns this drawer. A tap on this id is not reported to the
	 * listener.
	 */
	private int mActiveOption;
	private MenuListAdapter mMenuListAdapter;
	private Listener mListener;
	private Context mContext;
	private IS24Application mApplication;
	
	public DrawerMenuHandler(DrawerLayout drawer, View mainView, DrawerMenuHandler.Listener listener, IS24Application application){
		mDrawer = drawer;
		mDrawer.setDrawerListener(this);
		mApplication = application;
		mContext = mDrawer.getContext();
		mMainView = mainView;
		mMenuView = (ListView) mDrawer.findViewById(R.id.menu);
		mMenuListAdapter = new MenuListAdapter(mContext, mApplication.getLoggedInUser());
		mMenuView.setAdapter(mMenuListAdapter);
		mMenuView.setOnItemClickListener(this);
		mListener = listener;
	}

	public interface Listener{
		public void onMenuOptionSelected(long menuId);
	}
	
	public void setActive(int option){
		mActiveOption = option;
	}

	public  void toggleDrawer(){
		if(isDrawerOpen()){
			closeDrawer();
		} else {
			openDrawer();
		}
	}
	
	public boolean isDrawerOpen(){
		return mDrawer.isDrawerOpen(mMenuView);
	}
	
	public void closeDrawer() {
		if(mDrawer.isDrawerOpen(mMenuView)){
			mDrawer.closeDrawer(mMenuView);
		}
	}
	
	/**
	 * Invalidating the adapter makes the list redraw from the newly set user.
	 */
	public void updateUser(User newUser){
		mMenuListAdapter.setUser(newUser);
		mMenuListAdapter.notifyDataSetInvalidated();
	}

	public void openDrawer() {
		// isDrawerVisible is also true while the drawer is partly slid out, so openDrawer is not
		// called during a slide that is already under way.
		if(!mDrawer.isDrawerVisible(mMenuView)){
			mDrawer.openDrawer(mMenuView);
		}
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	@Override
	public void onDrawerOpened(View drawerView) {
	}

	@Override
	public void onDrawerSlide(View drawerView, float slideOffset) {
		// Shift the main view along with the sliding drawer
		mMainView.offsetLeftAndRight((drawerView.getRight() / 2) - mMainView.getLeft());
	}

	@Override
	public void onDrawerStateChanged(int newState) {
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Picking the current screen again, or having no listener, only closes the drawer.
		if(id != mActiveOption && mListener != null){
			mListener.onMenuOptionSelected(id);
		}
		
		mDrawer.closeDrawer(mMenuView);
	}
}
