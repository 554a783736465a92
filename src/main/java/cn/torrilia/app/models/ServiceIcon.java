/*
 * One service entry that Gson fills from JSON keys title, icon and type; icon is held as an int.
 */
package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class ServiceIcon implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("icon")
    private int icon;

    @SerializedName("type")
    private String type;
}
