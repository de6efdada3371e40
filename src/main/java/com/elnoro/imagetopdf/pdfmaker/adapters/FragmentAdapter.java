/*
 * Serves the given fragments to a ViewPager in list order and labels each tab by position from a
 * fixed title table. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page in view is resumed
 * and the others are held at started.
 */
package com.elnoro.imagetopdf.pdfmaker.adapters;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elnoro.imagetopdf.pdfmaker.R;

import java.util.ArrayList;

/**
 * Pager over a fixed list of fragments. Tab titles follow the document pages' order: all files,
 * PDF, Word, Excel, PowerPoint.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private static final int[] TITLES = {R.string.all_file, R.string.pdf_files, R.string.word_files, R.string.sheet_files, R.string.ppt_files};
    private final Context context;
    private final ArrayList<Fragment> fragments;

    public FragmentAdapter(FragmentManager fm, Context context, ArrayList<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the five titles get no title; for example, a sixth fragment at position 5
        // returns null.
        return position < TITLES.length ? context.getString(TITLES[position]) : null;
    }
}
