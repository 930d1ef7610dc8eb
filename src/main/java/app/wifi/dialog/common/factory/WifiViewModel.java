package app.wifi.dialog.common.factory;

import androidx.lifecycle.ViewModel;

import app.wifi.connect.main.data.WifiDataSource;

/**
 * View model of the wifi screens, built by ViewModelFactory with its own data source.
 */
public class WifiViewModel extends ViewModel {
    /**
     * final, so the same data source lives as long as this view model.
     */
    public final WifiDataSource dataSource;

    public WifiViewModel(WifiDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
