/*
 * Concert value object holding an artist, venue, date text, ticket URL and reminder flag, fixed at
 * construction. Equality and hashing cover all five fields, so two concerts match only when every
 * field matches.
 */
package pl.welratec.woodstock.model;

import java.util.Objects;

public class Concert {
    private String artist;
    private String venue;
    private String date;
    private String ticketUrl;
    private boolean reminderEnabled;

    public Concert(String artist, String venue, String date, String ticketUrl, boolean reminderEnabled) {
        this.artist = artist;
        this.venue = venue;
        this.date = date;
        this.ticketUrl = ticketUrl;
        this.reminderEnabled = reminderEnabled;
    }

    public String getDate() {
        return date;
    }

    public String getVenue() {
        return venue;
    }

    public String getTicketUrl() {
        return ticketUrl;
    }

    public boolean isReminderEnabled() {
        return reminderEnabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class is compared rather than using instanceof, so a subclass instance never
        // equals a plain Concert.
        if (o == null || Concert.class != o.getClass()) return false;

        Concert concert = (Concert) o;

        if (reminderEnabled != concert.reminderEnabled) return false;
        if (!Objects.equals(artist, concert.artist)) return false;
        if (!Objects.equals(venue, concert.venue)) return false;
        if (!Objects.equals(date, concert.date)) return false;
        return Objects.equals(ticketUrl, concert.ticketUrl);
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, and each later field multiplies the running value by 31 before
        // adding its own hash. With every string null, the result is 0 if reminderEnabled is false
        // and 1 if it is true.
        int result = artist != null ? artist.hashCode() : 0;
        result = 31 * result + (venue != null ? venue.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (ticketUrl != null ? ticketUrl.hashCode() : 0);
        result = 31 * result + (reminderEnabled ? 1 : 0);
        return result;
    }
}
