/*
 * Keeps three five-entry string lists, filled once by the static initializer when the class loads.
 * Every getter call returns the same list object, so a change one caller makes is seen by all
 * later callers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class OptionLists {
  private static List<String> scores = new ArrayList<>();
  private static List<String> rates = new ArrayList<>();
  private static List<String> terms = new ArrayList<>();

  static {
    // Repeated values stay as separate entries, so each list keeps five items in insertion order.
    scores.add("4.90");
    scores.add("4.75");
    scores.add("4.75");
    scores.add("4.35");
    scores.add("4.35");
    rates.add("3.25");
    rates.add("2.75");
    rates.add("2.75");
    rates.add("2.75");
    rates.add("2.75");
    terms.add("5年以上");
    terms.add("3-5年(含)");
    terms.add("1-3年(含)");
    terms.add("1年");
    terms.add("6个月");
  }
  public static List<String> getScores() {
    return scores;
  }

  public static List<String> getRates() {
    return rates;
  }

  public static List<String> getTerms() {
    return terms;
  }
}
