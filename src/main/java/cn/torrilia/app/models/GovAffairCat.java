/*
 * Serializable id and name pair; Lombok @Data generates accessors and equality.
 */
package cn.torrilia.app.models;

import java.io.Serializable;

import lombok.Data;

/**
 * 政务分类
 */

@Data
public class GovAffairCat implements Serializable {

    private String id;

    private String name;
}
