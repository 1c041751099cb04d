/*
 * Builds a domain ArticleList from generated article records, with one domain Article per record
 * in input order. The posted date, header, body, schools, groups and the three role flags are
 * copied across. The header and body are renamed to title and text on the model.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.Date;
import java.util.List;

import se.draravan.skola24.communication.models.sp.generated.Article;
import se.draravan.skola24.models.ArticleList;

public class ArticleListMapper implements Mapper<List<Article>, ArticleList>
{
	@Override
	public ArticleList map(List<Article> from)
	{
		ArticleList to = new ArticleList();
		for ( Article article : from )
		{
			// The posted date is read without an isSet check, unlike the end date below.
			Date date = article.getPostedDate().toGregorianCalendar().getTime();
			String title = article.getHeader();
			String text = article.getBody();
			String school = article.getSchools();
			String groups = article.getGroups();
			// This stays null when the record carries no end date, so a missing expiration reaches
			// the model as null rather than as a default date.
			Date expirationDate = null;
			if ( article.isSetEndDate() )
			{
				expirationDate = article.getEndDate().toGregorianCalendar().getTime();
			}
			boolean roleTeacher = article.getIsRoleTeacher();
			boolean roleGuardian = article.getIsRoleGuardian();
			boolean roleStudent = article.getIsRoleStudent();

			se.draravan.skola24.models.Article modelArticle = new se.draravan.skola24.models.Article();
			modelArticle.setDate(date);
			modelArticle.setExpirationDate(expirationDate);
			modelArticle.setGroups(groups);
			modelArticle.setSchool(school);
			modelArticle.setTitle(title);
			modelArticle.setText(text);
			modelArticle.setRoleTeacher(roleTeacher);
			modelArticle.setRoleGuardian(roleGuardian);
			modelArticle.setRoleStudent(roleStudent);
			to.add(modelArticle);
		}

		return to;
	}
}
