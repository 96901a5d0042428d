package com.ixmero.asset.impl

import com.ixmero.asset.R
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.data.utils.ResourceUtils
import kotlin.math.min
import kotlin.math.roundToInt
import javax.inject.Inject

/**
 * Модуль обработки медиа контента
 */
class AssetUtilImpl @Inject constructor(val resourceUtils: ResourceUtils) : AssetUtil {
    /**
     * Вычисляет ширину вью в соответствии с отношением сторон ассета.
     * @param viewHeight - высота вью.
     * @param assetHeight - высота фаила ассета.
     * @param assetWidth - ширина фаила ассета.
     * @return ширина вью.
     */
    override fun calculateWidth(viewHeight: Int, assetHeight: Int, assetWidth: Int): Int {
        // If either asset side is zero or the sides are equal, the width equals viewHeight.
        var viewWidth = viewHeight
        if (assetHeight != 0 && assetWidth != 0 && assetWidth != assetHeight) {
            // The height-to-width ratio is capped at 2, so the width is never below half of
            // viewHeight. For example, a 100×400 asset has ratio 4, capped to 2, so viewHeight 200
            // gives width 100.
            var ratio: Float = assetHeight.toFloat() / assetWidth
            // Максимальное соотношение 2:1
            ratio = if (ratio > 2) 2f else ratio
            viewWidth = (viewHeight / ratio).roundToInt()
        }

        return viewWidth
    }

    /**
     * Вычисляет высоту вью в соответствии с отношением сторон ассета.
     * @param viewWidth - ширина вью.
     * @param assetHeight - высота фаила ассета.
     * @param assetWidth - ширина фаила ассета.
     * @return высота вью.
     */
    override fun calculateHeight(viewWidth: Int, assetWidth: Int, assetHeight: Int): Int {
        // Если фон квадратный то и высота равна ширине
        var viewHeight = viewWidth
        // Если границы ассета не заданы или они квадратные, то высота равна ширине
        if (assetWidth != 0 && assetHeight != 0 && assetWidth != assetHeight) {
            // Here the parameters come width first, the reverse of calculateWidth. There is no
            // cap, so a 400×200 asset with viewWidth 300 gives height 150.
            val ratio = assetWidth.toFloat() / assetHeight
            // Расчет высоты
            viewHeight = (viewWidth / ratio).roundToInt()
        }

        return viewHeight
    }

    /**
     * A zero on either side gives NO_SIZE, even when the other side is positive.
     */
    override fun detectOrientation(width: Int, height: Int): AssetUtil.ImageOrientation {
        return if (width != 0 && height != 0) {
            if (width > height) {
                AssetUtil.ImageOrientation.LANDSCAPE
            } else if (height > width) {
                AssetUtil.ImageOrientation.PORTRAIT
            } else {
                // Если высота равна ширине, ориентация квадратная
                AssetUtil.ImageOrientation.SQUARE
            }
        } else {
            // Файл не содержит сведений о размере
            AssetUtil.ImageOrientation.NO_SIZE
        }
    }

    override fun computeDefaultSizes(screenWidth: Int,
                                     maxPortraitHeightPercent: Float,
                                     maxLandscapeWidthPercent: Float,
                                     maxSquareWidthPercent: Float): AssetUtil.DefaultSizes {

        val width = screenWidth.toFloat()

        // The three screen-relative sizes are each capped at asset_max_size pixels. For example,
        // 1080 × 0.5 gives 540 unless the dimension is smaller. The default size does not depend
        // on the screen.
        return AssetUtil.DefaultSizes(
                min((width * maxPortraitHeightPercent).roundToInt(), resourceUtils.getDimensionPixelSize(R.dimen.asset_max_size)),
                min((width * maxLandscapeWidthPercent).roundToInt(), resourceUtils.getDimensionPixelSize(R.dimen.asset_max_size)),
                min((width * maxSquareWidthPercent).roundToInt(), resourceUtils.getDimensionPixelSize(R.dimen.asset_max_size)),
                resourceUtils.getDimensionPixelSize(R.dimen.asset_default_size)
        )
    }

    companion object
}
