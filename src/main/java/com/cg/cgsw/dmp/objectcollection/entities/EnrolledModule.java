package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

/**
 * A DMP module of a patient with its enrollment flag and the date (dd.MM.yyyy) of its latest
 * documentation.
 */
public class EnrolledModule {
	private EDmpModule module;
	private boolean enrolled = false;
	/**
	 * Starts empty, not null; the dd.MM.yyyy text is kept as given and is not parsed here.
	 */
	private String lastDocumentationDate = "";

	public EnrolledModule(EDmpModule module) {
		this.module = module;
	}

	public EDmpModule getModule() {
		return module;
	}

	public boolean isEnrolled() {
		return enrolled;
	}

	public void setEnrolled(boolean enrolled) {
		this.enrolled = enrolled;
	}

	public String getLastDocumentationDate() {
		return lastDocumentationDate;
	}

	public void setLastDocumentationDate(String lastDocumentationDate) {
		this.lastDocumentationDate = lastDocumentationDate;
	}

	@Override
	public String toString() {
		// String.valueOf prints "null" for a missing module instead of throwing.
		return String.valueOf(module);
	}
}
