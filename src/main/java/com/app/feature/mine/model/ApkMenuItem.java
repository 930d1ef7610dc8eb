package com.app.feature.mine.model;

/**
 * A recommended app on the mine page; its download info is the URL of the apk.
 */
public class ApkMenuItem {
    private final String downloadInfo;

    public ApkMenuItem(String downloadInfo) {
        this.downloadInfo = downloadInfo;
    }

    public String getDownloadInfo() {
        return downloadInfo;
    }

    @Override
    public String toString() {
        // Shows the download address in full, so logging an item logs the address.
        return "ApkMenuItem(downloadInfo=" + downloadInfo + ")";
    }
}
