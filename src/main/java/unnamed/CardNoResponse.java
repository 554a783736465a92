/*
 * Value of a bind reply. Gson maps the JSON card_id field to cardNo, which BankCardBinder returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class CardNoResponse {
    @SerializedName("card_id")
    private String cardNo;

    @Override
    public String toString() {
        return "CardNoResp(cardNo=" + getCardNo() + ")";
    }
}
