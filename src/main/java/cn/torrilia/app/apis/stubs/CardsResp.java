/*
 * Card list; an absent cards key leaves the array null.
 */
package cn.torrilia.app.apis.stubs;

import lombok.Data;

@Data
public class CardsResp {
    private Card []cards;
}
