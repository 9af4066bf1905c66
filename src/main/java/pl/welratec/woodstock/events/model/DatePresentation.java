/*
 * Wraps one Joda DateTime and formats it as day-month, day of month or full weekday name;
 * instances sort chronologically.
 */
package pl.welratec.woodstock.events.model;

import java.util.Locale;
import java.util.Objects;

public final class DatePresentation implements Comparable<DatePresentation> {
	private final org.joda.time.DateTime dateTime;

	/**
	 * Compares by instant, so the earliest date comes first after sorting.
	 */
	@Override
	public int compareTo(DatePresentation other) {
		return this.dateTime.compareTo(other.dateTime);
	}

	/**
	 * Pattern "d.MM" gives an unpadded day and a two-digit month: 4 August yields "4.08".
	 */
	public final String getDayMonth() {
		String text = this.dateTime.toString("d.MM");
		return text;
	}

	public final String getDay() {
		String text = this.dateTime.toString("d");
		return text;
	}

	/**
	 * "EEEE" gives the full weekday name in the default locale read at call time, so the text
	 * follows locale changes.
	 */
	public final String getWeekdayName() {
		String text = this.dateTime.toString("EEEE", Locale.getDefault());
		return text;
	}

	public DatePresentation(org.joda.time.DateTime dateTime) {
		super();
		this.dateTime = dateTime;
	}

	/**
	 * Delegates to DateTime.equals, which compares chronology and zone as well as the instant.
	 */
	@Override
	public boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof DatePresentation)) {
				return false;
			}

			DatePresentation presentation = (DatePresentation)other;
			if (!Objects.equals(this.dateTime, presentation.dateTime)) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		org.joda.time.DateTime dateTime = this.dateTime;
		return dateTime != null ? dateTime.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "DatePresentation(dateTime=" + this.dateTime + ")";
	}
}
