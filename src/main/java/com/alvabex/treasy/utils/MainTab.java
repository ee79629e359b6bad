/*
 * Each constant supplies its tab's title and fragment; all tabs share the same selected and
 * unselected icons.
 */
package com.alvabex.treasy.utils;

import androidx.fragment.app.Fragment;

import com.alvabex.treasy.fragment.ExpertConsultationFragment;
import com.alvabex.treasy.fragment.HomeFragmentV3;
import com.alvabex.treasy.fragment.MineFragment;
import com.alvabex.treasy.fragment.VolunteerFragment2;
import com.gaokao.gkzynew.R;

/**
 * The main screen's tabs in fragment order: MainActivity adds the fragments in this order and maps
 * its tab indexes 0, 1, 3 and 4 onto positions 0 to 3.
 */
public enum MainTab {
    /**
     * Tab index 3 maps to position 2, EXPERT's ordinal, so moving a constant changes which
     * fragment a tab shows.
     */
    HOME("首页") {
        @Override
        public Fragment getFragment() {
            // HOME and VOLUNTEER go through their fragments' getInstance, while EXPERT and MINE
            // build a new fragment on every call.
            return HomeFragmentV3.getInstance();
        }
    },
    VOLUNTEER("志愿表") {
        @Override
        public Fragment getFragment() {
            return VolunteerFragment2.getInstance();
        }
    },
    EXPERT("专家") {
        @Override
        public Fragment getFragment() {
            return new ExpertConsultationFragment();
        }
    },
    MINE("我的") {
        @Override
        public Fragment getFragment() {
            return new MineFragment();
        }
    };

    private final String title;

    MainTab(String title) {
        this.title = title;
    }

    /** A new fragment for this tab. */
    public abstract Fragment getFragment();

    public String getTitle() {
        return title;
    }

    public int getSelectIds() {
        return R.drawable.ic_tab_sel;
    }

    public int getUnselectIds() {
        return R.drawable.ic_tab_nor;
    }
}
