/*
 * Wraps one loaded page of feeds and turns it into a fragment that lists their titles.
 */
package com.feature.lockscreen.news.feed;

import androidx.fragment.app.Fragment;

import app.feed.data.Feed;
import java.util.ArrayList;
import java.util.List;

/**
 * A loaded feed page, ready to be shown as a fragment.
 */
public final class NewsFeedEntry {
    private final List<Feed> feeds;

    public NewsFeedEntry(List<Feed> feeds) {
        this.feeds = feeds;
    }

    public Fragment createFragment() {
        // Only the titles are passed on, in feed order, because the fragment's arguments carry a
        // string list.
        ArrayList<String> titles = new ArrayList<>();
        for (Feed feed : feeds) {
            titles.add(feed.getTitle());
        }
        return NewsFeedFragment.newInstance(titles);
    }
}
