package app.common.base.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.base.mvvm.repository.Repository;

/**
 * Base view model of the MVVM screens, bound to one repository. Subclasses call initialize once
 * they are fully built.
 */
public abstract class BaseViewModel extends ViewModel {
    /**
     * The repository is fixed for the view model's life.
     */
    private final Repository repository;

    public BaseViewModel(Repository repository) {
        this.repository = repository;
    }

    /** Hook for a subclass's first work; does nothing here. */
    protected void initialize() {
    }

    public Repository getRepository() {
        return repository;
    }
}
