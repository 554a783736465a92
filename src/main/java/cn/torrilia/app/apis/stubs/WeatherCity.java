/*
 * Gson-mapped city entry in a weather reply, holding the per-day forecasts read from the
 * weather_data key.
 */
package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class WeatherCity {
    private String currentCity;
    private String pm25;
    @SerializedName("weather_data")
    private List<WeatherDay> weatherData;
}
