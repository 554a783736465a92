package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;
import unnamed.uo;

@Data
public class Message implements Serializable {

    @uo(a = "title")
    private String title;

    @uo(a = "date")
    private String date;

    @uo(a = "id")
    private String id;

    /**
     * 消息类型
     */
    @uo(a = "type")
    private String type;

    /**
     * 消息图片
     */
    @uo(a = "picture")
    private String picture;

}
