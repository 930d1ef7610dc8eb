/*
 * A RelativeLayout that inflates the home ad layout into itself and holds an ad view supplied from
 * outside. The caller passes an AdItemEntity to addAdItem. That method registers a size listener
 * on the container, calls FrameLayout2Other on the entity's view and then adds the view to the
 * container. Each time the container's size changes, the listener sets a bottom padding on the
 * root layout.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.vellafen.baselib.util.view.ext.FrameLayout2Other
import com.vellafen.baselib.view.layout.AdContainerFrameLayout

import base.utils.ext.DP2PX

import com.mc.cpyr.module.ad.entity.AdItemEntity
import com.mc.cpyr.module.weather.R
import com.mc.cpyr.module.weather.databinding.MrhtqItemHomeAdBinding

/**
 * Description:  首页的广告组件
 */
class HomeItemAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: MrhtqItemHomeAdBinding

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // no separate addView is needed.
        binding = DataBindingUtil.inflate<MrhtqItemHomeAdBinding>(
            inflater,
            R.layout.mrhtq_item_home_ad,
            this,
            true
        )
    }

    fun addAdItem(adItemEntity: AdItemEntity) {
        // The listener is set before the ad view is added, so it also fires for the size change
        // that adding the view causes.
        binding.adContainer.setOnSizeChanged(PaddingSizeListener())
        adItemEntity.getAdView().FrameLayout2Other()
        binding.adContainer.addView(adItemEntity.getAdView())
    }

    private inner class PaddingSizeListener : (AdContainerFrameLayout, Int, Int) -> Unit {
        override fun invoke(v: AdContainerFrameLayout, w: Int, h: Int) {
            // Width and height are ignored, so every size change applies the same DP2PX(14) bottom
            // padding.
            binding.rootLayout.setPadding(0, 0, 0, v.context.DP2PX(14))
        }

    }
}
