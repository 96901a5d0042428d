package com.ixmero.data.model.reminder;

import android.content.res.Resources;

/**
 * A holiday a parenting-time template can assign, with a title and a subtitle. Screens that list
 * it read the title as its name and the subtitle as its description.
 */
public interface ParentingTimeHoliday extends BaseHoliday, HolidayWithTitleResource {

    int getSubtitleRes();

    String getSubtitle(Resources resources);

    default String getName(Resources resources) {
        return getTitle(resources);
    }

    default String getDescription(Resources resources) {
        return getSubtitle(resources);
    }
}
