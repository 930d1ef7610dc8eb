package app.wifi.connect.main.data;

/**
 * Data source of the wifi screens' view model; the common dialog reads nothing from it.
 */
public class WifiDataSource {
}
