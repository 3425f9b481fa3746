/*
 * Represents a calendar quarter as one ordinal, nValue_ = quarter * 3 + year * 12, set from a
 * string of quarter digit plus four-digit year or from a Date, then compared, subtracted and
 * formatted through that value. A value of 0 marks an unset or unparsable quarter. The static
 * Calendar and buffer are shared by all instances, so each parse from a Date, compareTo(Date) and
 * toString overwrites their state.
 */
package de.pridatix.xpm.core.util;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public final class Quartal implements Serializable, Comparable<Object>
{
	private static final long serialVersionUID = 207L;

	private static XPMStringBuffer sBuffer_ = new XPMStringBuffer(7);
	private static Calendar calendar_ = Calendar.getInstance();

	private int nValue_;
	private int nQuartalImJahr_;
	private int nJahr_;

	public Quartal() {
	}


	public Quartal(Date datum) {
		parseQuartal(datum);
	}

	public Quartal(String sQuartal) {
		parseQuartal(sQuartal);
	}


	/**
	 * Only five characters are parsed: the first is the quarter, the rest the year, e.g. "32023"
	 * gives quarter 3, year 2023 and value 9 + 24276 = 24285; null and other lengths reset to 0,
	 * and non-digits make parseInt throw NumberFormatException.
	 */
	public void parseQuartal(String sQuartal) {
		if (sQuartal != null && sQuartal.length() == 5) {
			nQuartalImJahr_ = Integer.parseInt(sQuartal.substring(0, 1));
			nJahr_ = Integer.parseInt(sQuartal.substring(1));
			nValue_ = (nQuartalImJahr_ * 3) + (nJahr_ * 12);

		} else {
			nQuartalImJahr_ = 0;
			nJahr_ = 0;
			nValue_ = 0;
		}
	}


	public void parseQuartal(Date datum) {
		if (datum != null) {
			calendar_.setTime(datum);

			nJahr_ = calendar_.get(Calendar.YEAR);
			// Calendar months run 0 to 11, so August (7) gives 7 / 3 + 1 = 3.
			nQuartalImJahr_ = calendar_.get(Calendar.MONTH) / 3 + 1;
			nValue_ = (nQuartalImJahr_ * 3) + (nJahr_ * 12);

		} else {
			nQuartalImJahr_ = 0;
			nJahr_ = 0;
			nValue_ = 0;
		}
	}

	public boolean after(Quartal quartal) {
		return nValue_ > quartal.nValue_;
	}

	public boolean before(Quartal quartal) {
		return nValue_ < quartal.nValue_;
	}

	/**
	 * Takes a Quartal, so it overloads equals(Object) rather than overriding it.
	 */
	public boolean equals(Quartal quartal) {
		return nValue_ == quartal.nValue_;
	}

	/**
	 * Quarters from the argument to this one, e.g. 1/2024 minus 2/2022 gives nDiff 21 and 21 / 12
	 * * 4 + 21 % 12 / 3 = 7.
	 */
	public int diff(Quartal quartal) {
		int nDiff = nValue_ - quartal.nValue_;
		return (nDiff < 12) ? nDiff / 3 : ((nDiff / 12) * 4) + ((nDiff % 12) / 3);
	}

	@Override
	public int compareTo(Object obj) {
		if (obj instanceof Quartal)
			return compareTo((Quartal) obj);
		// Anything other than a Quartal ranks after this one.
		return -1;
	}

	public int compareTo(Quartal quartal) {
		return (nValue_ < quartal.nValue_) ? -1 : (nValue_ == quartal.nValue_) ? 0 : +1;
	}

	public int compareTo(Date datum) {
		calendar_.setTime(datum);

		// Builds the same ordinal from the date, so a date compares equal to its own quarter.
		int nValue = calendar_.get(Calendar.YEAR) * 12;

		// month numbered 1..12
		switch (calendar_.get(Calendar.MONTH) + 1) {
			case 1:
			case 2:
			case 3:
				nValue = nValue + 3;
				break;
			case 4:
			case 5:
			case 6:
				nValue = nValue + 6;
				break;
			case 7:
			case 8:
			case 9:
				nValue = nValue + 9;
				break;
			case 10:
			case 11:
			case 12:
				nValue = nValue + 12;
				break;
		}
		return this.nValue_ < nValue ? -1 : this.nValue_ == nValue ? 0 : +1;
	}

	public String toString() {
		return sBuffer_.replace(String.valueOf(nQuartalImJahr_)).append('/').append(String.valueOf(nJahr_)).toString();
	}

	public boolean isValid() {
		return nValue_ != 0;
	}

	public void reset() {
		nQuartalImJahr_ = 0;
		nJahr_ = 0;
		nValue_ = 0;
	}

	public int getJahr() {
		return nJahr_;
	}

	public int getQuartalImJahr() {
		return nQuartalImJahr_;
	}
	
}
