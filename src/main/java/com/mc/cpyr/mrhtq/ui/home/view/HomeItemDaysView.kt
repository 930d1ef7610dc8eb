/*
 * A RelativeLayout that inflates the home day layout and shows daily weather entries in a
 * horizontal list, with a container that can hold an ad view. Construction inflates the layout and
 * then connects the RecyclerView to a lazily created DayAdapter. setData swaps the adapter's list
 * for the display list taken from WeatherDayData. The adapter styles the item at the first
 * position differently from all the others.
 */
package com.mc.cpyr.mrhtq.ui.home.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import com.vellafen.baselib.util.view.ext.FrameLayout2Other

import base.utils.ext.setBackgroundRes

import com.mc.cpyr.mrhtq.widget.WeatherDayData
import com.mc.cpyr.mrhtq.widget.WeatherDisplayWrap
import com.mc.cpyr.mrhtq.widget.setWeatherIcon
import com.mc.cpyr.module.ad.entity.AdItemEntity
import com.mc.cpyr.module.weather.R
import com.mc.cpyr.module.weather.databinding.MrhtqItemHomeDayBinding
import com.mc.cpyr.module.weather.databinding.MrhtqItemWeatherDaySplitBinding

/**
 * Description:  首页按天展示天气的组件
 */
class HomeItemDaysView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var binding: MrhtqItemHomeDayBinding

    /**
     * DaySplitFactory is the lazy initializer. The first read of adapter creates the DayAdapter,
     * and because init calls setupDayList, that first read happens during construction.
     */
    private val adapterLazy = lazy(DaySplitFactory)
    private val adapter: DayAdapter
        get() = adapterLazy.value

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding =
            DataBindingUtil.inflate<MrhtqItemHomeDayBinding>(
                inflater, R.layout.mrhtq_item_home_day,
                this, true
            )
        // This must run after binding is assigned, because setupDayList reads binding.dayList.
        setupDayList()
    }

    fun setupDayList() {
        binding.dayList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL, false
        )
        binding.dayList.adapter = adapter
    }

    fun addAdItem(adItemEntity: AdItemEntity) {
        adItemEntity.getAdView().FrameLayout2Other()
        binding.adContainer.addView(adItemEntity.getAdView())
    }

    fun setData(dayData: WeatherDayData) {
        // The cast only changes the static type. setNewInstance makes this list the adapter's
        // data, replacing the previous entries rather than appending to them.
        adapter.setNewInstance(dayData.getDisplayList() as MutableList<WeatherDisplayWrap>)
    }

    private object DaySplitFactory : () -> DayAdapter {
        override fun invoke(): DayAdapter {
            return DayAdapter(R.layout.mrhtq_item_weather_day_split)
        }
    }

    class DayAdapter(resId: Int) :
        BaseQuickAdapter<WeatherDisplayWrap, BaseDataBindingHolder<MrhtqItemWeatherDaySplitBinding>>(resId) {
        public override fun createBaseViewHolder(view: View): BaseDataBindingHolder<MrhtqItemWeatherDaySplitBinding> {
            return BaseDataBindingHolder<MrhtqItemWeatherDaySplitBinding>(view)
        }

        public override fun convert(
            holder: BaseDataBindingHolder<MrhtqItemWeatherDaySplitBinding>,
            item: WeatherDisplayWrap
        ) {
            val binding = holder.dataBinding ?: return
            // Position 0 gets the highlight background and bold text. Every other position resets
            // the background to 0 and the typeface to default, because a recycled holder may still
            // carry the first item's styling.
            if (holder.adapterPosition == 0) {
                binding.itemBg.setBackgroundRes(R.drawable.mrhtq_home_hour_item_bg_shape)
                binding.week.setTypeface(Typeface.DEFAULT_BOLD)
                binding.weatherName.setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                binding.week.typeface = Typeface.DEFAULT
                binding.weatherName.typeface = Typeface.DEFAULT
                binding.itemBg.setBackgroundRes(0)
            }
            binding.time.text = item.getTimeText()
            binding.week.text = item.getWeekText()
            binding.weatherName.text = item.getWeatherName()
            // The high temperature comes first, so a high of 30 and a low of 22 show as 30°/22°.
            binding.hightLowTv.text = "${item.getHighTemp()}°/${item.getLowTemp()}°"
            binding.icWeather.setWeatherIcon(item)

        }

    }
}
