package com.ixmero.data.model.reminder;

import android.content.res.Resources;

import java.util.Date;

/** A holiday the calendar knows: its kind, its date this year and its localized title. */
public interface BaseHoliday {

    String getType();

    Date getDate();

    String getTitle(Resources resources);
}
