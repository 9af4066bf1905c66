/*
 * Builds a SchedulerPresentation from places, entertainments and favourites and checks the
 * timetable it derives. It covers which places become stage columns and in what order, how each
 * session maps to a festival day and to minutes, and which hours the grid covers. The default Joda
 * time zone is switched to UTC for the test and put back afterwards.
 */
package pl.welratec.woodstock.scheduler.model;

import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.welratec.lineapp.scheduler.SchedulerView;
import pl.welratec.lineapp.scheduler.model.Scheduler;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SchedulerPresentationTest {

    /**
     * Captured when the test instance is created, before the test switches to UTC, so restoreZone
     * can put the original default back.
     */
    private final DateTimeZone zone = DateTimeZone.getDefault();

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(zone);
    }

    /** Stages are columns by position; a set after midnight stays on the festival day it closes. */
    @Test
    public void sessionsMapToStageColumnsAndFestivalDayMinutes() {
        // With UTC as the default, the UTC session times keep their clock times when they are
        // turned into festival-day minutes below.
        DateTimeZone.setDefault(DateTimeZone.UTC);
        Scheduler.TranslatableText name = new Scheduler.TranslatableText("Zespół", "Band");
        Map<String, Scheduler.Session> sessions = new LinkedHashMap<>();
        sessions.put("s1", new Scheduler.Session(90, "2025-08-01T23:30:00.000Z", "2025-08-02T01:00:00.000Z"));
        sessions.put("s2", new Scheduler.Session(60, "2025-08-02T02:00:00.000Z", "2025-08-02T03:00:00.000Z"));
        Map<String, Scheduler.Session> elsewhere = new LinkedHashMap<>();
        elsewhere.put("s1", new Scheduler.Session(60, "2025-08-01T12:00:00.000Z", "2025-08-01T13:00:00.000Z"));
        // p2 has position 2 and p1 position 1, and "food" is not flagged as a stage, so the
        // columns come out p1 then p2, and e2, which plays at "food", yields no event.
        SchedulerPresentation timetable = new SchedulerPresentation(new ArrayList<>(),
                Arrays.asList(new Scheduler.Entertainment("e1", true, name, name, "p1", sessions),
                        new Scheduler.Entertainment("e2", true, name, name, "food", elsewhere)),
                Arrays.asList(new Scheduler.Place("p2", "", "", name, true, 2), new Scheduler.Place("food", "", "", name, false, 0),
                        new Scheduler.Place("p1", "", "", name, true, 1)),
                Arrays.asList(new Scheduler.Favorite("e1", "s2")));

        List<String> columns = new ArrayList<>();
        for (Scheduler.Place stage : timetable.getStages()) {
            columns.add(stage.getId());
        }
        assertEquals(Arrays.asList("p1", "p2"), columns);
        // s1 runs 23:30 to 01:00, so it starts at 23*60+30 = 1410 and ends at 01:00 counted as
        // 25*60 = 1500, on the day it started; s2 at 02:00 to 03:00 gives 1560 to 1620 on that
        // same day, and only s2 is flagged, matching the Favorite for e1/s2.
        assertEquals(Arrays.asList(
                new SchedulerView.Event("e1", "s1", name, "p1", "2025-08-01", 1410, 1500, false),
                new SchedulerView.Event("e1", "s2", name, "p1", "2025-08-01", 1560, 1620, true)), timetable.getEvents());
        // Hour rows run from 23, where s1 starts, to 26, the hour in which s2 plays.
        assertEquals(Arrays.asList(23, 24, 25, 26), timetable.getHours());
    }
}
