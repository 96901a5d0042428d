/*
 * Supplies a fixed list of intro pages to a ViewPager. Each position inflates a page view from an
 * OnboardingPage's resource ids and adds it to the container. The view itself is returned as the
 * page key, which isViewFromObject matches by equality and destroyItem removes.
 */
package com.ixmero.login.intro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import com.ixmero.login.R
import com.ixmero.login.databinding.ViewIntroBinding

class IntroAdapter : PagerAdapter() {

    /**
     * List order is the swipe order, and its size is the page count.
     */
    private val pages = listOf(
        OnboardingPage(R.string.B, R.string.J, R.drawable.d),
        OnboardingPage(R.string.K, R.string.R, R.drawable.e),
        OnboardingPage(R.string.Y, R.string.F, R.drawable.f),
    )

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = LayoutInflater.from(container.context)
        val binding = ViewIntroBinding.inflate(layoutInflater, container, false)
        val model = pages[position]
        // The title resource is parsed as HTML with flags 0 and goes into bodyText, while the
        // subtitle fills titleText.
        binding.bodyText.text =
            HtmlCompat.fromHtml(binding.root.context.getString(model.getTitleRes()), 0)
        binding.titleText.setText(model.getSubTitleRes())
        binding.logoImage.setImageResource(model.getImageRes())
        // The page must be attached here; the pager does not add the returned object itself.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // The object here is the root view returned by instantiateItem.
        container.removeView(any as View)
    }
}
