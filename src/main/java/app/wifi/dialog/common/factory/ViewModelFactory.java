/*
 * Supplies ViewModelProvider with WifiViewModel instances, each built around a new WifiDataSource,
 * and rejects any other requested class with IllegalArgumentException.
 */
package app.wifi.dialog.common.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import app.wifi.connect.main.data.WifiDataSource;

/**
 * 创建viewModel的工厂类
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns a
        // WifiViewModel.
        if (modelClass.isAssignableFrom(WifiViewModel.class)) {
            return (T) new WifiViewModel(new WifiDataSource());
        }
        // 未知的 ViewModel 类型抛出异常
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
