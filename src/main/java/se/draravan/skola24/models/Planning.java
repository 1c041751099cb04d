/*
 * Holds a subject's planning as a mutable bean with no checks; the name and content start null and
 * the subject id 0 until set.
 */
package se.draravan.skola24.models;

/**
 * A planning of a subject: its name and content.
 */
public class Planning {
	private String mName;
	private String mContent;
	private int mSubjectId;

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	public String getContent() {
		return mContent;
	}

	public void setContent(String content) {
		mContent = content;
	}

	public int getSubjectId() {
		return mSubjectId;
	}

	public void setSubjectId(int subjectId) {
		mSubjectId = subjectId;
	}
}
