/*
 * Mutable user record; Lombok's @Data generates getters, setters, equals, hashCode and toString
 * from these fields.
 */
package cn.torrilia.app.models;

import lombok.Data;

@Data
public class User {

    private String uid;

    private String username;

    private String displayName;

    private String password;

    private String passwordAlgorithm;

    private String phone;

    private String email;

    private String domain;

    private String description;

    private String avater_path;

    private String gender;

    /**
     * Held as text; no date format is enforced here.
     */
    private String birthday;

    private String address;
}
