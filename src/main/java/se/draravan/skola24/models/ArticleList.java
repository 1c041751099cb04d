/*
 * Named, serializable list type for Article objects that adds no behaviour beyond ArrayList.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.ArrayList;

public class ArticleList extends ArrayList<Article> implements Serializable
{
	private static final long serialVersionUID = 1L;

	public ArticleList()
	{
	}
	
}
