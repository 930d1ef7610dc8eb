// Stand-in for the ad kit's dialog tag source (com.adkit.ui.tags): the prefix of the fragment tags
// under which ad dialogs are shown.
package com.adkit.ui.tags.source;

public final class DialogTags {
    public static final DialogTags INSTANCE = new DialogTags();

    private DialogTags() {
    }

    public String getPrefix() {
        return "adkit_dialog";
    }
}
