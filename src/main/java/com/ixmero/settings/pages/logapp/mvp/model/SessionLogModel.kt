package com.ixmero.settings.pages.logapp.mvp.model

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** The app sessions of one day: the day and the times the sessions started. */
data class SessionLogModel(val date: LocalDate, val startTimes: List<LocalTime>)
