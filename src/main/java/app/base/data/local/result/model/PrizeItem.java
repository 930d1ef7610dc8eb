package app.base.data.local.result.model;

/**
 * What a cache save hands back once the entry is written; it carries nothing.
 */
public final class PrizeItem {
}
