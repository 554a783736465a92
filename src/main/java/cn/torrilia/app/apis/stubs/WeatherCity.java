package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;
import unnamed.uo;

/**
 * Fields map one-to-one onto the JSON city object; weatherData is read from the "weather_data"
 * key.
 */
@Data
public class WeatherCity {
    private String currentCity;
    private String pm25;
    @uo(a = "weather_data")
    private List<WeatherDay> weatherData;
}
