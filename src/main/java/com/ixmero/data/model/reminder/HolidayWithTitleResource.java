package com.ixmero.data.model.reminder;

/** A holiday whose title is a string resource. */
public interface HolidayWithTitleResource {

    int getTitleRes();
}
