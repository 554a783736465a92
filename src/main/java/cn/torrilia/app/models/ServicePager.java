/*
 * A titled category page of service icons, mapped by Gson from JSON keys title and icons.
 */
package cn.torrilia.app.models;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import com.google.gson.annotations.SerializedName;

/**
 * 服务分类页 实体对象
 */
@Data
public class ServicePager implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("icons")
    private List<ServiceIcon> icons;
}
