/*
 * Builds a scrollable timetable by absolute placement. render clears the grid and adds a header
 * per stage, an hour label per row, and a cell per event whose day matches the selected date.
 * Every position is a margin computed from fixed dp sizes. setScheduleData and setDate each store
 * their input and rebuild everything, so they can be called in either order.
 */
package pl.welratec.lineapp.scheduler

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import pl.welratec.lineapp.scheduler.model.Scheduler
import java.util.Locale

/**
 * Timetable of one festival day: a column per stage, a row per hour, and a cell per session of
 * that day placed by its start and end. Tapping a cell opens the act; tapping its heart toggles
 * the favourite.
 */
class SchedulerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * One session on a stage. [day] is the festival day it counts for ("yyyy-MM-dd"); the minutes
     * are counted from that day's midnight, so a set after midnight runs past 24 hours.
     */
    data class Event(
            val entertainmentId: String,
            val sessionId: String,
            val name: Scheduler.TranslatableText,
            val stageId: String,
            val day: String,
            val startMinute: Int,
            val endMinute: Int,
            val favorite: Boolean
    )

    var eventClickListener: ((String, String) -> Unit)? = null
    /**
     * The Boolean is the requested new state, which is the opposite of the event's current
     * favourite flag.
     */
    var favoriteClickListener: ((String, String, Boolean) -> Unit)? = null

    private var stages: List<Scheduler.Place> = emptyList()
    private var hours: List<Int> = emptyList()
    private var events: List<Event> = emptyList()
    private var date: String? = null

    private val grid = FrameLayout(context)
    private val density = resources.displayMetrics.density
    private val labelWidth = dp(48)
    private val headerHeight = dp(40)
    private val columnWidth = dp(120)
    private val hourHeight = dp(64)

    /**
     * A vertical ScrollView wraps a HorizontalScrollView, which wraps the grid, so the timetable
     * scrolls on both axes.
     */
    init {
        val horizontal = HorizontalScrollView(context)
        horizontal.addView(grid)
        val vertical = ScrollView(context)
        vertical.addView(horizontal)
        addView(vertical, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Event cells also need a date: while date is null, the day filter in render matches no event.
     */
    fun setScheduleData(stages: List<Scheduler.Place>, hours: List<Int>, events: List<Event>) {
        this.stages = stages
        this.hours = hours
        this.events = events
        render()
    }

    /**
     * Shows the day given as "yyyy-MM-dd".
     */
    fun setDate(date: String) {
        this.date = date
        render()
    }

    private fun render() {
        grid.removeAllViews()
        stages.forEachIndexed { column, stage ->
            val header = label(text(stage.name), labelWidth + column * columnWidth, 0, columnWidth, headerHeight)
            // An empty colour string keeps the default background; any other string must be a
            // format Color.parseColor accepts, or it throws.
            if (stage.backgroundColor.isNotEmpty()) header.setBackgroundColor(Color.parseColor(stage.backgroundColor))
        }
        // hour % 24 shows hours past midnight as clock time, so hour 25 is labelled "01:00".
        hours.forEachIndexed { row, hour ->
            label(String.format(Locale.US, "%02d:00", hour % 24), 0, headerHeight + row * hourHeight, labelWidth, hourHeight)
        }
        // Minute offset of the first row: hours starting at 12 give 720, and an empty hours list
        // gives 0.
        val firstMinute = (hours.firstOrNull() ?: 0) * 60
        events.filter { it.day == date }.forEach { event ->
            val column = stages.indexOfFirst { it.id == event.stageId }
            if (column >= 0) addCell(event, column, firstMinute)
        }
    }

    private fun addCell(event: Event, column: Int, firstMinute: Int) {
        val cell = LinearLayout(context)
        cell.orientation = LinearLayout.VERTICAL
        cell.setBackgroundColor(Color.LTGRAY)
        cell.setOnClickListener { eventClickListener?.invoke(event.entertainmentId, event.sessionId) }

        val name = TextView(context)
        name.text = text(event.name)
        cell.addView(name)

        val heart = TextView(context)
        heart.text = if (event.favorite) "\u2665" else "\u2661"
        heart.setOnClickListener { favoriteClickListener?.invoke(event.entertainmentId, event.sessionId, !event.favorite) }
        cell.addView(heart)

        // Minutes become pixels at hourHeight per 60. With hourHeight 128, a 13:30 start (810)
        // against a first row at 12 gives headerHeight + 90*128/60 = headerHeight + 192, and the
        // integer division truncates.
        val top = headerHeight + (event.startMinute - firstMinute) * hourHeight / 60
        val height = (event.endMinute - event.startMinute) * hourHeight / 60
        grid.addView(cell, position(labelWidth + column * columnWidth, top, columnWidth, height))
    }

    private fun label(text: String, left: Int, top: Int, width: Int, height: Int): View {
        val view = TextView(context)
        view.text = text
        view.gravity = Gravity.CENTER
        grid.addView(view, position(left, top, width, height))
        return view
    }

    /**
     * Margins from the grid's top-left corner act as the x and y coordinates of the view.
     */
    private fun position(left: Int, top: Int, width: Int, height: Int): LayoutParams {
        val params = LayoutParams(width, height)
        params.leftMargin = left
        params.topMargin = top
        return params
    }

    /**
     * Names are kept in Polish and English only: Polish for a Polish device, English otherwise.
     */
    private fun text(text: Scheduler.TranslatableText): String =
            if (Locale.getDefault().language == "pl") text.pl else text.en

    /**
     * Truncates: at density 2.625, 64 dp gives 168 px and 48 dp gives 126 px.
     */
    private fun dp(value: Int): Int = (value * density).toInt()
}
