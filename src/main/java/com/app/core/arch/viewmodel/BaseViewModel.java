package com.app.core.arch.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base of the feature view models.
 */
public abstract class BaseViewModel extends ViewModel {
}
