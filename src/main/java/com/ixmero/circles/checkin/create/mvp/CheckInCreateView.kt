package com.ixmero.circles.checkin.create.mvp

import com.ixmero.circles.checkin.create.mvp.model.CheckInCreateViewData
import com.ixmero.circles.checkin.create.mvp.model.CheckInModel
import com.ixmero.common.ui.mvp.BaseView
import com.google.android.gms.maps.model.LatLng
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Commands default to AddToEndSingleStrategy. For each method, only the latest call is kept and
 * replayed to a view that attaches later, for example after the screen is recreated.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CheckInCreateView : BaseView {

    /** Регистрация обновлений GPS */
    fun getLocation()
    /** Запрос разрешения GPS */
    fun showRequestPermissionDialog()
    /** Нет доступа к GPS */
    fun showNeedAccessView()
    /** Нет подключения к интернету */
    fun showNoInternetDialog()
    /** Запрос на предоставление информации о размещении */
    fun showPrivacyDialog()
    /** Обновление карты */
    fun renderMapPoint(checkInModel: CheckInModel)
    /** Запрос на получение карты */
    fun requestSnapshot(latLng: LatLng)
    /** Общая отрисовка */
    fun render(viewData: CheckInCreateViewData)
    /** Нет разрешения GPS */
    fun showNeedLocationDialog()
    /** Нет Google Service */
    fun showPlayServicesDialog()
    /** Общее отображение ошибки */
    fun showErrorDialog()
}
