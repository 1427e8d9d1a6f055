/*
 * Shows the icon picker as a ViewPager of five tabs, one fragment per icon category. The pager
 * adapter builds a fresh fragment for each position. It takes each tab's title from TITLES, whose
 * length also sets the page count, so the titles and the switch in getItem must stay in the same
 * order.
 */
package com.example.dildar.myapplication.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.dildar.myapplication.fragment.IconFragmentAll;
import com.example.dildar.myapplication.fragment.IconFragmentGames;
import com.example.dildar.myapplication.fragment.IconFragmentLatest;
import com.example.dildar.myapplication.fragment.IconFragmentMisc;
import com.example.dildar.myapplication.fragment.IconFragmentPlay;

import stock.nokia.mobile.wallpapers.R;

/**
 * Answers a launcher's pick-icon intent: the icon fragments as tabs; the tapped icon's content
 * URI goes back to the launcher.
 */
public class IconPickerActivity extends ParentActivity {
    /**
     * Tab titles by page position. A new title also needs its own case in getItem; otherwise that
     * page gets IconFragmentPlay from the default branch.
     */
    private static final String[] TITLES = {"All", "Games", "Latest", "Misc", "Play"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.icon_picker);
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The pager calls this only for a position it holds no fragment for yet. With
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return new IconFragmentAll();
                    case 1:
                        return new IconFragmentGames();
                    case 2:
                        return new IconFragmentLatest();
                    case 3:
                        return new IconFragmentMisc();
                    // Covers position 4, the last of the five pages, and any position past it.
                    default:
                        return new IconFragmentPlay();
                }
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
    }
}
