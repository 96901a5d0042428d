package com.ixmero.statistic.tabs.common

import androidx.annotation.LayoutRes
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.statistic.tabs.common.model.ExportInfo

/** A page of the statistics tabs; the container asks the shown page what to export. */
abstract class StatisticTabFragment(@LayoutRes layoutRes: Int) : BaseFragment(layoutRes) {
    abstract fun getExportInfo(): ExportInfo?
}
