package cn.zandroidwi.sszctsio;

import androidx.viewpager.widget.ViewPager;

import com.base.lib.common.home.BaseMainActivity;
import com.google.android.material.tabs.TabLayout;

/** The launcher: the home screen with its tab bar and pager. */
public class MainActivity extends BaseMainActivity {

    private ViewPager viewPager;
    private TabLayout tabLayout;

    @Override
    public void initContent() {
        setContentView(R.layout.activity_home_main);
        viewPager = findViewById(R.id.home_pager);
        tabLayout = findViewById(R.id.home_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
