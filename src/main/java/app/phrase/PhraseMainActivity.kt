/*
 * Opened through the ARouter path /phrase/main, this screen tints the status bar and fills its
 * window with the fragment that the router resolves for /phrase/new.
 */
package app.phrase

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import app.base.ui.LazyViewModelActivity
import app.common.base.R
import app.common.base.util.bar.statusbar.StatusBarUtil

@Route(path = "/phrase/main")
class PhraseMainActivity : LazyViewModelActivity() {

    override fun initContent() {
        ARouter.getInstance().inject(this)
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.PhraseStatusBar))
        // The /phrase/new route must resolve to a Fragment instance, or this cast fails.
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as Fragment
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Adds the fragment to the window's root content container, tagged with its class's simple
        // name so it can be looked up by tag.
        transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }
}
