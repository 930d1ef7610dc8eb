/*
 * The outcomes a load task or the cache pool reports to loaders.
 */
package app.ad.model;

public enum AdStatus {

    LOAD_SUCCESS,

    ERROR,

    CLOSE
}
