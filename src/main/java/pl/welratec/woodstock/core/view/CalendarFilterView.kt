/*
 * Shows a vertical list of dates, each row with a capitalized weekday name and a "d MMMM" date.
 * The row that falls on the selected day is drawn in the selected color, and every other row in a
 * color that ColorUtils.withAlpha derives from it with 0.5f. Callers fill the list with setDays,
 * set colors and dividers through configure, and set the selection with setSelectedDate. A row tap
 * also sets the selection and then reports the date to the OnDayClickListener. Every change to the
 * list, the color or the selection rebinds all rows through notifyDataSetChanged.
 */
package pl.welratec.woodstock.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.ColorUtils
import app.text.DensityUtils
import pl.welratec.woodstock.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CalendarFilterView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val calendarAdapter: CalendarAdapter = CalendarAdapter()

    init {
        // The default LinearLayoutManager orientation is vertical, so days stack from top to
        // bottom.
        layoutManager = LinearLayoutManager(null)
        adapter = calendarAdapter
        itemAnimator = null
    }

    fun configure(color: Int, backgroundColor: Int, dividerColor: Int) {
        // Each call adds one more decoration, so repeated calls stack dividers and reserve extra
        // space under every row.
        addItemDecoration(DayDecoration(dividerColor))
        setBackgroundColor(backgroundColor)
        calendarAdapter.selectedColor = color
        // Rebinds so that rows already on screen pick up the new selected color.
        calendarAdapter.notifyDataSetChanged()
    }

    fun getSelectedDate(): Date {
        return calendarAdapter.selectedDate
    }

    /**
     * Replaces the whole list in the given order with no sorting or deduplication, so a repeated
     * date shows as two rows that highlight together.
     */
    fun setDays(days: List<Date>) {
        calendarAdapter.days.clear()
        calendarAdapter.days.addAll(days)
        calendarAdapter.notifyDataSetChanged()
    }

    fun setOnDayClickListener(onDayClickListener: OnDayClickListener) {
        calendarAdapter.onDayClickListener = onDayClickListener
    }

    fun setSelectedDate(selectedDate: Date) {
        // Goes through the adapter setter, which rebinds every row; unlike a tap, this does not
        // notify the listener.
        calendarAdapter.selectedDate = selectedDate
    }

    inner class CalendarAdapter : RecyclerView.Adapter<CalendarAdapter.DayViewHolder>() {

        /**
         * Both formatters use the default locale at the time the adapter is created: "EEEE" gives
         * the full weekday name, and "d MMMM" gives the day number with the full month name, such
         * as "5 March".
         */
        private val dayNameFormatter = SimpleDateFormat("EEEE", Locale.getDefault())
        private val dayFormatter = SimpleDateFormat("d MMMM", Locale.getDefault())
        val days: MutableList<Date> = ArrayList()

        /**
         * Calendar months are zero-based, so the initial value is 1 February 1970 at the current
         * time of day; no row is highlighted until a listed day matches the selection.
         */
        var selectedDate: Date = Calendar.getInstance()
                .apply { set(1970, 1, 1) }
                .time
            set(date) {
                field = date
                notifyDataSetChanged()
            }

        var selectedColor = Color.WHITE

        var onDayClickListener: OnDayClickListener? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val itemView = inflater.inflate(R.layout.item_calendar_entry, parent, false)

            return DayViewHolder(itemView)
        }

        override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
            val date = days[position]

            // capitalize upper-cases only the first character, which matters in locales whose
            // weekday names are lower case.
            holder.dayNameView.text = dayNameFormatter.format(date).capitalize()
            holder.dateView.text = capitalizeWords(dayFormatter.format(date))

            // Rows are compared by calendar day only, so a selected date at any time of day
            // highlights the matching row.
            if (isSameDay(date, selectedDate)) {
                holder.dayNameView.setTextColor(selectedColor)
                holder.dateView.setTextColor(selectedColor)
            } else {
                val textColor = ColorUtils.withAlpha(selectedColor, .5f)
                holder.dateView.setTextColor(textColor)
                holder.dayNameView.setTextColor(textColor)
            }
        }

        override fun getItemCount() = days.size

        /**
         * Both dates are read in the default time zone; for example, 10:00 and 23:59 on the same
         * day compare as equal.
         */
        private fun isSameDay(date: Date, otherDate: Date): Boolean {
            val date1 = Calendar.getInstance()
            date1.time = date

            val date2 = Calendar.getInstance()
            date2.time = otherDate

            return date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH)
                    && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)
                    && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
        }

        /**
         * Splits on single spaces and upper-cases the first letter of each word, so "5 marca"
         * becomes "5 Marca"; digits stay unchanged.
         */
        private fun capitalizeWords(date: String) =
                date.splitToSequence(' ')
                        .map { it.capitalize() }
                        .joinToString(separator = " ")

        inner class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val calendarAdapter: CalendarAdapter get() = this@CalendarAdapter

            val dateView: TextView = itemView.findViewById(R.id.item_calendar_entry_date)
            val dayNameView: TextView = itemView.findViewById(R.id.item_calendar_entry_day_name)

            init {
                itemView.setOnClickListener {
                    // The tapped row's position is mapped back into days, and assigning
                    // selectedDate rebinds all rows before the listener is told.
                    val day = days[adapterPosition]

                    selectedDate = day

                    onDayClickListener?.onDayClick(selectedDate)
                }
            }
        }
    }

    private inner class DayDecoration(private val color: Int) : RecyclerView.ItemDecoration() {
        private val dividerHeight: Int
        private val paint: Paint = Paint()

        init {
            // The divider is half a dp thick, converted to pixels for this screen.
            dividerHeight = DensityUtils.dpToPx(context, 0.5f)
            paint.color = color
        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reserves one divider height below each item whose adapter position is below the item
            // count, so that onDrawOver has space to draw into.
            val itemPosition = (view.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
            if (itemPosition < state.itemCount) {
                outRect.set(0, 0, 0, dividerHeight)
            } else {
                outRect.setEmpty()
            }
        }

        /**
         * Draws each divider on top of the item content, in the strip reserved by getItemOffsets,
         * starting at the child's bottom margin edge and spanning the width between the horizontal
         * paddings.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = parent.paddingLeft.toFloat()
            val right = (parent.width - parent.paddingRight).toFloat()

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams

                val top = (child.bottom + params.bottomMargin).toFloat()
                val bottom = top + dividerHeight
                c.drawRect(left, top, right, bottom, paint)
            }
        }
    }

    /**
     * Receives the date of a tapped row after that date has become the selection.
     */
    interface OnDayClickListener {
        fun onDayClick(date: Date)
    }
}
