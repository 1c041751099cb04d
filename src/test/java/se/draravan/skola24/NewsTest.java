/*
 * Tests the news list, opened from the drawer, and one article opened from it. Rows are read by
 * building each adapter row and joining its visible text lines. Expected dates are computed from
 * today in the default short date format, because the server's dates are set relative to today.
 * One test adds an article to the server's data and refreshes the list. Others cover a user with
 * several roles, a user with no articles, and an article's detail screen.
 */
package se.draravan.skola24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import csbserver.CsbData;
import se.draravan.skola24.ui.activities.Articles;
import se.draravan.skola24.ui.activities.Schedule;
import se.draravan.skola24.ui.activities.SingleArticle;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;
import se.draravan.skola24.ui.pulltorefresh.PullToRefreshListView;

/** The news list and one article, from the drawer. */
public class NewsTest extends AppTestCase {

    /**
     * Takes login, password and school, in a different order from logIn's school, login and
     * password.
     */
    private Articles news(String login, String password, String school) {
        Schedule schedule = openSchedule(logIn(school, login, password));
        waitFor("the user's details", () -> ((S24Application) schedule.getApplication()).getLoggedInUser().hasDetailedInfo());
        pickFromDrawer(schedule, MenuListAdapter.ARTICLES);
        return next(schedule, Articles.class);
    }

    private static ListView list(Articles news) {
        return ((PullToRefreshListView) news.findViewById(R.id.articlelistview)).getRefreshableView();
    }

    /** Each shown article's visible lines, joined with " / ". */
    private static List<String> articles(Articles news) {
        List<String> shown = new ArrayList<String>();
        ListView list = list(news);
        // Starts after the header views. The adapter check sits in the loop condition, so before
        // loading the list comes back empty rather than failing.
        for (int i = list.getHeaderViewsCount(); list.getAdapter() != null && i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            StringBuilder lines = new StringBuilder();
            for (int id : new int[] {R.id.articlelistitem_title, R.id.articlelistitem_date, R.id.articlelistitem_role, R.id.articlelistitem_schoolAndGroup}) {
                TextView line = row.findViewById(id);
                if (line.getVisibility() == View.VISIBLE) {
                    // The separator goes only between lines: a visible title and date give "title
                    // / date".
                    lines.append(lines.length() > 0 ? " / " : "").append(line.getText());
                }
            }
            shown.add(lines.toString());
        }
        return shown;
    }

    /**
     * The 08:00 time only places the instant inside that day, since just the date part is
     * formatted.
     */
    private static String day(int offset) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(
                Date.from(LocalDate.now().plusDays(offset).atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant()));
    }

    @Test
    public void theNewsListShowsTheServersArticlesAndReloads() {
        Articles news = news("lars", "larspass", "Norra skolan");
        // The lists are compared with equals, so order matters: yesterday's article comes before
        // the one from two days ago.
        waitFor("the articles", () -> articles(news).equals(Arrays.asList(
                "Studiedag på fredag / " + day(-1), "Personalmöte / " + day(-2))));

        CsbData.Record article = server.data.add("article");
        article.set("title", "Ny rektor");
        // A posted value of 0 shows as today's date, as the expected day(0) below confirms.
        article.set("posted", 0);
        article.set("teacher", true);
        article.set("schools", "Norra skolan");
        ScheduleTest.pull(news.findViewById(R.id.articlelistview));
        // The record is added before the pull. The list counts as reloaded only once it has three
        // rows and one of them is the new article.
        waitFor("the reloaded articles", () -> articles(news).size() == 3 && articles(news).contains("Ny rektor / " + day(0)));
    }

    @Test
    public void aUserWithSeveralRolesSeesTheRoleLineGroupsAndSchool() {
        Articles news = news("tina", "tinapass", "Norra skolan");
        // Roles are joined with " | ", guardian before teacher. The second article shows only the
        // teacher role and the school, with no groups.
        String roles = news.getString(R.string.role_guardian) + " | " + news.getString(R.string.role_teacher);
        waitFor("the articles", () -> articles(news).equals(Arrays.asList(
                "Studiedag på fredag / " + day(-1) + " / " + roles + " / 7A, 5B Norra skolan",
                "Personalmöte / " + day(-2) + " / " + news.getString(R.string.role_teacher) + " / Norra skolan")));
    }

    @Test
    public void aUserWithNoArticlesSeesTheNoArticlesMessage() {
        Articles news = news("sara", "sarapass", "Södra skolan");
        // A login at another school, whose empty list shows the no-articles message instead of
        // rows.
        waitFor("the no-articles message", () -> news.findViewById(R.id.articles_noArticlesMsg).isShown());
    }

    @Test
    public void tappingAnArticleShowsItsDatesAndText() {
        Articles news = news("lars", "larspass", "Norra skolan");
        waitFor("the articles", () -> articles(news).size() == 2);
        ListView list = list(news);
        // Position 1 opens the first listed article, as the title check shows, so one row precedes
        // the articles.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        SingleArticle article = next(news, SingleArticle.class);

        assertEquals("Studiedag på fredag", text(article, R.id.articlelistitem_title));
        assertEquals(day(-1), text(article, R.id.articlelistitem_published_date));
        // The expiry label is shown, and the expiry date falls five days ahead at 23:59.
        assertTrue(article.findViewById(R.id.articlelistitem_expiration_label).isShown());
        assertEquals(DateFormat.getDateInstance(DateFormat.SHORT).format(
                Date.from(LocalDate.now().plusDays(5).atTime(23, 59).atZone(ZoneId.systemDefault()).toInstant())),
                text(article, R.id.articlelistitem_expiration));
        // The article body goes to the WebView through loadDataWithBaseURL, and the raw HTML
        // passed is compared.
        assertEquals("<p>Skolan är stängd för elever.</p>",
                shadowOf((WebView) article.findViewById(R.id.article_webview)).getLastLoadDataWithBaseURL().data);
    }
}
