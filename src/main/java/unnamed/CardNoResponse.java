package unnamed;

import lombok.EqualsAndHashCode;
import lombok.Getter;

@Getter
@EqualsAndHashCode
public class CardNoResponse {
    /**
     * The JSON key card_id is mapped to cardNo.
     */
    @JsonName(value = "card_id")
    private String cardNo;

    @Override
    public String toString() {
        return "CardNoResp(cardNo=" + getCardNo() + ")";
    }
}
