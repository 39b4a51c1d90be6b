// Stand-in for CustomCalendarView (com.stacktips.view), written from the app's callers: shows one month as
// a grid of DayViews under a title row with previous/next arrows, runs the decorators on each day and
// reports the day tapped and the month changes to the CalendarListener.
package com.stacktips.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CustomCalendarView extends LinearLayout {
    public final ImageView previousMonthButton;
    public final ImageView nextMonthButton;
    private final TextView title;
    private final LinearLayout weekDays;
    private final LinearLayout grid;
    private final List<DayView> days = new ArrayList<>();
    private Calendar shown = Calendar.getInstance(Locale.getDefault());
    private Calendar today = Calendar.getInstance(Locale.getDefault());
    private int firstDayOfWeek = Calendar.SUNDAY;
    private boolean showOverflowDate = true;
    private List<? extends DayDecorator> decorators = new ArrayList<>();
    private Typeface typeface;
    private CalendarListener listener;
    private int refreshes;

    public CustomCalendarView(Context context) {
        this(context, null);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        // Layout attributes are passed only to the superclass and never read, unlike the library,
        // whose colours and other settings can come from its XML attributes; here the colours are
        // fixed in the code below.
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousMonthButton = new ImageView(context);
        previousMonthButton.setImageResource(android.R.drawable.ic_media_previous);
        previousMonthButton.setOnClickListener(v -> step(-1, "previous"));
        nextMonthButton = new ImageView(context);
        nextMonthButton.setImageResource(android.R.drawable.ic_media_next);
        nextMonthButton.setOnClickListener(v -> step(1, "next"));
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        header.addView(previousMonthButton);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(nextMonthButton);
        addView(header);
        weekDays = new LinearLayout(context);
        addView(weekDays);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid);
        refreshCalendar(shown);
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setDecorators(List<? extends DayDecorator> decorators) {
        this.decorators = decorators == null ? new ArrayList<>() : decorators;
    }

    public void setCustomTypeface(Typeface typeface) {
        this.typeface = typeface;
        title.setTypeface(typeface);
    }

    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public void setShowOverflowDate(boolean showOverflowDate) {
        this.showOverflowDate = showOverflowDate;
    }

    /** The day drawn as today. */
    public void markDayAsCurrentDay(Calendar calendar) {
        today = (Calendar) calendar.clone();
        restyle();
    }

    /** Takes every mark off the days of the month shown, today's aside. */
    public void clearSelectedDay(Calendar calendar) {
        restyle();
    }

    public void markDayAsSelectedDay(Date date) {
        DayView day = find(date);
        if (day != null) {
            day.setBackgroundColor(0xFFFF9800);
            day.setTextColor(Color.WHITE);
        }
    }

    /** Shows the month of the given calendar. */
    public void refreshCalendar(Calendar calendar) {
        refreshes++;
        shown = (Calendar) calendar.clone();
        shown.set(Calendar.DAY_OF_MONTH, 1);
        title.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shown.getTime()));
        weekDays.removeAllViews();
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(names[(firstDayOfWeek - 1 + i) % 7 + 1]);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        grid.removeAllViews();
        days.clear();
        Calendar cell = (Calendar) shown.clone();
        cell.add(Calendar.DATE, -((cell.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        for (int week = 0; week < 6; week++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < 7; i++) {
                DayView day = new DayView(getContext());
                day.bind(cell.getTime());
                boolean inMonth = cell.get(Calendar.MONTH) == shown.get(Calendar.MONTH);
                day.setVisibility(inMonth || showOverflowDate ? View.VISIBLE : View.INVISIBLE);
                if (inMonth) {
                    day.setOnClickListener(v -> {
                        if (listener != null) listener.onDateSelected(((DayView) v).getDate());
                    });
                    days.add(day);
                }
                row.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                cell.add(Calendar.DATE, 1);
            }
            grid.addView(row);
        }
        restyle();
    }

    private void restyle() {
        for (DayView day : days) {
            day.setBackgroundColor(Color.TRANSPARENT);
            day.setTextColor(Color.DKGRAY);
            day.setTypeface(typeface);
            if (sameDay(day.getDate(), today.getTime())) {
                day.setTextColor(0xFFFF9800);
                day.setTypeface(typeface, Typeface.BOLD);
            }
            for (DayDecorator decorator : decorators) decorator.decorate(day);
        }
    }

    /** An arrow: the listener hears of it first and may show a month itself; if it doesn't, the view moves. */
    private void step(int months, String direction) {
        // Differs from the library, which moves to the new month first and then tells the listener
        // with a date in that new month: here the listener is called first with the month still
        // shown, and the view moves only if the listener did not call refreshCalendar itself.
        int before = refreshes;
        if (listener != null) listener.onMonthChanged(shown.getTime(), direction);
        if (refreshes == before) {
            Calendar next = (Calendar) shown.clone();
            next.add(Calendar.MONTH, months);
            refreshCalendar(next);
        }
    }

    private DayView find(Date date) {
        for (DayView day : days) if (sameDay(day.getDate(), date)) return day;
        return null;
    }

    private static boolean sameDay(Date a, Date b) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return a != null && b != null && format.format(a).equals(format.format(b));
    }
}
