/*
 * Lets the user pick a host from a server-supplied list and hands the choice back to the calling
 * activity. Every onResume and every pull-to-refresh sends a host list request; a success replaces
 * the adapter, and a failure ends the refresh and routes the exception through
 * S24ExceptionHandler, which shows a message with a retry button. Text typed in the search field
 * filters the current adapter. Tapping a row hides the keyboard, returns the Host under
 * EXTRA_SELECTED_HOST with RESULT_OK and finishes.
 */
package se.draravan.skola24.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;

import java.util.Locale;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.HostListRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.HostListResponse;
import se.draravan.skola24.models.Host;
import se.draravan.skola24.models.HostList;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.listadapters.HostListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;
import se.draravan.skola24.ui.views.factories.HostViewFactory;

public class Hosts extends Activity
{
	/**
	 * Key under which the chosen Host is put in the result intent; callers read it from the data
	 * passed to their onActivityResult.
	 */
	public static final String EXTRA_SELECTED_HOST = "selectedhost";

	private PullToRefreshListView mListV;
	/**
	 * Null until the first successful load, which is why the search watcher checks it before
	 * filtering.
	 */
	private HostListAdapter mAadapter;
	private ProgressAlertView mProgressBar;
	private View mErrorMsgContainer;
	private CsbClient mCsbClient;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Pads the decor view by the system bar insets so content stays clear of the status and
		// navigation bars; the insets are returned unconsumed.
		getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
			Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
			v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
			return insets;
		});

		// The stored language is applied before the layout is set, so the views are inflated after
		// any locale change.
		String language = S24Preferences.getLanguage(this.getApplicationContext());

		if (language != null)
		{
			Locale locale = new Locale(language);
			Utils.setLanguage(locale, this.getApplicationContext());
		}

		this.setContentView(R.layout.hostlist);

		mCsbClient = ((IS24Application)getApplication()).getCsbClient();
		mListV = (PullToRefreshListView) findViewById(R.id.hostlist_listview);
		mListV.getRefreshableView().setTextFilterEnabled(true);

		mListV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
		{
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				getHostList();
			}
		});
		mErrorMsgContainer = findViewById(R.id.errormsg_container);
		mProgressBar = new ProgressAlertView(this, -1);

		setupEvents();
	}

	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs on every return to the foreground, including the first start right after onCreate,
		// so the list is reloaded each time.
		getHostList();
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
						InputMethodManager inputManager = (InputMethodManager) Hosts.this.getSystemService(INPUT_METHOD_SERVICE);
						EditText serachView = (EditText)Hosts.this.findViewById(R.id.hostlist_search_input);
						// Hides the on-screen keyboard opened by the search field before the
						// activity closes.
						inputManager.hideSoftInputFromWindow(serachView.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

						// The item is read through the list view's own adapter, so the tapped
						// position maps to the row actually shown, filtered or not.
						Host selected = (Host) parent.getAdapter().getItem(position);
						sendResult(selected);
					}

				}
		);

		EditText searchTxt = ((EditText)findViewById(R.id.hostlist_search_input));
		searchTxt.addTextChangedListener(new TextWatcher()
		{

			@Override
			public void afterTextChanged(Editable s)
			{
				if(mAadapter != null)
				{
					// Surrounding spaces are dropped, so " abc " filters the same as "abc".
					String constraint = s.toString().trim();
					mAadapter.getFilter().filter(constraint);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

		});
	}

	private void sendResult(Host host)
	{
		Intent resultIntent = new Intent();
		resultIntent.putExtra(EXTRA_SELECTED_HOST, host);
		setResult(Activity.RESULT_OK, resultIntent);
		finish();
	}


	private void populateListView(HostList hostList)
	{
		// Each load builds a new factory and adapter from the fresh host list.
		HostViewFactory viewFactory = new HostViewFactory(R.layout.hostlistitem);
		mAadapter = new HostListAdapter(hostList, this, viewFactory);
		mListV.getRefreshableView().setAdapter(mAadapter);

		mListV.getRefreshableView().setVisibility(View.VISIBLE);
		mListV.setVisibility(View.VISIBLE);
	}

	private void getHostList()
	{
		setProgressbarVisible(true);

		mCsbClient.sendRequestAsync(new HostListRequest(), new ResponseHandler()
		{
			@Override
			public void onResponse(CsbResponse response)
			{
				setProgressbarVisible(false);
				HostList hostList = ((HostListResponse) response).getHostList();
				populateListView(hostList);
				mListV.onRefreshComplete();
			}

			@Override
			public void onResponse(Exception ex)
			{
				setProgressbarVisible(false);
				// The refresh indicator is stopped before the error is shown, so a failed pull
				// does not leave it spinning.
				mListV.onRefreshComplete();
				handleError(ex);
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
				TextView textView = (TextView)mErrorMsgContainer.findViewById(R.id.errormsg_text);
				Button retryBtn = (Button)findViewById(R.id.errormsg_retrybtn);
				retryBtn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						// Retry hides the error box and loads the list again from scratch.
						setProgressbarVisible(false);
						setErrorMsgVisible(false);
						getHostList();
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
		// GONE rather than INVISIBLE, so the hidden error box takes up no layout space.
		mErrorMsgContainer.setVisibility(visible == true ? View.VISIBLE : View.GONE);
	}

	public CsbClient getCsbClient()
	{
		return mCsbClient;
	}
}
