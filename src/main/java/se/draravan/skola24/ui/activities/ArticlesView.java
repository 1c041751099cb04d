/*
 * Draws the article list screen and turns user actions into numbered events for its controller. It
 * inflates the articles layout into itself and sets up the drawer menu with the articles entry
 * active. The screen switches between three states: the pull-to-refresh list, a no-articles
 * message, and an error box with a retry button. Each state first hides the progress view and ends
 * any refresh in progress. Article taps, retry taps and pull-down refreshes are sent through the
 * EventManager using the EVENT_ constants, which the controller matches in its switch.
 */
package se.draravan.skola24.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import se.draravan.skola24.EventManager;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.models.Article;
import se.draravan.skola24.models.ArticleList;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.DrawerMenuHandler;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.listadapters.ArticleListAdapter;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshBase;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;
import se.draravan.skola24.ui.views.factories.ArticleViewFactory;

public class ArticlesView extends LinearLayout implements IArticlesView, View.OnClickListener {
	private final static int LAYOUT = R.layout.articles;
	private PullToRefreshListView mListView;
	/**
	 * Receives the constructor's listener. getEvents hands this same manager to other code.
	 */
	private EventManager mEvents = new EventManager();
	private Articles mContext;
	private ListView mMenuView;
	private DrawerLayout mDrawer;
	private View mMainView;
	private View mNoArticlesMsg;
	private ProgressAlertView mProgressBar;
	private DrawerMenuHandler mDrawerMenu;
	private ImageButton mMenuBtn;

	/**
	 * Event ids that the controller's onEvent switches on. Each value must stay distinct.
	 */
	public final static int EVENT_ARTICLE_CLICK = 1;
	public final static int EVENT_RETRY_CLICK = 2;
	public final static int EVENT_RELOAD_PULLDOWN = 3;

	public ArticlesView(Articles context, Listener listener, DrawerMenuHandler.Listener menuListener) {
		super(context);

		mEvents.addListener(listener);
		mContext = context;
		View.inflate(context, LAYOUT, this);
		mNoArticlesMsg = findViewById(R.id.articles_noArticlesMsg);
		mListView = (PullToRefreshListView) findViewById(R.id.articlelistview);
		mMenuView = (ListView) findViewById(R.id.menu);
		mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
		mMainView = findViewById(R.id.articleslinear);
		// The progress view is not part of the inflated layout; it is shown and dismissed
		// separately.
		mProgressBar = new ProgressAlertView(mContext, -1);
		mMenuBtn = (ImageButton) findViewById(R.id.btnMenu);
		mMenuBtn.setOnClickListener(this);
		// The drawer and its menu are looked up inside this view's own inflated layout, so the
		// articles layout must contain them.
		mDrawerMenu = new DrawerMenuHandler(mDrawer, mMainView, menuListener, mContext.getTiburtiusApplication());
		mDrawerMenu.setActive(MenuListAdapter.ARTICLES);
	}

	@Override
	public void onClick(View v) {
		if(mMenuBtn.equals(v)){
			mDrawerMenu.toggleDrawer();
		} 
	}

	@Override
	public void showArticles(final ArticleList articles, User user) {
		// This runs after both first loads and pull-down reloads, so both kinds of indicator are
		// cleared here.
		showProgressBar(false);
		mListView.onRefreshComplete();
		// Each call replaces the adapter with a new one instead of updating the old one.
		ArticleViewFactory viewFactory = new ArticleViewFactory(R.layout.articles_listitem, user);
		ArticleListAdapter adapter = new ArticleListAdapter(articles, mContext, viewFactory);
		mListView.getRefreshableView().setAdapter(adapter);
		mListView.getRefreshableView().setVisibility(VISIBLE);
		mListView.setVisibility(View.VISIBLE);
		mNoArticlesMsg.setVisibility(View.GONE);
		findViewById(R.id.errormsg_container).setVisibility(View.GONE);
		mListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Example: the first article is at list position 1, because position 0 is the
				// refresh header, so it maps to index 0.
				Article article = articles.get(position-1); // -1 because of the header in pull to refresh list view thing ..
				mEvents.notifyListeners(EVENT_ARTICLE_CLICK, article);
			}
		});
		// The refresh listener is set only here, so pull-down does nothing until a load has
		// succeeded.
		mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				mEvents.notifyListeners(EVENT_RELOAD_PULLDOWN);
			}
		});

	}

	@Override
	public void showNoArticles() {
		showProgressBar(false);
		mListView.onRefreshComplete();
		findViewById(R.id.errormsg_container).setVisibility(View.GONE);

		mNoArticlesMsg.setVisibility(View.VISIBLE);
		// The list is hidden outright. An error, by contrast, leaves the list as it was.
		mListView.setVisibility(View.GONE);
	}

	@Override
	public void showProgressBar(boolean show) {
		if(show){
			mProgressBar.show();
		} else {
			mProgressBar.dismiss();
		}
	}
	
	@Override
	public void setErrorMessage(String message) {
		// The error box shows the message and a retry button; the list underneath is not hidden.
		showProgressBar(false);
		mListView.onRefreshComplete();
		ViewGroup container = (ViewGroup) findViewById(R.id.errormsg_container);
		container.setVisibility(VISIBLE);
		TextView errorMessage = (TextView) container.findViewById(R.id.errormsg_text);
		errorMessage.setText(message);
		Button retryBtn = (Button) container.findViewById(R.id.errormsg_retrybtn);
		retryBtn.setVisibility(VISIBLE);
		
		// setOnClickListener replaces the previous handler, so repeated errors do not stack up
		// retry events.
		retryBtn.setOnClickListener(new OnClickListener (){
			@Override
			public void onClick(View v) {
				mEvents.notifyListeners(EVENT_RETRY_CLICK, null);
				
			}
		});
	}

	@Override
	public EventManager getEvents() {
		return mEvents;
	}
	
	/**
	 * The controller uses this to toggle the drawer from the hardware menu key.
	 */
	public DrawerMenuHandler getDrawerMenu(){
		return mDrawerMenu;
	}
}
