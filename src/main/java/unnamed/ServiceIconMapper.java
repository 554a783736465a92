/*
 * Maps a service title to a drawable resource id by exact string match and falls back to a generic
 * drawable for any title not listed. Many titles share one drawable. The titles cover those used
 * by ServiceDataFactory and also others, such as 融资信贷 or 海关口岸, that the factory does not build.
 */
package unnamed;

import cn.torrilia.app.R;

public class ServiceIconMapper {
  /**
   * The String switch hashes the title and then compares with equals, so matching is exact and
   * whitespace-sensitive. A null title throws NullPointerException before any case is tested. For
   * example, "就业创业" returns layer_briefcase_22, while "就业创业 " with a trailing space falls through
   * to the default.
   */
  public static int getIconResource(String title) {
    switch (title) {
      // Near-identical titles are separate cases that return the same drawable: 公用事业 and 公共事业 both
      // give layer_heart_22, and 司法公证 and 司法公正 both give layer_balance_22. Editing one case leaves
      // its twin unchanged.
      case "人力资源":
        return R.drawable.layer_id_card_22;
      case "户籍办理":
        return R.drawable.layer_id_card_22;
      case "投资审批":
        return R.drawable.layer_briefcase_22;
      case "生育收养":
        return R.drawable.layer_birth_22;
      case "入伍服役":
        return R.drawable.layer_army_22;
      case "就业创业":
        return R.drawable.layer_briefcase_22;
      case "融资信贷":
        return R.drawable.layer_dai_22;
      case "商务贸易":
        return R.drawable.layer_money_circle_22;
      case "招标拍卖":
        return R.drawable.layer_sand_glass_22;
      case "社会保障":
        return R.drawable.layer_she_22;
      case "海关口岸":
        return R.drawable.layer_fly_22;
      case "教育科研":
        return R.drawable.layer_edu_22;
      case "文体教育":
        return R.drawable.layer_book_22;
      case "公用事业":
        return R.drawable.layer_heart_22;
      case "科技创新":
        return R.drawable.layer_atom_22;
      case "知识产权":
        return R.drawable.layer_rights_22;
      case "公安消防":
        return R.drawable.layer_security_22;
      case "质量技术":
        return R.drawable.layer_zndz_22;
      case "司法公证":
        return R.drawable.layer_balance_22;
      case "安全生产":
        return R.drawable.layer_stick_22;
      case "涉外服务":
        return R.drawable.layer_cert_22;
      case "检验检疫":
        return R.drawable.layer_stamp_22;
      case "劳动保障社会保障":
        return R.drawable.layer_she_22;
      case "资质认证":
        return R.drawable.layer_edu_22;
      case "公共事业":
        return R.drawable.layer_heart_22;
      case "法人注销":
        return R.drawable.layer_seal_22;
      case "档案文物":
        return R.drawable.layer_books_22;
      case "年检年审":
        return R.drawable.layer_jkpf_22;
      case "优待抚恤":
        return R.drawable.layer_money_22;
      case "农林牧渔":
        return R.drawable.layer_trip_22;
      case "国土和规划建设":
        return R.drawable.layer_build_22;
      case "应对气候变化":
        return R.drawable.layer_globe_22;
      case "水务气象":
        return R.drawable.layer_religion_22;
      case "交通运输":
        return R.drawable.layer_bus_22;
      case "行政缴费":
        return R.drawable.layer_money_circle_22;
      case "税收财务":
        return R.drawable.layer_money_22;
      case "消费维权":
        return R.drawable.layer_315_22;
      case "住房保障":
        return R.drawable.layer_house_22;
      case "死亡殡葬":
        return R.drawable.layer_dead_22;
      case "环保绿化":
        return R.drawable.layer_eco_22;
      case "婚姻登记":
        return R.drawable.layer_cert_22;
      case "医疗卫生":
        return R.drawable.layer_medicare_22;
      case "证件办理":
        return R.drawable.layer_seal_22;
      case "民族宗教":
        return R.drawable.layer_religion_22;
      case "设立变更":
        return R.drawable.layer_sand_glass_22;
      case "抵押质押":
        return R.drawable.layer_di_22;
      case "出境入境":
        return R.drawable.layer_fly_22;
      case "旅游观光":
        return R.drawable.layer_trip_22;
      case "交通出行":
        return R.drawable.layer_bus_22;
      case "职业资格":
        return R.drawable.layer_passport_22;
      case "司法公正":
        return R.drawable.layer_balance_22;
      case "公共安全":
        return R.drawable.layer_security_22;
      case "文化体育":
        return R.drawable.layer_book_22;
      case "准营准办":
        return R.drawable.layer_stamp_22;
      case "离职退休":
        return R.drawable.layer_stick_22;
      case "规划建设":
        return R.drawable.layer_build_22;
    }
    // Reached for 其他 and for every unlisted title, giving the same drawable that
    // ServiceDataFactory sets on its 其他 icon.
    return R.drawable.layer_other_22;
  }
}
