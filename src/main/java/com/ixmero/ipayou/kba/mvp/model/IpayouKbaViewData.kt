package com.ixmero.ipayou.kba.mvp.model

import com.ixmero.data.model.ipayou.KbaSession

/** The KBA session's questions, each with its answer choices, as the screen lists them. */
data class IpayouKbaViewData(val questions: List<KbaSession.Question>)
