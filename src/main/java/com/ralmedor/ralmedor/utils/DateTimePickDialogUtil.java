/*
 * The constructor stores the activity and an optional starting date. Each call to
 * dateTimePicKDialog builds a picker opened at that date, or at today, and shows it. The confirmed
 * date is written into the target view. Both the parse and the output use the same yyyy-MM-dd
 * pattern, so a value written into the view can be passed back as initDateTime.
 */
package com.ralmedor.ralmedor.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Shows a date picker and writes the chosen date, as yyyy-MM-dd, into the given TextView.
 */
public class DateTimePickDialogUtil {
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private final Activity activity;
    private final String initDateTime;

    public DateTimePickDialogUtil(Activity activity, String initDateTime) {
        this.activity = activity;
        this.initDateTime = initDateTime;
    }

    public DatePickerDialog dateTimePicKDialog(final TextView target) {
        Calendar calendar = Calendar.getInstance();
        // A null or empty initDateTime leaves the calendar at the current date.
        if (!TextUtils.isEmpty(initDateTime)) {
            try {
                calendar.setTime(FORMAT.parse(initDateTime));
            } catch (ParseException e) {
                LogUtils.e(e.toString());
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // DatePickerDialog reports months from 0, as Calendar expects, so the values go in
            // unchanged. For example, month 2 becomes March.
            chosen.set(year, month, day);
            target.setText(FORMAT.format(chosen.getTime()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The dialog is already shown when returned, so callers need not call show.
        dialog.show();
        return dialog;
    }
}
