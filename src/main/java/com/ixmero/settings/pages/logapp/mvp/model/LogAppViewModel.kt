/*
 * Carries nullable session logs and count, a from–to date range and whether the subscription is
 * active.
 */
package com.ixmero.settings.pages.logapp.mvp.model

import org.threeten.bp.LocalDate

data class LogAppViewModel(val sessionLogs: List<SessionLogModel>?,
                           val sessionCount: Int?,
                           val from: LocalDate,
                           val to: LocalDate,
                           val isActiveSubscription: Boolean)
