/*
 * Checks AssetUtilImpl's sizing arithmetic on fixed numbers under Robolectric, with the size caps
 * read from the module's dimension resources instead of written into the test.
 */
package com.ixmero.asset

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixmero.asset.impl.AssetUtilImpl
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.common.utils.ResourceUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Media sizing in messages and notes: the aspect rules and the size caps. */
@RunWith(RobolectricTestRunner::class)
class AssetUtilImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * ResourceUtilsImpl over the test application context gives computeDefaultSizes the
     * asset_max_size and asset_default_size values that the last test reads back.
     */
    private val util = AssetUtilImpl(ResourceUtilsImpl(context))

    @Test
    fun widthKeepsTheAspectUpToTwoToOneAndHeightFollowsTheWidth() {
        // Scaling width 100 by 200/400 gives 50, yet 100 is expected, which is half the view
        // height; 300 by 200/400 gives 150 and stays, and a zero asset height is expected to fall
        // back to the full view height.
        assertEquals(100, util.calculateWidth(viewHeight = 200, assetHeight = 400, assetWidth = 100))
        assertEquals(150, util.calculateWidth(viewHeight = 200, assetHeight = 400, assetWidth = 300))
        assertEquals(200, util.calculateWidth(viewHeight = 200, assetHeight = 0, assetWidth = 300))
        // Here 300 by 200/400 gives 150, and the square 50 by 50 asset takes the full view width.
        assertEquals(150, util.calculateHeight(viewWidth = 300, assetWidth = 400, assetHeight = 200))
        assertEquals(300, util.calculateHeight(viewWidth = 300, assetWidth = 50, assetHeight = 50))
    }

    @Test
    fun orientationNeedsBothSides() {
        assertEquals(AssetUtil.ImageOrientation.LANDSCAPE, util.detectOrientation(4, 3))
        assertEquals(AssetUtil.ImageOrientation.PORTRAIT, util.detectOrientation(3, 4))
        assertEquals(AssetUtil.ImageOrientation.SQUARE, util.detectOrientation(5, 5))
        assertEquals(AssetUtil.ImageOrientation.NO_SIZE, util.detectOrientation(0, 5))
    }

    @Test
    fun defaultSizesAreCappedAtTheMaximum() {
        val max = context.resources.getDimensionPixelSize(com.ixmero.asset.R.dimen.asset_max_size)
        // 1000 times 0.1, 0.5 and 5 gives 100, 500 and 5000; the first two are expected capped at
        // the maximum, and the third equal to it.
        val sizes = util.computeDefaultSizes(1000, 0.1f, 0.5f, 5f)
        assertEquals(AssetUtil.DefaultSizes(minOf(100, max), minOf(500, max), max,
            context.resources.getDimensionPixelSize(com.ixmero.asset.R.dimen.asset_default_size)), sizes)
    }
}
