/*
 * Receives the reminder offset chosen on the settings screen.
 */
package pl.welratec.woodstock.presenter.source;

public interface ReminderOffsetSink {
    void setReminderOffset(int reminderOffset);
}
