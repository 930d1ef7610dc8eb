/*
 * Binds the wifi home page's secondary menu rows from MenuBusinessItem data. Each item's type is
 * looked up in MenuRegistry for its name and description, and a known menu reports an exposure
 * whenever its row is bound. Clicks go to the ItemListener supplied by the owner, together with
 * the row's current position.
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
import com.app.feature.wifi.databinding.ItemMenuHomePlusBinding
import com.app.sceneslib.manager.menu.MenuRegistry
import com.app.sceneslib.entity.MenuBusinessItem
import imageloader.core.ext.loadImage

/**
 * 描述：1、wifi home 页次级菜单 adapter
 */
class HomePlusMenuAdapter(private val itemListener: ItemListener<MenuBusinessItem>) :
    BaseAdapter<MenuBusinessItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.wifi_item_menu_home_plus, parent, false)
        return PlusMenuViewHolder(view)
    }

    inner class PlusMenuViewHolder(itemView: View) : BaseViewHolder<MenuBusinessItem, ItemMenuHomePlusBinding>(itemView) {

        init {
            itemView.setClickListener {
                // The position is read at click time, and the item is fetched from
                // viewModel.menuItems at that index rather than from the bound item.
                val position = layoutPosition
                val item = viewModel.menuItems[position] as MenuBusinessItem
                itemListener.onItemClick(it, position, item)
            }
        }

        override fun bind(item: MenuBusinessItem) {
            val info = MenuRegistry.MenuManager.instance.findMenuInfo(item.type)
            // A type with no registered menu still gets a label, and a reused holder's icon and
            // description are cleared.
            if (info == null) {
                mBinding.itemNameTv.text = "未知菜单"
                mBinding.itemIv.loadImage(null)
                mBinding.itemDescTv.text = ""
                return
            }
            mBinding.itemIv.loadImage(item.icon)
            mBinding.itemNameTv.text = info.menu.getName()
            mBinding.itemDescTv.text = info.menu.getDescription()
            // This runs on every bind of a known menu, so a row that is bound again, such as after
            // scrolling back into view, reports again. Unknown types return early and never
            // report.
            info.menu.reportExposure()
        }

    }

}
