/*
 * Binds the wifi home page's primary menu rows. Each MenuItem's type is looked up in MenuRegistry
 * for its name and description, and the image view then gets a drawable chosen by row position.
 * Clicks go to the ItemListener supplied by the owner.
 */
package wifi.menu.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.common.ext.setClickListener
import com.app.base.recycler.adapter.BaseAdapter
import com.app.base.recycler.listener.ItemListener
import com.app.feature.wifi.R
import com.app.feature.wifi.databinding.ItemMenuHomeBinding
import com.app.sceneslib.manager.menu.MenuRegistry
import com.app.sceneslib.entity.MenuItem
import imageloader.core.ext.loadImage

/**
 * 描述：1、wifi home 页菜单 adapter
 */
class HomeMenuAdapter(private val itemListener: ItemListener<MenuItem>) : BaseAdapter<MenuItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wifi_item_menu_home, parent, false)
        return MenuViewHolder(view)
    }

    inner class MenuViewHolder(itemView: View) : BaseViewHolder<MenuItem, ItemMenuHomeBinding>(itemView) {

        init {
            itemView.setClickListener {
                // The position is read when the click happens, and the item is fetched from
                // viewModel.menuItems at that index rather than taken from the last bind.
                val position = layoutPosition
                val item = viewModel.menuItems[position] as MenuItem
                itemListener.onItemClick(it, position, item)
            }
        }

        override fun bind(item: MenuItem) {
            mBinding.item = item
            val info = MenuRegistry.MenuManager.instance.findMenuInfo(item.type)
            if (info == null) {
                mBinding.itemNameTv.text = "未知菜单"
                mBinding.itemIv.loadImage(null)
                mBinding.itemDescTv.text = ""
                // Returning here skips the position-based drawable, so rows of an unknown type
                // keep an empty image.
                return
            }
            // item.icon is loaded first, but the position-based drawable below is loaded into the
            // same view afterwards.
            mBinding.itemIv.loadImage(item.icon)
            mBinding.itemNameTv.text = info.menu.getName()
            mBinding.itemDescTv.text = info.menu.getDescription()
            val position = layoutPosition
            // 按位置替换图标背景
            mBinding.itemIv.loadImage(
                when (position) {
                    // Row 0 and every row from 3 on (row 4, for example) get the security
                    // drawable. Rows 1 and 2 each get their own.
                    0 -> R.drawable.wifi_header_bg_security
                    1 -> R.drawable.wifi_icon_bg_cool_down
                    2 -> R.drawable.wifi_icon_bg_sign_boost
                    else -> R.drawable.wifi_header_bg_security
                }
            )
        }
    }

}
