package pl.welratec.woodstock.b.a.reminder.source;

import e.b.m_2;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;

/**
 * Supplies the entries that ReminderPresenter shows and searches within.
 */
public interface ReminderSource {

    m_2<List<Entertainment>> loadEntries();
}
