/*
 * Top level of a weather reply; isSuccessful treats only an error value of zero as success.
 */
package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;

@Data
public class WeatherResponseBody {
    private int error;
    private String status;
    private String date;
    private List<WeatherCity> results;

    public boolean isSuccessful() {
        return error == 0;
    }
}
