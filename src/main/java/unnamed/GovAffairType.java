package unnamed;

/**
 * Who a government-affair category serves: persons (个人办事) or legal persons (法人办事).
 */
public enum GovAffairType {
    GEREN,
    FAREN
}
