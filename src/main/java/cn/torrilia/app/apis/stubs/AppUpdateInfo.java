/*
 * Update details; with no SerializedName, JSON keys must match the field names, is_force included.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class AppUpdateInfo {
    private int versionCode;
    private String versionName;
    private boolean is_force;
    private int size;
    private String outputFile;                                  // 下载安装包地址
}
