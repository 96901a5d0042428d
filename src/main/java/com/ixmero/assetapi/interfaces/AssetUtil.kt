package com.ixmero.assetapi.interfaces

interface AssetUtil {

    /**
     * NO_SIZE is the orientation for which DefaultSizes keeps one value for both width and height.
     */
    enum class ImageOrientation {
        PORTRAIT, LANDSCAPE, SQUARE, NO_SIZE
    }

    /**
     * Portrait fixes a height, while landscape and square fix a width; all are derived from the
     * screen width in computeDefaultSizes.
     */
    data class DefaultSizes(
        val portraitHeight: Int,
        val landscapeWidth: Int,
        val squareWidth: Int,
        val noSizeWidthAndHeight: Int
    )
    /**
     * Left empty so that extension functions and constants can be declared on AssetUtil.Companion
     * elsewhere.
     */
    companion object
    /**
     * Calculates the width of a view based on the height of the view and the asset dimensions.
     *
     * @param viewHeight The height of the view.
     * @param assetHeight The height of the asset.
     * @param assetWidth The width of the asset.
     * @return The calculated width of the view.
     */
    fun calculateWidth(viewHeight: Int, assetHeight: Int, assetWidth: Int): Int

    /**
     * Calculates the height of a view based on the width of the view and the asset dimensions.
     *
     * @param viewWidth The width of the view.
     * @param assetWidth The width of the asset.
     * @param assetHeight The height of the asset.
     * @return The calculated height of the view.
     */
    fun calculateHeight(viewWidth: Int, assetWidth: Int, assetHeight: Int): Int

    /**
     * Detects the orientation of an image based on its width and height.
     *
     * @param width The width of the image.
     * @param height The height of the image.
     * @return The detected orientation of the image.
     */
    fun detectOrientation(width: Int, height: Int): ImageOrientation

    /**
     * Computes the default sizes for different orientations based on the screen width.
     *
     * @param screenWidth The width of the screen.
     * @param maxPortraitHeightPercent The maximum percentage of the screen width for the portrait height.
     * @param maxLandscapeWidthPercent The maximum percentage of the screen width for the landscape width.
     * @param maxSquareWidthPercent The maximum percentage of the screen width for the square width.
     * @return The computed default sizes for portrait, landscape, square and no-size orientations.
     */
    fun computeDefaultSizes(
        screenWidth: Int,
        maxPortraitHeightPercent: Float,
        maxLandscapeWidthPercent: Float,
        maxSquareWidthPercent: Float
    ): DefaultSizes
}
