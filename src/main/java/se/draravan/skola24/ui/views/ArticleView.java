/*
 * Shows one article in a list row. The constructor that takes a layout resource and a user
 * inflates that layout into this view. bind then fills the date, title, role, school-and-group and
 * optional expiration views. The roles the user holds decide which of the role, group and school
 * texts appear. setUser can swap the user between binds, and setShowExpirationDate decides whether
 * bind touches the expiration views at all.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.Utils;
import se.draravan.skola24.models.Article;
import se.draravan.skola24.models.User;

public class ArticleView extends LinearLayout implements BindableView<Article> {

	private boolean mShowExpirationDate;

	private User mUser;

	public final static int VIEW_SCHOOLANDGROUP = R.id.articlelistitem_schoolAndGroup;
	public final static int VIEW_ROLE = R.id.articlelistitem_role;
	public final static int VIEW_TITLE = R.id.articlelistitem_title;
	public final static int VIEW_DATE = R.id.articlelistitem_date;
	public final static int VIEW_PUBLISHED_DATE = R.id.articlelistitem_published_date;
	public final static int VIEW_EXPIRATION_DATE = R.id.articlelistitem_expiration;
	public final static int VIEW_EXPIRATION_DATE_LABEL = R.id.articlelistitem_expiration_label;

	public final static int STRING_ROLE_GUARDIAN = R.string.role_guardian;
	public final static int STRING_ROLE_STUDENT = R.string.role_student;
	public final static int STRING_ROLE_TEACHER = R.string.role_teacher;

	/**
	 * This constructor inflates no layout and sets no user, so setUser must be called and the
	 * article views must already be present before bind runs.
	 */
	public ArticleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	};

	public ArticleView(Context context, int resource, User user) {
		super(context);

		mUser = user;
		inflateLayout(resource);
	}

	/**
	 * Before the view is attached it has no parent, so getRootView returns this view and the
	 * layout is inflated as its own children.
	 */
	private void inflateLayout(int resource) {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(resource, (ViewGroup) getRootView());
	}

	public void bind(Article item) {

		setText(VIEW_DATE, formatDate(item.getDate()));
		setText(VIEW_PUBLISHED_DATE, formatDate(item.getDate()));
		setText(VIEW_TITLE, formatTitle(item.getTitle()));

		// Roles are shown only when the user holds at least two of parent, teacher and student.
		// For example, parent plus student gives true, and teacher alone gives false.
		boolean showRoles = (mUser.isParent() && mUser.isTeacher())
				|| (mUser.isParent() && mUser.isStudent()) || (mUser.isTeacher() && mUser.isStudent());
		boolean showGroups = mUser.isStudent() || mUser.isParent();
		// The size checks guard the get(0) call, and only the first child's multiple-schools flag
		// is consulted.
		boolean showSchools = mUser.getMultipleSchools()
				|| (mUser.isParent() && (mUser.isStudent() || mUser.isTeacher()))
				|| (mUser.isParent() && mUser.getChildren().size() > 1)
				|| (mUser.isParent() && mUser.getChildren().size() > 0 && mUser.getChildren().get(0).getMultipleSchools());

		// This is null when no role of the article matches the user, which the null-or-empty check
		// below treats as hidden.
		String role = getRoleString(item, mUser);
		String groups = item.getGroups();
		String school = item.getSchool();

		StringBuilder schoolAndGroup = new StringBuilder();
		TextView schoolAndGroupTextView = (TextView) findViewById(VIEW_SCHOOLANDGROUP);

		TextView roleTextView = (TextView) findViewById(VIEW_ROLE);
		if (showRoles && !Utils.isNullOrEmpty(role)) {
			roleTextView.setText(role);
			roleTextView.setVisibility(View.VISIBLE);
		} else {
			roleTextView.setVisibility(View.GONE);
		}

		if (showGroups && !Utils.isNullOrEmpty(groups)) {
			schoolAndGroup.append(groups);
		}

		// The space is added only when groups were written first. Groups "7A" with school "North"
		// give "7A North", and school alone gives "North".
		if (showSchools && !Utils.isNullOrEmpty(school)) {
			if (schoolAndGroup.length() > 0) {
				schoolAndGroup.append(" ");
			}
			schoolAndGroup.append(school);
		}

		String text = schoolAndGroup.toString();
		// The view is hidden when neither groups nor school passed its check.
		if (!Utils.isNullOrEmpty(text)) {
			schoolAndGroupTextView.setText(text);
			schoolAndGroupTextView.setVisibility(View.VISIBLE);
		} else {
			schoolAndGroupTextView.setVisibility(View.GONE);
		}

		// The expiration date and its label are made visible here when the article has one, and
		// hidden otherwise.
		if (mShowExpirationDate) {
			Date expirationDate = item.getExpirationDate();
			if (expirationDate != null) {
				TextView expirationDateView = (TextView) findViewById(VIEW_EXPIRATION_DATE);
				expirationDateView.setText(formatDate(expirationDate));
				expirationDateView.setVisibility(View.VISIBLE);

				findViewById(VIEW_EXPIRATION_DATE_LABEL).setVisibility(View.VISIBLE);
			} else {
				findViewById(VIEW_EXPIRATION_DATE).setVisibility(View.GONE);
				findViewById(VIEW_EXPIRATION_DATE_LABEL).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Uses the short date style of the default locale, and a new formatter is built on each call.
	 */
	private String formatDate(Date date) {
		DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
		return df.format(date);
	}

	private String formatTitle(String title) {
		// The non-greedy match removes each tag separately, so "<b>Hi</b> all" becomes "Hi all". A
		// greedy match would remove everything from the first "<" to the last ">". A "<" with no
		// closing ">" is kept.
		return title.replaceAll("\\<.*?\\>", "");
	}

	/**
	 * Collects a label for each role that the article targets and the user also holds, in the
	 * order guardian, student, teacher. It joins them with " | " and returns null when none match.
	 * For example, an article for guardians and students, read by a parent who is also a student,
	 * gives "guardian | student".
	 */
	private String getRoleString(Article article, User user) {

		List<String> list = new ArrayList<String>(3);
		if (article.isRoleGuardian() && user.isParent())
			list.add(getContext().getResources().getString(
					STRING_ROLE_GUARDIAN));
		if (article.isRoleStudent() && user.isStudent())
			list.add(getContext().getResources().getString(
					STRING_ROLE_STUDENT));
		if (article.isRoleTeacher() && user.isTeacher())
			list.add(getContext().getResources().getString(
					STRING_ROLE_TEACHER));

		if (list.size() == 0)
			return null;

		// The separator is appended only when another item follows, so there is none after the
		// last label.
		Iterator<String> i = list.iterator();
		StringBuilder sb = new StringBuilder();
		while (i.hasNext()) {
			sb.append(i.next());
			if (i.hasNext())
				sb.append(" | ");
		}
		return sb.toString();
	}

	/**
	 * The id must name a TextView in the inflated layout, or the cast fails.
	 */
	private void setText(int viewId, String text) {
		((TextView) findViewById(viewId)).setText(text);
	}

	/**
	 * Only bind reads this flag. When it is false, the expiration views keep whatever visibility
	 * the layout or an earlier bind gave them.
	 */
	public void setShowExpirationDate(boolean b) {
		mShowExpirationDate = b;
	}

	/**
	 * bind reads the user on every call, so a change here takes effect at the next bind.
	 */
	public void setUser(User user) {
		mUser = user;
	}

	public User getUser() {
		return mUser;
	}

}
