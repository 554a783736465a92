/*
 * Lombok-generated accessors hold one page of typed items with page and record totals.
 */
package cn.torrilia.app.apis.stubs;

import java.util.List;

import lombok.Data;

@Data
public class RecordResp<T> {
    private int totalPage; //总页数
    private int totalRecords; //总记录数
    private List<T> items; //内容
}
