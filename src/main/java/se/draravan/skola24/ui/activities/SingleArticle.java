/*
 * Shows a single article passed in through the intent. The header is a list-item ArticleView
 * placed in a frame, and the article HTML is rendered in a WebView below it. The activity closes
 * at once if the intent carries no article.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Article;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.views.ArticleView;

public class SingleArticle extends S24BaseActivity {
    public static final String EXTRA_ARTICLE = "article";
    private User mUser = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article);

        mUser = getTiburtiusApplication().getLoggedInUser();
        
        Intent intent = getIntent();
        // Without the article extra there is nothing to show, so the activity finishes straight
        // away.
        if (intent.hasExtra(EXTRA_ARTICLE)) {
            Article article = (Article) intent.getExtras().getSerializable(EXTRA_ARTICLE);
            loadArticle(article);
        } else {
            this.finish();
        }
    }

    private void loadArticle(Article article) {
        // Reuses the list-item layout, swapping the list date for the published fields and showing
        // the expiry date.
        ArticleView articleView = new ArticleView(this, R.layout.articles_listitem, mUser);
        articleView.findViewById(R.id.articlelistitem_date).setVisibility(View.GONE);
        articleView.findViewById(R.id.articlelistitem_published).setVisibility(View.VISIBLE);
        articleView.findViewById(R.id.articlelistitem_published_date).setVisibility(View.VISIBLE);
        articleView.setShowExpirationDate(true);

        articleView.bind(article);

        FrameLayout detailsContainer = (FrameLayout) findViewById(R.id.article_detailscontainer);
        detailsContainer.addView(articleView);
        WebView webView = (WebView) findViewById(R.id.article_webview);
        // Renders the article text as HTML with no base URL, then turns off JavaScript, sets an
        // 18-point default font and makes the background transparent so the layout shows through.
        webView.loadDataWithBaseURL(null, article.getText(), "text/html", "utf-8", null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDefaultFontSize(18);
        webView.setBackgroundColor(0x00000000);
    }

    @Override
    public void onBackButtonPressed(View v) {
        onBackPressed();
    }
}
