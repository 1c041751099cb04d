/*
 * Binds an ArticleList to article views through the generic TiburtiusListAdapter; the list,
 * context and factory go straight to the superclass, and no behaviour is added here.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;

import se.draravan.skola24.models.Article;
import se.draravan.skola24.models.ArticleList;
import se.draravan.skola24.ui.views.ArticleView;
import se.draravan.skola24.ui.views.factories.ArticleViewFactory;

public class ArticleListAdapter extends TiburtiusListAdapter<Article, ArticleView> {

	public ArticleListAdapter(ArticleList list, Context context, ArticleViewFactory factory) {
		super(list, context, factory);
	}


}
