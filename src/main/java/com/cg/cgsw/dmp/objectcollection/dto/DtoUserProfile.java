/*
 * Per-user display preferences: profile name, font, a color array, several visibility flags, a
 * count for the documentation-state display, a language string and an icon size. All are plain
 * fields with setters and getters. The one non-default initial value is that KIM messages start
 * visible.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.awt.Color;
import java.awt.Font;

/**
 *
 * Userprofile objects
 *
 */
public class DtoUserProfile {

	private String profileName;
	private Font userFont;
	/**
	 * The array starts with nine null slots. setColors stores the caller's array itself, of
	 * whatever length, and getColors returns that same array, so a caller that changes its
	 * elements changes the profile as well.
	 */
	private Color[] colors = new Color[9];
	private boolean showDocumentationsState;
	private boolean showCalendar;
	private boolean showKvConnectErrors;
	/**
	 * This flag alone defaults to true; the other booleans start false, and the int fields start
	 * at 0.
	 */
	private boolean showKimMessages = true;
	private boolean showSendState;
	private boolean showPatientsFromRecall;
	private int showDocumentationsStateFor;
	private String language;
	private int iconSize;

	/**
	 * The parameter, spelled profilname, is stored in profileName.
	 */
	public void setProfileName(String profilname) {
		this.profileName = profilname;
	}

	public String getProfileName() {
		return profileName;
	}

	public void setUserFont(Font userFont) {
		this.userFont = userFont;
	}

	public Font getUserFont() {
		return userFont;
	}

	public void setColors(Color[] colors) {
		this.colors = colors;
	}

	public Color[] getColors() {
		return colors;
	}

	public void setShowDocumentationsState(boolean showDocumentationsState) {
		this.showDocumentationsState = showDocumentationsState;
	}

	public boolean isShowDocumentationsState() {
		return showDocumentationsState;
	}

	public void setShowCalendar(boolean showCalendar) {
		this.showCalendar = showCalendar;
	}

	public boolean isShowCalendar() {
		return showCalendar;
	}

	public void setShowDocumentationsStateFor(int showDocumentationsStateFor) {
		this.showDocumentationsStateFor = showDocumentationsStateFor;
	}

	public int getShowDocumentationsStateFor() {
		return showDocumentationsStateFor;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public void setIconSize(int iconSize) {
		this.iconSize = iconSize;
	}

	public int getIconSize() {
		return iconSize;
	}

	public void setShowSendState(boolean showSendState) {
		this.showSendState = showSendState;
	}

	public boolean isShowSendState() {
		return showSendState;
	}

	public void setShowPatientsFromRecall(boolean showPatientsFromRecall) {
		this.showPatientsFromRecall = showPatientsFromRecall;
	}

	public boolean isShowPatientsFromRecall() {
		return showPatientsFromRecall;
	}

	public boolean isShowKvConnectErrors() {
		return showKvConnectErrors;
	}

	public void setShowKvConnectErrors(boolean showKvConnectErrors) {
		this.showKvConnectErrors = showKvConnectErrors;
	}

	public boolean isShowKimMessages() {
		return showKimMessages;
	}

	public void setShowKimMessages(boolean showKimMessages) {
		this.showKimMessages = showKimMessages;
	}

}
