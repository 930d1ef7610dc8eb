// Stand-in for the downloader service interface of the "pipe" kit (com.tz.gg.pipe.web), found under
// the path "/extsrv/downloader". Its implementation lives in a module this project does not hold.
package com.tz.gg.pipe.web;

public interface IDownloader {
    /** Starts downloading the file that downloadInfo (its URL) names. */
    void download(String downloadInfo);
}
