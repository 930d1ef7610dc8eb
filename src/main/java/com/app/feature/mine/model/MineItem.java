package com.app.feature.mine.model;

/**
 * One entry of the mine page menu. Types 0 to 3 are the lucky wheel, scratch card, lottery and
 * idiom game, 4 and 5 open their pages; a mark of 1 puts the entry behind a rewarded video, and a
 * mark text is shown as its badge.
 */
public class MineItem {
    private int type;
    private int mark;
    /**
     * Starts empty, not null; a new entry also has mark 0, so it shows no badge and needs no
     * video.
     */
    private String markText = "";

    public MineItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getMarkText() {
        return markText;
    }

    public void setMarkText(String markText) {
        this.markText = markText;
    }

    @Override
    public String toString() {
        return "MineItem(type=" + type + ", mark=" + mark + ", markText=" + markText + ")";
    }
}
