package cn.torrilia.app.models;

import lombok.Data;

/**
 * A news item of a city.
 */
@Data
public class CityNews {

    private String title;

    private String url;

    private String picture;

    private String summary;

    private String source;
}
