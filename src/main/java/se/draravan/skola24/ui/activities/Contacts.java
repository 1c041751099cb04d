/*
 * Loads the contacts for a planning event passed in the launching intent, then either opens an
 * email chooser at once or shows a list to pick recipients from. getContactsList sends an
 * asynchronous request, and its handler counts contacts that have at least one email address: none
 * leads to a mail with no recipient, exactly one to a mail addressed to that contact's first
 * address, and two or more to a selectable list. Row taps and onToggleAll keep the adapter's
 * selection, the select-all label and the count text in step. onClickContinue(View) then mails
 * every selected address.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.GetContactsRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetContactsResponse;
import se.draravan.skola24.models.Contact;
import se.draravan.skola24.models.PlanningEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.listadapters.ContactsListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;
import se.draravan.skola24.ui.views.factories.ContactViewFactory;

public class Contacts extends S24BaseActivity
{
	private User mUser;
	private CsbClient mCsbClient;
	/**
	 * Set only when the intent carries a "planning_event" extra; without it no request is sent,
	 * and both onClickContinue variants read its week and course subject.
	 */
	private PlanningEvent mPlanningEvent;
	private PullToRefreshListView mListV;
	/**
	 * Null until populateListView runs, which only happens when two or more contacts have
	 * addresses; the item click and onToggleAll dereference it.
	 */
	private ContactsListAdapter mAdapter;

	private ProgressAlertView mProgressBar;
	private View mErrorMsgContainer;
	private IS24Application mApplication;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		mApplication = getTiburtiusApplication();
		mUser = mApplication.getLoggedInUser();
		mCsbClient = mApplication.getCsbClient();

		Intent i = getIntent();

		if (i.hasExtra("planning_event"))
		{
			mPlanningEvent = (PlanningEvent) i.getExtras().getSerializable("planning_event");
		}

		setContentView(R.layout.contactslist);

		mErrorMsgContainer = findViewById(R.id.errormsg_container);
		mProgressBar = new ProgressAlertView(this, -1);
		mListV = (PullToRefreshListView) findViewById(R.id.hostlist_listview);
		// Pulling the list down re-sends the same request for the same event.
		mListV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
		{
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				if(mPlanningEvent != null)
					getContactsList(mUser, mPlanningEvent.getPlanningEventId(), mPlanningEvent.UserIsTeacher());
			}
		});
		setupEvents();

		if(mPlanningEvent != null)
			getContactsList(mUser, mPlanningEvent.getPlanningEventId(), mPlanningEvent.UserIsTeacher());
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	private void setupEvents()
	{
		mListV.getRefreshableView().setOnItemClickListener(
				new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent,
							View view, int position, long id)
					{
						// Header offset
						mAdapter.toggleContact(position - 1);
						// After each toggle the button label follows the adapter: it offers
						// unselect-all only once every row is checked.
						Button selectAllBtn = (Button) findViewById(R.id.btnSelectAll);

						if (mAdapter.isAllSelected())
						{
							selectAllBtn.setText(R.string.unselect_all);
						} else
						{
							selectAllBtn.setText(R.string.select_all);
						}

						mAdapter.notifyDataSetChanged();

						TextView countTxt = (TextView) findViewById(R.id.txtContactsCount);
						countTxt.setText("Markerad (" + mAdapter.getCheckedCount() + ")");
					}

				}
		);
	}

	/**
	 * A new adapter is built on every load, so selections from an earlier load are replaced rather
	 * than merged.
	 */
	private void populateListView(List<Contact> list)
	{
		ContactViewFactory viewFactory = new ContactViewFactory();

		mAdapter = new ContactsListAdapter(list, this, viewFactory);
		mListV.getRefreshableView().setAdapter(mAdapter);
		mListV.getRefreshableView().setVisibility(View.VISIBLE);
		mListV.setVisibility(View.VISIBLE);

		TextView countTxt = (TextView) findViewById(R.id.txtContactsCount);
		countTxt.setText("Markerad (" + mAdapter.getCheckedCount() + ")");
	}

	private void getContactsList(User user, int planningEventId, boolean userIsTeacher)
	{
		setProgressbarVisible(true);

		mCsbClient.sendRequestAsync(new GetContactsRequest(user,planningEventId, userIsTeacher), new ResponseHandler()
		{
			@Override
			public void onResponse(CsbResponse response)
			{
				setProgressbarVisible(false);
				GetContactsResponse r = (GetContactsResponse)response;

				// Example: three contacts where only the second has addresses gives numGood 1, so
				// the mail goes straight to that contact's first address and no list is shown.
				if(r.getContacts().size() > 0)
				{
					int numGood = countValidContacts(r.getContacts());

					if(numGood == 0)
						onClickContinue((String)null);
					else if(numGood == 1)
					{
						String contact = getValidContact(r.getContacts());

						onClickContinue(contact);
					}
					else
					{
						populateListView(r.getContacts());
					}

					// Ends the pull-to-refresh indicator after both the direct-mail and the list
					// outcomes.
					mListV.onRefreshComplete();
				}
				else
					onClickContinue((String)null);

			}

			@Override
			public void onResponse(Exception ex)
			{
				// The error is shown first, then a mail with no recipient is opened, then the
				// activity finishes.
				setProgressbarVisible(false);
				handleError(ex);
				onClickContinue((String)null);
				finish();
			}

			// Returns the first address of the first contact whose address list is non-null and
			// non-empty, or null when there is none.
			private String getValidContact(List<Contact> list)
			{
				for(int i=0; i<list.size(); i++)
				{
					List<String> adrs = list.get(i).getEmailAddresses();

					if(adrs != null && adrs.size() > 0)
						return adrs.get(0);
				}

				return null;
			}

			// Counts contacts, not addresses: a contact with three addresses adds one.
			private int countValidContacts(List<Contact> list)
			{
				int count = 0;

				for(int i=0; i<list.size(); i++)
				{
					List<String> adrs = list.get(i).getEmailAddresses();

					if(adrs != null && adrs.size() > 0)
						count++;
				}

				return count;
			}
		});
	}

	private void handleError(Exception error)
	{
		S24ExceptionHandler errorManager = new S24ExceptionHandler(S24Meta.ERRORS,new S24ExceptionHandler.ErrorMsgCallback()
		{

			@Override
			public void setErrorMessage(String message)
			{
				// The callback fills in the error text and wires the retry button each time an
				// error is reported.
				TextView textView = (TextView)mErrorMsgContainer.findViewById(R.id.errormsg_text);
				Button retryBtn = (Button)findViewById(R.id.errormsg_retrybtn);
				retryBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						setProgressbarVisible(false);
						setErrorMsgVisible(false);

						// The retry passes mUser.isTeacher() as the teacher flag to a fresh
						// request for the same event.
						if(mPlanningEvent != null)
							getContactsList(mUser, mPlanningEvent.getPlanningEventId(), mUser.isTeacher());
					}
				});
				retryBtn.setVisibility(View.VISIBLE);
				textView.setText(message);
				mErrorMsgContainer.setVisibility(View.VISIBLE);
			}
		},this.getApplicationContext());

		errorManager.handleException(error);
	}

	private void setProgressbarVisible(boolean visible)
	{
		if(visible)
		{
			mProgressBar.show();
		}
		else
			mProgressBar.dismiss();
	}

	private void setErrorMsgVisible(boolean visible)
	{
		mErrorMsgContainer.setVisibility(visible == true ? View.VISIBLE : View.GONE);
	}

	public CsbClient getCsbClient()
	{
		return mCsbClient;
	}

	/**
	 * Click handler that takes the toggle button itself; it flips the whole selection based on
	 * whether every row is currently checked.
	 */
	public void onToggleAll(View btn)
	{
		Button toggleBtn = (Button)btn;

		if(mAdapter.isAllSelected())
		{
			mAdapter.unSelectAll();
			toggleBtn.setText(R.string.select_all);
		}
		else
		{
			mAdapter.selectAll();
			toggleBtn.setText(R.string.unselect_all);
		}

		mAdapter.notifyDataSetChanged();

		TextView countTxt = (TextView) findViewById(R.id.txtContactsCount);
		countTxt.setText("Markerad (" + mAdapter.getCheckedCount() + ")");
	}


	/**
	 * Builds an ACTION_SEND mail of type text/html whose subject is the mail_subject string
	 * formatted with the course subject and week, and which has an empty body.
	 */
	public void onClickContinue(String contactAdr)
	{
		DebugLog.log("Got contact " + contactAdr);

		int week = mPlanningEvent.getWeek();

		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/html");

		// A null address leaves EXTRA_EMAIL out, so the mail app opens with no recipient.
		if(contactAdr != null)
			it.putExtra(Intent.EXTRA_EMAIL, new String[] {contactAdr});

		String subj = String.format(getResources().getString(R.string.mail_subject), mPlanningEvent.getCourseSubject(), week);
		it.putExtra(Intent.EXTRA_SUBJECT, subj);
		it.putExtra(Intent.EXTRA_TEXT, "");

		startActivity(Intent.createChooser(it, getResources().getString(R.string.send_email)));

		// Finishing here means the contacts screen never stays behind the chooser on the automatic
		// paths.
		finish();
	}

	@Override
	public void onBackButtonPressed(View backButton)
	{
		this.finish();
	}

	public void onClickContinue(View btn)
	{

	    // Stays null when no list was shown, in which case the mail gets no recipients.
	    String[] selectedAdresses = null;

		if(mAdapter != null)
		{
			selectedAdresses = mAdapter.getSelectedAdresses();
		}

		int week = mPlanningEvent.getWeek();

		Intent it = new Intent(Intent.ACTION_SEND);
		it.setType("text/html");
		it.putExtra(Intent.EXTRA_EMAIL, selectedAdresses);
		String subj = String.format(getResources().getString(R.string.mail_subject), mPlanningEvent.getCourseSubject(), week);
		it.putExtra(Intent.EXTRA_SUBJECT, subj);
		it.putExtra(Intent.EXTRA_TEXT, "");

		// Unlike the String variant, this one does not finish, so the user returns to the list
		// afterwards.
		startActivity(Intent.createChooser(it, getResources().getString(R.string.send_email)));
	}
}
