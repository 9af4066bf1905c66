/*
 * Shows a two-row, fourteen-day strip where the user picks one day. setDays writes the numbers
 * into each plain cell and into its selected twin and records the first number as firstDay. A
 * click routed to onDayClick reports the day to the DaySelectedListener and swaps the clicked cell
 * for its selected twin. onDraw turns the first and last entries of dayNumbers into 1-based column
 * ranges per row, colours those cells and draws a bracket of two lines with half-circle caps
 * around them. setAccentColor supplies the colour for the range text, the bracket stroke and the
 * selected backgrounds.
 */
package pl.welratec.woodstock.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import androidx.core.graphics.drawable.DrawableCompat;

import com.annimon.stream.Stream;

import pl.welratec.woodstock.R;

public class TwoWeeksCalendarView extends LinearLayout {

    /**
     * Each end cap is a half circle.
     */
    private static final float ARC_SWEEP_ANGLE = 180;
    /**
     * onDraw reads only the first and last entries; a zero in either means no range is drawn.
     */
    private int[] dayNumbers;
    ViewGroup row1Container;
    TextView[] row1;
    TextView[] row2;
    TextView[] row1Selected;
    TextView[] row2Selected;
    ViewGroup row2Container;
    private RectF arcBounds;
    private Path arcPath;
    private Paint strokePaint;
    private float topPadding;
    private float sidePadding;
    private int accentColor;
    /**
     * Number in the first cell of row 1; onDraw subtracts it to find a day's column.
     */
    private int firstDay;
    private DaySelectedListener daySelectedListener;
    TextView mondayRow1;
    TextView tuesdayRow1;
    TextView wednesdayRow1;
    TextView thursdayRow1;
    TextView fridayRow1;
    TextView saturdayRow1;
    TextView sundayRow1;
    TextView mondayRow2;
    TextView tuesdayRow2;
    TextView wednesdayRow2;
    TextView thursdayRow2;
    TextView fridayRow2;
    TextView saturdayRow2;
    TextView sundayRow2;
    TextView mondayRow1Selected;
    TextView tuesdayRow1Selected;
    TextView wednesdayRow1Selected;
    TextView saturdayRow1Selected;
    TextView mondayRow2Selected;
    TextView fridayRow1Selected;
    TextView thursdayRow1Selected;
    TextView sundayRow1Selected;
    TextView thursdayRow2Selected;
    TextView tuesdayRow2Selected;
    TextView wednesdayRow2Selected;
    TextView saturdayRow2Selected;
    TextView fridayRow2Selected;
    TextView sundayRow2Selected;

    Handler handler;

    /**
     * Picks which end of the chord a cap starts from, and so whether it bulges left or right.
     */
    private enum Side { LEFT, RIGHT }

    public TwoWeeksCalendarView(Context context) {
        this(context, null);
    }

    public TwoWeeksCalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwoWeeksCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    // Sets outerRect to the square around the circle whose diameter is the given chord and returns the start angle.
    private float computeArc(float x1, float y1, float x2, float y2, RectF outerRect, Side side) {
        float widthDiff, heightDiff, centerX, centerY, radius;
        double startAngle;

        widthDiff = x2 - x1;
        heightDiff = y2 - y1;
        centerX = x1 + widthDiff/2f;
        centerY = y1 + heightDiff/2f;
        radius = (float) (Math.sqrt((double) widthDiff * widthDiff + (double) heightDiff * heightDiff) / 2.0);

        // The square is centred on the chord's midpoint with half the chord length as radius:
        // chord (100,20)-(100,60) gives (80,20,120,60).
        outerRect.set(new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius));

        // Screen y grows downward and addArc sweeps clockwise, so for a vertical chord RIGHT
        // starts at the top (-90°) and bulges right, while LEFT starts at the bottom (90°) and
        // bulges left.
        if (side == Side.RIGHT) {
            startAngle = Math.atan2(y1 - centerY, x1 - centerX);
        } else {
            startAngle = Math.atan2(y2 - centerY, x2 - centerX);
        }
        return (float) Math.toDegrees(startAngle);
    }

    private void init() {
        inflate(getContext(), R.layout.two_weeks_calendar, this);
        ButterKnife.bind(this);

        arcBounds = new RectF();
        arcPath = new Path();

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3);

        // Bracket lines sit this far inside the row's top and bottom edges, 8 px less than the
        // cells' vertical padding dimension.
        topPadding = getResources().getDimension(R.dimen.calendar_day_top_bottom_padding) - 8;
        sidePadding = getResources().getDimension(R.dimen.calendar_side_padding);

        handler = new Handler();
    }

    /**
     * Columns are 1-based. Each x is the centre of that column, found from sidePadding by adding
     * the full widths of the earlier row1 cells and half the width of the column's own cell; row1
     * widths are used for both rows.
     */
    private void drawRowBrackets(final Canvas canvas, final ViewGroup viewGroup, final int startDay, final int endDay) {
        float startX, startY, endX, endY;
        int height = viewGroup.getHeight();
        float top = viewGroup.getY();
        startY = top + topPadding;
        endY = top + height - topPadding;
        startX = sidePadding;
        // limit takes the first n cells, where n is the column number.
        List<TextView> dayViews = Stream.of(row1).limit(Math.abs(startDay)).toList();
        for (int i = 0; i < dayViews.size(); i++) {
            if (i == dayViews.size() - 1) {
                startX += dayViews.get(i).getWidth() / 2;
            } else {
                startX += dayViews.get(i).getWidth();
            }
        }
        endX = sidePadding;
        dayViews = Stream.of(row1).limit(Math.abs(endDay)).toList();
        for (int i = 0; i < dayViews.size(); i++) {
            if (i == dayViews.size() - 1) {
                endX += dayViews.get(i).getWidth() / 2;
            } else {
                endX += dayViews.get(i).getWidth();
            }
        }
        // Top and bottom lines join the two centres; each end then gets a half circle whose
        // diameter spans startY to endY.
        canvas.drawLine(startX, startY, endX, startY, strokePaint);
        canvas.drawLine(startX, endY, endX, endY, strokePaint);
        float startAngle;
        startAngle = computeArc(startX, startY, startX, endY, arcBounds, Side.LEFT);
        arcPath.reset();
        arcPath.addArc(arcBounds, startAngle, ARC_SWEEP_ANGLE);
        canvas.drawPath(arcPath, strokePaint);
        startAngle = computeArc(endX, startY, endX, endY, arcBounds, Side.RIGHT);
        arcPath.reset();
        arcPath.addArc(arcBounds, startAngle, ARC_SWEEP_ANGLE);
        canvas.drawPath(arcPath, strokePaint);
    }

    /**
     * Bounds are 1-based and inclusive: 3..7 colours indices 2..6. Cells outside the range keep
     * whatever colour they had.
     */
    private void setRangeTextColor(TextView[] rowArray, int startDay, int endDay) {
        for (int i = 0; i < rowArray.length; i++) {
            if (i >= startDay - 1 && i <= endDay -1) {
                rowArray[i].setTextColor(accentColor);
            }
        }
    }
    /**
     * Returns every cell to the unselected state: plain views visible, selected twins gone.
     */
    private void resetVisibility(){
        Stream.of(row1).forEach(textView -> {
            textView.setVisibility(View.VISIBLE);
        });
        Stream.of(row2).forEach(textView -> {
            textView.setVisibility(View.VISIBLE);
        });
        Stream.of(row2Selected).forEach(textView -> {
            textView.setVisibility(View.GONE);
        });
        Stream.of(row1Selected).forEach(textView -> {
            textView.setVisibility(View.GONE);
        });
    }

    /**
     * The listener gets the number parsed from the cell's text, so the cell must hold digits as
     * setDays writes them. An id missing from the switch leaves the clicked cell hidden with no
     * twin shown.
     */
    public void onDayClick(TextView view) {
        if (daySelectedListener != null) {
            daySelectedListener.onDaySelected(Integer.parseInt(view.getText().toString()));
        }
        resetVisibility();
        view.setVisibility(View.GONE);
        TextView selectedView = null;
        switch (view.getId()) {
            case R.id.monday_row1:
                selectedView = mondayRow1Selected;
                break;
            case R.id.tuesday_row1:
                selectedView = tuesdayRow1Selected;
                break;
            case R.id.wednesday_row1:
                selectedView = wednesdayRow1Selected;
                break;
            case R.id.thursday_row1:
                selectedView = thursdayRow1Selected;
                break;
            case R.id.friday_row1:
                selectedView = fridayRow1Selected;
                break;
            case R.id.saturday_row1:
                selectedView = saturdayRow1Selected;
                break;
            case R.id.sunday_row1:
                selectedView = sundayRow1Selected;
                break;
            case R.id.monday_row2:
                selectedView = mondayRow2Selected;
                break;
            case R.id.tuesday_row2:
                selectedView = tuesdayRow2Selected;
                break;
            case R.id.wednesday_row2:
                selectedView = wednesdayRow2Selected;
                break;
            case R.id.thursday_row2:
                selectedView = thursdayRow2Selected;
                break;
            case R.id.friday_row2:
                selectedView = fridayRow2Selected;
                break;
            case R.id.saturday_row2:
                selectedView = saturdayRow2Selected;
                break;
            case R.id.sunday_row2:
                selectedView = sundayRow2Selected;
                break;
        }
        if (selectedView != null) {
            selectedView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dayNumbers == null) {
            return;
        }
        // A bound of 0 means that row has no part of the range.
        int startRow1 = 0, endRow1, startRow2, endRow2;
        int startDay = dayNumbers[0];
        int endDay = dayNumbers[dayNumbers.length - 1];
        if (startDay != 0 && endDay != 0) {
            // Numbers below firstDay get firstDay added before the column arithmetic.
            startDay = startDay < firstDay ? startDay + firstDay : startDay;
            endDay = endDay < firstDay ? endDay + firstDay : endDay;
            // Example: firstDay 10, range 12..19. Since 12 ≤ 16, startRow1 is 3; since 19 > 16,
            // endRow2 is 3, endRow1 is 7 and startRow2 becomes 1. Row 1 is marked 3..7 and row 2
            // is marked 1..3.
            if (startDay > firstDay + 6) {
                startRow2 = startDay - firstDay - 7 + 1;
                startRow1 = 0;
            } else {
                startRow2 = 0;
                startRow1 = startDay - firstDay + 1;
            }
            if (endDay > firstDay + 6) {
                endRow2 = endDay - firstDay - 7 + 1;
                endRow1 = 7;
                // A range that spills into row 2 starts there at column 1.
                if (startRow2 == 0) {
                    startRow2 = 1;
                }
            } else {
                endRow2 = 0;
                endRow1 = endDay - firstDay + 1;
            }
            // Either bound at zero leaves this row without colour or bracket.
            if (startRow1 != 0 && endRow1 != 0) {
                setRangeTextColor(row1, startRow1, endRow1);
                drawRowBrackets(canvas, row1Container, startRow1, endRow1);
            }
            if (startRow2 != 0 && endRow2 != 0) {
                setRangeTextColor(row2, startRow2, endRow2);
                drawRowBrackets(canvas, row2Container, startRow2, endRow2);
            }
        }
    }

    /**
     * The stroke and the selected backgrounds change at once; the range text takes the colour on
     * the next onDraw.
     */
    public void setAccentColor(int color) {
        this.accentColor = color;
        strokePaint.setColor(color);
        Stream.of(row1Selected).forEach(textView -> {
            DrawableCompat.setTint(textView.getBackground(), color);
        });
        Stream.of(row2Selected).forEach(textView -> {
            DrawableCompat.setTint(textView.getBackground(), color);
        });
    }

    /**
     * Takes 14 numbers: row1 views get the first indices and row2 views the rest, and days[0]
     * becomes firstDay for onDraw.
     */
    public void setDays(int[] days) {
        firstDay = days[0];
        if (days.length != 14) {
            throw new IllegalArgumentException("There should be 14 days!");
        }
        Stream.concat(Stream.of(row1), Stream.of(row2)).forEachIndexed((index, textView) -> {
            textView.setText(String.valueOf(days[index]));

        });
        // Selected twins get the same numbers, so swapping cells on a click keeps the day shown.
        Stream.concat(Stream.of(row1Selected), Stream.of(row2Selected)).forEachIndexed((index, textView) -> {
            textView.setText(String.valueOf(days[index]));

        });
    }

    public void setOnDaySelectedListener(DaySelectedListener listener) {
        this.daySelectedListener = listener;
    }

    /**
     * Receives the number shown on the clicked cell.
     */
    public interface DaySelectedListener {
        void onDaySelected(int dayOfMonth);
    }
}
