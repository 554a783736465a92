/*
 * Fetches one city's current weather with a Retrofit GET and reduces the reply to a Weather model.
 * The base address comes from the weather_api_url string resource. The repository is a lazily
 * created singleton. fetchWeather enqueues the request and answers the callback once, either with
 * the model or with one of three failures: no body, an unsuccessful or empty reply, or a transport
 * error.
 */
package unnamed;

import java.util.List;

import cn.torrilia.app.R;
import cn.torrilia.app.apis.stubs.WeatherCity;
import cn.torrilia.app.apis.stubs.WeatherDay;
import cn.torrilia.app.apis.stubs.WeatherResponseBody;
import cn.torrilia.app.models.Weather;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Today's weather of a city from the weather API (address: the weather_api_url setting).
 */
public class WeatherRepository {

    interface WeatherService {
        /**
         * output=json is fixed in the path, and Retrofit adds the city as a second query parameter
         * named location.
         */
        @GET("weather?output=json")
        Call<WeatherResponseBody> weather(@Query("location") String city);
    }

    private static WeatherRepository instance;

    private final WeatherService service;

    private WeatherRepository() {
        service = HttpClients.retrofit(HttpClients.setting(R.string.weather_api_url)).create(WeatherService.class);
    }

    /**
     * synchronized stops two threads from both seeing null and building two instances.
     */
    public static synchronized WeatherRepository getInstance() {
        if (instance == null) {
            instance = new WeatherRepository();
        }
        return instance;
    }

    /**
     * Hands on the first city of the reply with its first day: that day's temperature, weather and
     * day picture, and the city's PM2.5; a reply with an error, or without a day, as failure with
     * the reply's status.
     */
    public void fetchWeather(final ApiCallback<Weather> callback, String cityName) {
        service.weather(cityName).enqueue(new Callback<WeatherResponseBody>() {
            @Override
            public void onResponse(Call<WeatherResponseBody> call, Response<WeatherResponseBody> response) {
                WeatherResponseBody body = response.body();
                // Retrofit leaves body null for non-2xx replies, so the message carries only the
                // status, for example "HTTP 404".
                if (body == null) {
                    callback.onResult(false, null, "HTTP " + response.code(), null);
                    return;
                }
                List<WeatherCity> cities = body.getResults();
                // The order of the checks matters: cities is tested for null and empty before
                // get(0), and the first city's day list before its own get(0).
                if (!body.isSuccessful() || cities == null || cities.isEmpty()
                        || cities.get(0).getWeatherData() == null || cities.get(0).getWeatherData().isEmpty()) {
                    callback.onResult(false, null, body.getStatus(), null);
                    return;
                }
                WeatherDay today = cities.get(0).getWeatherData().get(0);
                Weather weather = new Weather();
                weather.setTemperature(today.getTemperature());
                weather.setWeather(today.getWeather());
                weather.setWeatherUrl(today.getDayPictureUrl());
                // PM2.5 is taken from the city entry, while the other values come from the day
                // entry.
                weather.setPm25(cities.get(0).getPm25());
                callback.onResult(true, weather, body.getStatus(), null);
            }

            @Override
            public void onFailure(Call<WeatherResponseBody> call, Throwable t) {
                // Only this path passes the Throwable as the fourth argument; every other path
                // passes null there.
                callback.onResult(false, null, t.getMessage(), t);
            }
        });
    }
}
