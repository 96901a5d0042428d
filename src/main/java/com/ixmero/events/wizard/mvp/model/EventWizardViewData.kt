package com.ixmero.events.wizard.mvp.model

/** What one page of the event wizard shows. */
interface EventWizardViewData
