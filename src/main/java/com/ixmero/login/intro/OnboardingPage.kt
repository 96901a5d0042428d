/*
 * Holds the three resource ids for one intro page and gives them value equality, with hashCode
 * folding the ids in the same order that equals compares them.
 */
package com.ixmero.login.intro

class OnboardingPage(
    private val titleRes: Int,
    private val subTitleRes: Int,
    private val imageRes: Int
) {

    fun getImageRes(): Int {
        return imageRes
    }

    fun getSubTitleRes(): Int {
        return subTitleRes
    }

    fun getTitleRes(): Int {
        return titleRes
    }

    /**
     * Two pages are equal only when all three ids match.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OnboardingPage) return false
        if (titleRes != o.titleRes) return false
        if (subTitleRes != o.subTitleRes) return false
        return imageRes == o.imageRes
    }

    /**
     * For ids 1, 2 and 3: 31*1+2 gives 33, and 31*33+3 gives 1026.
     */
    override fun hashCode(): Int {
        var result = titleRes
        result = 31 * result + subTitleRes
        result = 31 * result + imageRes
        return result
    }

    override fun toString(): String {
        // Prints the raw integer ids, not the resolved strings.
        return "OnboardingPage(title=$titleRes, subTitle=$subTitleRes, image=$imageRes)"
    }
}
