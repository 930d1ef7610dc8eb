package app.common.base.mvvm.repository;

import app.common.feature.screen.data.DataSource;

/**
 * Base repository of the MVVM screens; holds the data source it reads from.
 */
public class Repository {
    /**
     * The data source is given once at construction, and subclasses read it directly.
     */
    protected final DataSource dataSource;

    public Repository(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
