/*
 * Creates a PresetCreatePresenter from four dependencies supplied through public Provider fields.
 * get() reads utilsProvider, accountProvider, calendarGroupProvider and relativeProvider in that
 * order, each once per call. It forwards the results to newInstance, which calls the constructor
 * with the same argument order.
 */
package com.ixmero.calendar.usercalendar.presetcreate.mvp;

import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.utils.ResourceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresetCreatePresenter_Factory implements Factory<PresetCreatePresenter> {
  /**
   * Must be assigned before get() is called, and the same holds for the three fields below,
   * because get() dereferences each of them.
   */
  public Provider<ResourceUtils> utilsProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<CalendarGroupProvider> calendarGroupProvider;

  public Provider<RelativeProvider> relativeProvider;

  @Override
  public PresetCreatePresenter get() {
    return newInstance(utilsProvider.get(), accountProvider.get(), calendarGroupProvider.get(), relativeProvider.get());
  }

  public static PresetCreatePresenter newInstance(ResourceUtils utilsProvider,
      AccountProvider accountProvider, CalendarGroupProvider calendarGroupProvider,
      RelativeProvider relativeProvider) {
    return new PresetCreatePresenter(utilsProvider, accountProvider, calendarGroupProvider, relativeProvider);
  }
}
