package app.weather.feature.common.data.repository.city

import androidx.lifecycle.MutableLiveData
import app.common.lib.core.data.state.Resource

/** The city the weather is shown for; null until a city is looked up. */
object CityRepository {

    /**
     * Until a value is set, getValue() returns null and observers are not called.
     */
    val currentCity = MutableLiveData<Resource<City>>()
}

class City(val cityName: String)
