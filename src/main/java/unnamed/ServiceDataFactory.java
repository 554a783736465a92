/*
 * Builds the static menu data for the service screens from hard-coded entries. buildServicePagers
 * returns two pagers: the first holds 29 titled icons and the second has an empty icon list.
 * buildGovAffairCats returns four named categories. Each icon pairs a title with a drawable and a
 * type string. The four categories reuse the type strings of four personal icons as their ids, so
 * the two lists are matched only by these repeated strings. Both methods create new objects on
 * every call and share no state.
 */
package unnamed;

import cn.torrilia.app.R;
import cn.torrilia.app.models.GovAffairCat;
import cn.torrilia.app.models.ServiceIcon;
import cn.torrilia.app.models.ServicePager;

import java.util.ArrayList;
import java.util.List;

public class ServiceDataFactory {
  /**
   * Builds the pagers in a fixed order, with personal at index 0 and company at index 1. Each
   * pager is given its icon list before the icons are appended, and the order of the appends below
   * is the order of the list.
   */
  public static List<ServicePager> buildServicePagers() {
    List<ServicePager> pagers = new ArrayList<>();

    ServicePager personal = new ServicePager();
    List<ServiceIcon> sciList = new ArrayList<>();
    personal.setTitle("个人办事");
    personal.setIcons(sciList);

    // Each block follows the same steps: set the title, the drawable and the type string, then
    // append the icon. The drawable for each title is the same one
    // ServiceIconMapper.getIconResource returns for that title, so a change here should be matched
    // there.
    ServiceIcon sci6 = new ServiceIcon();
    sci6.setTitle("设立变更");
    sci6.setIcon(R.drawable.layer_sand_glass_22);
    // This type string is also the id of the 设立变更 category in buildGovAffairCats, and the same
    // holds for the 准营准办, 规划建设 and 住房保障 icons; changing one side alone breaks the match.
    sci6.setType("8a81a0ae57458b81015745ca5a890041");
    sciList.add(sci6);

    ServiceIcon sci18 = new ServiceIcon();
    sci18.setTitle("准营准办");
    sci18.setIcon(R.drawable.layer_stamp_22);
    sci18.setType("8a81a0ae57458b81015745d456040044");
    sciList.add(sci18);

    ServiceIcon sci20 = new ServiceIcon();
    sci20.setTitle("规划建设");
    sci20.setIcon(R.drawable.layer_build_22);
    sci20.setType("8a81a0ae57458b81015745d520c70050");
    sciList.add(sci20);

    ServiceIcon sci21 = new ServiceIcon();
    sci21.setTitle("住房保障");
    sci21.setIcon(R.drawable.layer_house_22);
    sci21.setType("8a81a0ae57458b81015745d55b4f0054");
    sciList.add(sci21);

    ServiceIcon sci33 = new ServiceIcon();
    sci33.setTitle("医疗卫生");
    sci33.setIcon(R.drawable.layer_medicare_22);
    sci33.setType("4028b8815d5b3112015d5b36eff6000b");
    sciList.add(sci33);

    ServiceIcon sci35 = new ServiceIcon();
    sci35.setTitle("户籍办理");
    sci35.setIcon(R.drawable.layer_id_card_22);
    sci35.setType("8a81a0ae57458b810157459a853c001e");
    sciList.add(sci35);

    ServiceIcon sci19 = new ServiceIcon();
    sci19.setTitle("民族宗教");
    sci19.setIcon(R.drawable.layer_religion_22);
    sci19.setType("8a81a0ae57458b81015745c925c20039");
    sciList.add(sci19);

    ServiceIcon sci5 = new ServiceIcon();
    sci5.setTitle("职业资格");
    sci5.setIcon(R.drawable.layer_passport_22);
    sci5.setType("8a81a0ae57458b81015745d497530048");
    sciList.add(sci5);

    ServiceIcon sci1 = new ServiceIcon();
    sci1.setTitle("司法公正");
    sci1.setIcon(R.drawable.layer_balance_22);
    sci1.setType("4028b8815d5b3112015d5b35dba70001");
    sciList.add(sci1);

    ServiceIcon sci31 = new ServiceIcon();
    sci31.setTitle("社会保障");
    sci31.setIcon(R.drawable.layer_she_22);
    sci31.setType("8a81a0f357faaa710157ff0871ba000b");
    sciList.add(sci31);

    ServiceIcon sci10 = new ServiceIcon();
    sci10.setTitle("教育科研");
    sci10.setIcon(R.drawable.layer_edu_22);
    sci10.setType("8a81a0ae57458b81015745c97809003b");
    sciList.add(sci10);

    ServiceIcon sci14 = new ServiceIcon();
    sci14.setTitle("公共事业");
    sci14.setIcon(R.drawable.layer_heart_22);
    sci14.setType("4028b8815d5b3112015d5b36c9790009");
    sciList.add(sci14);

    ServiceIcon sci3 = new ServiceIcon();
    sci3.setTitle("知识产权");
    sci3.setIcon(R.drawable.layer_rights_22);
    sci3.setType("4028b8815d5b3112015d5b3664040003");
    sciList.add(sci3);

    ServiceIcon sci9 = new ServiceIcon();
    sci9.setTitle("生育收养");
    sci9.setIcon(R.drawable.layer_birth_22);
    sci9.setType("8a81a0ae57458b81015745c8e53f0037");
    sciList.add(sci9);

    ServiceIcon sci11 = new ServiceIcon();
    sci11.setTitle("入伍服役");
    sci11.setIcon(R.drawable.layer_army_22);
    sci11.setType("8a81a0ae57458b81015745c9d099003d");
    sciList.add(sci11);

    ServiceIcon sci7 = new ServiceIcon();
    sci7.setTitle("就业创业");
    sci7.setIcon(R.drawable.layer_briefcase_22);
    sci7.setType("8a81a0ae57458b81015745ca22ff003f");
    sciList.add(sci7);

    ServiceIcon sci2 = new ServiceIcon();
    sci2.setTitle("公共安全");
    sci2.setIcon(R.drawable.layer_security_22);
    sci2.setType("8a81a0ae57458b81015745d5396f0052");
    sciList.add(sci2);

    ServiceIcon sci8 = new ServiceIcon();
    sci8.setTitle("文化体育");
    sci8.setIcon(R.drawable.layer_book_22);
    sci8.setType("4028b8815d5b3112015d5b36ab150007");
    sciList.add(sci8);

    ServiceIcon sci4 = new ServiceIcon();
    sci4.setTitle("消费维权");
    sci4.setIcon(R.drawable.layer_315_22);
    sci4.setType("8a81a0f357faaa710157ff0871b0000b");
    sciList.add(sci4);

    ServiceIcon sci23 = new ServiceIcon();
    sci23.setTitle("行政缴费");
    sci23.setIcon(R.drawable.layer_money_circle_22);
    sci23.setType("8a81a0ae57458b81015745d4c7c9004a");
    sciList.add(sci23);

    ServiceIcon sci24 = new ServiceIcon();
    sci24.setTitle("离职退休");
    sci24.setIcon(R.drawable.layer_stick_22);
    sci24.setType("4028b8815d5b3112015d5b370e56000d");
    sciList.add(sci24);

    ServiceIcon sci25 = new ServiceIcon();
    sci25.setTitle("婚姻登记");
    sci25.setIcon(R.drawable.layer_cert_22);
    sci25.setType("8a81a0ae57458b81015745d4e786004c");
    sciList.add(sci25);

    ServiceIcon sci26 = new ServiceIcon();
    sci26.setTitle("出境入境");
    sci26.setIcon(R.drawable.layer_fly_22);
    sci26.setType("8a81a0ae57458b81015745d679610061");
    sciList.add(sci26);

    ServiceIcon sci27 = new ServiceIcon();
    sci27.setTitle("旅游观光");
    sci27.setIcon(R.drawable.layer_trip_22);
    sci27.setType("8a81a0ae57458b81015745d65985005f");
    sciList.add(sci27);

    ServiceIcon sci28 = new ServiceIcon();
    sci28.setTitle("环保绿化");
    sci28.setIcon(R.drawable.layer_eco_22);
    sci28.setType("4028b8815d5b3112015d5b3685520005");
    sciList.add(sci28);

    ServiceIcon sci29 = new ServiceIcon();
    sci29.setTitle("抵押质押");
    sci29.setIcon(R.drawable.layer_di_22);
    sci29.setType("8a81a0ae57458b81015745d475830046");
    sciList.add(sci29);

    ServiceIcon sci30 = new ServiceIcon();
    sci30.setTitle("交通出行");
    sci30.setIcon(R.drawable.layer_bus_22);
    sci30.setType("8a81a0ae57458b81015745d63e7b005d");
    sciList.add(sci30);

    ServiceIcon sci36 = new ServiceIcon();
    sci36.setTitle("死亡殡葬");
    sci36.setIcon(R.drawable.layer_dead_22);
    sci36.setType("4028b8815d5b3112015d5b372d11000f");
    sciList.add(sci36);

    // 其他 comes last and uses layer_other_22, which is also the drawable getIconResource falls back
    // to for any title it does not list.
    ServiceIcon sci0 = new ServiceIcon();
    sci0.setTitle("其他");
    sci0.setIcon(R.drawable.layer_other_22);
    sci0.setType("4028b8815d5b3112015d5b374ad30011");
    sciList.add(sci0);

    pagers.add(personal);

    // The company pager is given an empty, non-null list rather than no list, and nothing is added
    // to it here.
    ServicePager company = new ServicePager();
    List<ServiceIcon> sciList2 = new ArrayList<>();
    company.setTitle("法人办事");
    company.setIcons(sciList2);
    pagers.add(company);

    return pagers;
  }

  /**
   * Returns four categories whose ids equal the type strings of the icons with the same titles.
   * Their order differs from the icon order: here 准营准办 comes before 设立变更, while in
   * buildServicePagers 设立变更 comes first.
   */
  public static List<GovAffairCat> buildGovAffairCats() {
    List<GovAffairCat> cats = new ArrayList<>();

    GovAffairCat gac1 = new GovAffairCat();
    gac1.setName("准营准办");
    gac1.setId("8a81a0ae57458b81015745d456040044");
    cats.add(gac1);

    GovAffairCat gac2 = new GovAffairCat();
    gac2.setName("设立变更");
    gac2.setId("8a81a0ae57458b81015745ca5a890041");
    cats.add(gac2);

    GovAffairCat gac3 = new GovAffairCat();
    gac3.setName("规划建设");
    gac3.setId("8a81a0ae57458b81015745d520c70050");
    cats.add(gac3);

    GovAffairCat gac4 = new GovAffairCat();
    gac4.setName("住房保障");
    gac4.setId("8a81a0ae57458b81015745d55b4f0054");
    cats.add(gac4);

    return cats;
  }
}
