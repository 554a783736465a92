/*
 * Mutable weather record whose Lombok-generated accessors expose every reading, including
 * temperature and PM2.5, as plain text.
 */
package cn.torrilia.app.models;

import lombok.Data;

@Data
public class Weather {

    private String temperature;

    private String pm25;

    private String weather;

    private String weatherUrl;

}
