/*
 * Maps a provider success reply that carries an articles result into an ArticleList, which
 * getArticles exposes.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.mapping.ArticleListMapper;
import se.draravan.skola24.models.ArticleList;

public class ArticleListResponse extends IsProviderResponseBase {
    private ArticleList articles;

    @Override
    protected void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response) {
        // Without an articles result the field stays as it was, which is null on a fresh instance.
        if(response.isSetGetArticlesResponse()){
            articles = new ArticleListMapper().map(response.getGetArticlesResponse().getArticles());
        }

    }

    public ArticleList getArticles() {
        // Lazily creating an empty ArticleList means callers never receive null.
        if(articles == null){
            articles = new ArticleList();
        }
        return articles;
    }
}
