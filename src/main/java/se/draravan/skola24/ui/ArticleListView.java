/*
 * A pull-to-refresh list view that can carry an article list given at construction. The
 * constructor taking layout attributes only passes them to the base view.
 */
package se.draravan.skola24.ui;

import android.content.Context;
import android.util.AttributeSet;

import se.draravan.skola24.models.ArticleList;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

public class ArticleListView extends PullToRefreshListView {

	ArticleList mArticleList;

	public ArticleListView(Context context, ArticleList articles) {
		super(context);
		mArticleList = articles; 
	}

	public ArticleListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		
	}
}
