/*
 * Shows a dropdown list of persons under an anchor view and reports the person the user picks.
 * Callers fill the items with setPersons, addPerson or addPersons, and then call show. The list
 * adapter and its click handler are created on the first show and kept for later shows. A tap
 * dismisses the popup, stores the tapped person as selected and passes it to every registered
 * listener.
 */
package se.draravan.skola24.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.ui.listadapters.PersonListAdapter;
import se.draravan.skola24.ui.views.factories.PersonViewFactory;

public class ScheduleSelectPopup {
	
	private final static int LAYOUT = R.layout.scheduleselectpopup;
	private final static int LISTVIEW = R.id.scheduleselectpopup_listview;

	private ListView mListView;
	private DropDownPopup mPopup;
	private Context mCcontext;
	/**
	 * The adapter and the click handler both read this one list, so setPersons clears and refills
	 * it instead of assigning a new list.
	 */
	private List<Person> mItems = new ArrayList<Person>(2);
	private PersonListAdapter mAdapter;
	private Person mSelectedPerson;
	/**
	 * Only the listener given to the constructor is added.
	 */
	private List<ScheduleSelectListener> mListeners = new ArrayList<ScheduleSelectListener>(1);
	
	public interface ScheduleSelectListener{
		public void onScheduleSelect(Person person);
	}

	public ScheduleSelectPopup(View anchor, Context context, ScheduleSelectListener listener) {
		mListeners.add(listener);
		View contentView = LayoutInflater.from(context).inflate(LAYOUT, null);
		mListView = (ListView) contentView.findViewById(LISTVIEW);
		mPopup = new DropDownPopup(anchor, contentView, context);
		mCcontext = context;
	}
	
	public void show(int xoff, int yoff) {
		// Create list adapter
		setupListView();

		mPopup.show(xoff, yoff);
	}
	
	public void setSelected(Person schedule){
		mSelectedPerson = schedule;
	}

	public Person getSelected(){
		return mSelectedPerson;
	}
	
	public void addPersons(Collection<Person> schedules){
		mItems.addAll(schedules);
		
	}

	public void addPerson(Person schedule) {
		mItems.add(schedule);
		
	}
	
	public void setPersons(Collection<Person> schedules) {
		mItems.clear();
		mItems.addAll(schedules);
		
	}
	
	private void notifyListeners(){
		for(ScheduleSelectListener l : mListeners){
			l.onScheduleSelect(mSelectedPerson);
		}
	}


	/**
	 * The adapter and the click handler are built only on the first call. Later calls only update
	 * which person the adapter marks as selected.
	 */
	private void setupListView() {
		if(mAdapter == null){
			PersonViewFactory factory = new PersonViewFactory();
			mAdapter = new PersonListAdapter(mItems, mCcontext, factory);
			mListView.setAdapter(mAdapter);
			mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The popup is dismissed before listeners run, so a listener that opens
					// another view does not find this popup still on screen.
					mPopup.dismiss();
					// The row position indexes mItems directly, so the rows must map one to one
					// onto this list.
					Person p = mItems.get(position);
					setSelected(p);
					notifyListeners();
				}
			});
		}
		
		// This runs on every show, so a selection made through setSelected since the last show
		// appears marked.
		mAdapter.setSelected(mSelectedPerson);
		
	}
}
