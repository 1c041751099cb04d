/*
 * Controls the article list screen. It owns the data and the server calls, and leaves all drawing
 * to ArticlesView, whose events return through onEvent. On create it reuses an article list kept
 * from before a configuration change; otherwise it requests the list for the logged-in user. A
 * response with at least one article replaces the list and is shown, an empty response shows the
 * no-articles message, and an error goes to an exception handler created on first use, which
 * reports to the view. Tapping an article opens it in a separate screen.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.ArticleListRequest;
import se.draravan.skola24.communication.responses.ArticleListResponse;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.models.Article;
import se.draravan.skola24.models.ArticleList;
import se.draravan.skola24.models.User;

public class Articles extends S24BaseActivity implements Listener {
	private ArticlesView mView;
	private IS24Application mApplication;
	private User mUser;
	private CsbClient mCsbClient;
	private ArticleList mArticles;
	private S24ExceptionHandler mErrorManager;
	/**
	 * The threshold is compared with >=, so returning after 5 or more minutes calls reload, while
	 * 4 minutes does not.
	 */
	private final static long MAX_RESUME_MINUTES = 5;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mView = new ArticlesView(this, this, this);
		setContentView(mView);
		setTitle(R.string.articles);

		mApplication = getTiburtiusApplication();
		mUser = mApplication.getLoggedInUser();
		mCsbClient = mApplication.getCsbClient();
		
		// Cached articles are shown at once without a request. Otherwise the first load shows the
		// full progress view.
		if(!loadArticlesFromCache()){
			loadArticleList(true);
		} else {
			mView.showArticles(mArticles, mUser);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			mView.getDrawerMenu().toggleDrawer();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if( getMinutesSinceActivityStarted() >= MAX_RESUME_MINUTES){
			reload();
		}
	}
	
	private void handleError(Exception e){
		if(mErrorManager == null){
			mErrorManager = new S24ExceptionHandler(S24Meta.ERRORS, mView, this);
		}
		mErrorManager.handleException(e);
	}

	private void loadArticleList(Boolean firstLoad){

		// Passing false hides the progress view instead, as pull-down reloads do.
		mView.showProgressBar(firstLoad);
		
		ArticleListRequest request = new ArticleListRequest(mUser);
		mCsbClient.sendRequestAsync(request, new ResponseHandler() {

			@Override
			public void onResponse(Exception e) {
				handleError(e);
			}

			@Override
			public void onResponse(CsbResponse response) {
				ArticleList articleList = ((ArticleListResponse)response).getArticles();
				// An empty result leaves any earlier list in mArticles, so a later configuration
				// change still carries over the old list.
				if(articleList.size() > 0){
					mArticles = articleList;
					mView.showArticles(mArticles, mUser);
				} else {
					mView.showNoArticles();
				}
			}
		});
		
	}

	private void viewArticle(Article article){
		Intent intent = new Intent(this.getApplicationContext(), SingleArticle.class);
		// The article travels as an intent extra, so Article must be Serializable or Parcelable.
		intent.putExtra("article", article);
		startActivity(intent);
	}
	
	private boolean loadArticlesFromCache() {
		Object cache = getLastCustomNonConfigurationInstance();
		// Anything other than an ArticleList from the previous instance counts as no cache, and a
		// fresh request is made.
		if(cache == null || !(cache instanceof ArticleList)){
			return false;
		}
		mArticles = (ArticleList) cache;
		return true;
	}
	
	@Override
	public Object onRetainCustomNonConfigurationInstance() {
		// Returns null when nothing has been loaded, so the next instance requests the list again.
		return mArticles == null ? null : mArticles;
	}

	@Override
	public void onEvent(int eventId, Object sender) {
		switch(eventId){
		case ArticlesView.EVENT_ARTICLE_CLICK:
			// For an article click, the sender is the Article that was tapped.
			Article article = (Article) sender;
			viewArticle(article);
			break;
		case ArticlesView.EVENT_RETRY_CLICK:
			loadArticleList(true);
			break;
		case ArticlesView.EVENT_RELOAD_PULLDOWN:
			loadArticleList(false);
			break;
		}
	}

}
