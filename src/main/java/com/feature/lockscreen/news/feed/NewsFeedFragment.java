/*
 * Shows the feed titles of a page as a plain list: newInstance puts the titles into the fragment
 * arguments, and onCreateView reads them back to fill a ListView.
 */
package com.feature.lockscreen.news.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

/**
 * Lists the titles of a feed page.
 */
public class NewsFeedFragment extends Fragment {
    static NewsFeedFragment newInstance(ArrayList<String> titles) {
        Bundle args = new Bundle();
        // Keeping the titles in the arguments lets the fragment rebuild its list after the system
        // recreates it.
        args.putStringArrayList("titles", titles);
        NewsFeedFragment fragment = new NewsFeedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance sets.
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1,
                requireArguments().getStringArrayList("titles")));
        return list;
    }
}
