package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;
import unnamed.uo;

@Data
public class ServiceIcon implements Serializable {

    @uo(a = "title")
    private String title;

    /**
     * The icon is held as an int, not as a path or URL string.
     */
    @uo(a = "icon")
    private int icon;

    @uo(a = "type")
    private String type;
}
