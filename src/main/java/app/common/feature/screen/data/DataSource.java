package app.common.feature.screen.data;

/**
 * Where a repository's data comes from; the screens built on it read nothing from it yet.
 */
public class DataSource {
}
