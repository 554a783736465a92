/*
 * Message record mapped by Gson from JSON keys named like its fields; Lombok @Data generates
 * accessors.
 */
package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

@Data
public class Message implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * The date is kept as the raw JSON string.
     */
    @SerializedName("date")
    private String date;

    @SerializedName("id")
    private String id;

    /**
     * 消息类型
     */
    @SerializedName("type")
    private String type;

    /**
     * 消息图片
     */
    @SerializedName("picture")
    private String picture;

}
