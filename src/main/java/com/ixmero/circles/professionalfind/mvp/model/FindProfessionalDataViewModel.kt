package com.ixmero.circles.professionalfind.mvp.model

/** One entry of the find-professional list (the presenter fills it with professionals found). */
interface FindProfessionalDataViewModel
