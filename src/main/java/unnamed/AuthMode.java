/*
 * Three constants; their order fixes each one's ordinal value.
 */
package unnamed;

/**
 * 用户认证模式
 */
public enum AuthMode {
    FIND_PASSWORD,
    SIGNIN,
    SIGNUP
}
