/*
 * Lists the persons whose pks arrive as an ArrayList<Integer> extra, mapping each pk to the
 * logged-in user or one of the user's children. Tapping a row opens
 * PlannedStudentAbsenceAddActivity for that person. When that activity returns RESULT_OK, this one
 * also returns RESULT_OK and finishes, so a successful report closes both screens.
 */
package se.draravan.skola24.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.IS24Application;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.listadapters.PlannedStudentPersonListAdapter;
import se.draravan.skola24.ui.views.factories.PlannedPersonViewFactory;

public class PlannedStudentSelectPersonActivity extends S24BaseActivity implements Listener {

	public static final String EXTRA_PERSON_LIST = "person_list";

	private IS24Application mApplication;
	private S24ExceptionHandler mErrorManager;
	private  User mUser;
	private ArrayList<Person> mPersons;

	private PlannedStudentPersonListAdapter mAdapter;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		mApplication = getTiburtiusApplication();

		mUser = mApplication.getLoggedInUser();

		setContentView(R.layout.planned_student_select_person);

		Intent intent = getIntent();
		if (!intent.hasExtra(EXTRA_PERSON_LIST)) {
			return;
		}

		List<Integer> personList = null;
		try{
			// The cast is unchecked, and an exception while reading the extra is logged.
			personList = (ArrayList<Integer>)intent.getExtras().getSerializable(EXTRA_PERSON_LIST);

		}catch(Exception exception){
			DebugLog.exception(exception);
		}
		mPersons = new ArrayList<Person>();
		// A pk equal to the user's own maps to the user, and any other pk to getChildFromPk's
		// result. mPersons keeps the order and size of personList, so a row position indexes it
		// directly.
		for(int i = 0; i < personList.size(); i++) {
			if (mUser.getPersonPk() == personList.get(i))
				mPersons.add(mUser);
			else
				mPersons.add(mUser.getChildFromPk(personList.get(i)));
		}

		PlannedPersonViewFactory factory = new PlannedPersonViewFactory();

		mAdapter = new PlannedStudentPersonListAdapter(mPersons, this, factory);

		ListView list = (ListView) findViewById(R.id.list_students);
		list.setAdapter(mAdapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> l, View view, int position, long id) {
				Person person = mPersons.get(position);
				
				Intent intent = new Intent(getApplicationContext(), PlannedStudentAbsenceAddActivity.class);
				intent.putExtra(PlannedStudentAbsenceAddActivity.EXTRA_PERSON, person.getPersonPk());
				// The request code is 1, but onActivityResult checks only the result code.
				startActivityForResult(intent, 1);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result, such as leaving the add screen with back, keeps this screen open so
		// another person can be chosen.
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
	
	@Override
	public void onEvent(int event, Object ctx) {
	}
	
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Returning null retains nothing across configuration changes.
		return null;
	}
}
