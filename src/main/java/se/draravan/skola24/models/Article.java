/*
 * Holds one news article as a plain mutable bean with no checks: each field starts null or false
 * until its setter runs, and nothing ties the dates or flags to each other. It implements
 * Serializable so the whole object can go through Java serialization.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.Date;

/**
 * A news article: title and HTML text, its dates, the roles it is for, and its school and groups.
 */
public class Article implements Serializable {
	/**
	 * Fixed so a serialized article reads back in another build as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private Date mDate;
	private Date mExpirationDate;
	private String mGroups;
	private String mSchool;
	private String mTitle;
	private String mText;
	/**
	 * Three independent flags for the roles the article is for; any mix, including none, can be
	 * set.
	 */
	private boolean mRoleTeacher;
	private boolean mRoleGuardian;
	private boolean mRoleStudent;

	public Date getDate() {
		return mDate;
	}

	public void setDate(Date date) {
		mDate = date;
	}

	/** Null when the article does not expire. */
	public Date getExpirationDate() {
		return mExpirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		mExpirationDate = expirationDate;
	}

	public String getGroups() {
		return mGroups;
	}

	public void setGroups(String groups) {
		mGroups = groups;
	}

	public String getSchool() {
		return mSchool;
	}

	public void setSchool(String school) {
		mSchool = school;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public String getText() {
		return mText;
	}

	public void setText(String text) {
		mText = text;
	}

	public boolean isRoleTeacher() {
		return mRoleTeacher;
	}

	public void setRoleTeacher(boolean roleTeacher) {
		mRoleTeacher = roleTeacher;
	}

	public boolean isRoleGuardian() {
		return mRoleGuardian;
	}

	public void setRoleGuardian(boolean roleGuardian) {
		mRoleGuardian = roleGuardian;
	}

	public boolean isRoleStudent() {
		return mRoleStudent;
	}

	public void setRoleStudent(boolean roleStudent) {
		mRoleStudent = roleStudent;
	}
}
