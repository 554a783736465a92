/*
 * Declares four constants, POWER, WATER, GAS and NEWS, with ordinals 0 to 3 in that order.
 */
package unnamed;

public enum UtilityType {
  POWER,
  WATER,
  GAS,
  NEWS,
}
