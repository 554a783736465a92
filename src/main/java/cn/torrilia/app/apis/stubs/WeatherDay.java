/*
 * One forecast day held as plain strings; Lombok's @Data generates its accessors and equality.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class WeatherDay {
    private String date;
    private String dayPictureUrl;
    private String nightPictureUrl;
    private String weather;
    private String wind;
    private String temperature;
}
