package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.main.actions.parentactions.mvp.ParentActionsView

/** The third-party page shows what the co-parent's page does (its fragment hides call permissions while not connected). */
interface ThirdPartyActionsView : ParentActionsView
