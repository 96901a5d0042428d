/*
 * Gives a DateTimeTabPickerDialogFragment deferred access to CalendarUtils. injectMembers() wraps
 * the stored provider with DoubleCheck.lazy and stores the wrapper in the fragment's lazy field,
 * so no CalendarUtils is obtained during injection itself.
 */
package com.ixmero.common.ui.components.datepicker;

import com.ixmero.common.utils.features.calendar.CalendarUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DateTimeTabPickerDialogFragment_MembersInjector implements MembersInjector<DateTimeTabPickerDialogFragment> {
  @Override
  public void injectMembers(DateTimeTabPickerDialogFragment instance) {
    // DoubleCheck.lazy calls the provider on the first Lazy.get() and returns that cached value
    // afterwards. Each injectMembers call builds its own wrapper.
    injectLazy(instance, DoubleCheck.lazy(mCalendarUtilsProvider));
  }

  private final Provider<CalendarUtils> mCalendarUtilsProvider;

  public DateTimeTabPickerDialogFragment_MembersInjector(
      Provider<CalendarUtils> mCalendarUtilsProvider) {
    this.mCalendarUtilsProvider = mCalendarUtilsProvider;
  }

  /**
   * Takes a raw Lazy, so the element type is not checked at this point.
   */
  public static void injectLazy(DateTimeTabPickerDialogFragment instance, Lazy lazy) {
    instance.lazy = lazy;
  }
}
