package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import com.ixmero.circles.circle.main.actions.parentactions.mvp.`ParentActionsView$$State`

/** Queues ThirdPartyActionsView commands (the co-parent page's) and replays them to a view that attaches later. */
open class `ThirdPartyActionsView$$State` : `ParentActionsView$$State`(), ThirdPartyActionsView
