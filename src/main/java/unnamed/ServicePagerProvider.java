/*
 * Builds, on every call, a fresh list of titled pages, each holding service entries with a title,
 * a drawable resource and a five-digit type code. When enable is false the result is a reduced set
 * of five pages with 1, 1, 1, 2 and 0 entries. When it is true the result is five pages with 3,
 * 11, 3, 5 and 0 entries.
 */
package unnamed;

import cn.torrilia.app.R;
import cn.torrilia.app.models.ServiceIcon;
import cn.torrilia.app.models.ServicePager;

import java.util.ArrayList;
import java.util.List;

public class ServicePagerProvider {

	/**
	 * The reduced set is returned from inside the if, so the full set below is built only when
	 * enable is true.
	 */
	public static List<ServicePager> buildServicePagers(boolean enable) {
		// pagers starts as null but is assigned a new list in both branches before use, so null is
		// never returned.
		List<ServicePager> pagers = null;
		if (!enable) {
			pagers = new ArrayList<>();
			//推荐
			ServicePager pager = new ServicePager();
			List<ServiceIcon> icons = new ArrayList<>();
			pager.setTitle("推荐");
			pager.setIcons(icons);
			new ServiceIcon();
			{
				ServiceIcon icon = new ServiceIcon();
				icon.setTitle("养老计算器");
				icon.setIcon(R.drawable.layer_calc_22);
				icon.setType("01002");
				icons.add(icon);
			}
			pagers.add(pager);
			//健康医疗
			pager = new ServicePager();
			icons = new ArrayList<>();
			pager.setTitle("健康医疗");
			pager.setIcons(icons);
			{
				ServiceIcon icon = new ServiceIcon();
				icon.setTitle("健康评分");
				icon.setIcon(R.drawable.layer_jkpf_22);
				icon.setType("02010");
				icons.add(icon);
			}
			pagers.add(pager);
			//生活保障
			pager = new ServicePager();
			icons = new ArrayList<>();
			pager.setTitle("生活保障");
			pager.setIcons(icons);
			{
				ServiceIcon icon = new ServiceIcon();
				icon.setTitle("信息提醒");
				icon.setIcon(R.drawable.layer_sand_glass_22);
				// Type codes stay with the service rather than the page: 02010 and 04001 keep the
				// same code in both sets, and 04001 sits under 生活保障 here but under 生活服务 in the
				// full set.
				icon.setType("04001");
				icons.add(icon);
			}
			pagers.add(pager);
			///生活服务
			pager = new ServicePager();
			icons = new ArrayList<>();
			pager.setTitle("生活服务");
			pager.setIcons(icons);
			{
				ServiceIcon icon = new ServiceIcon();
				icon.setTitle("办事指南");
				icon.setIcon(R.drawable.layer_seal_22);
				icon.setType("04003");
				icons.add(icon);
			}
			{
				ServiceIcon icon = new ServiceIcon();
				icon.setTitle("车辆违章查询");
				icon.setIcon(R.drawable.layer_wei_22);
				icon.setType("04005");
				icons.add(icon);
			}
			pagers.add(pager);
			//补位
			pager = new ServicePager();
			ArrayList<ServiceIcon> slotIcons = new ArrayList<>();
			pager.setTitle("补位");
			pager.setIcons(slotIcons);
			pagers.add(pager);

			return pagers;
		}

		// Full set: the same five page titles in the same order as the reduced set.
		pagers = new ArrayList<>();
		//推荐
		ServicePager pager = new ServicePager();
		List<ServiceIcon> icons = new ArrayList<>();
		pager.setTitle("推荐");
		pager.setIcons(icons);
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("医疗保险");
			icon.setIcon(R.drawable.layer_yi_22);
			icon.setType("01001");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("养老计算器");
			icon.setIcon(R.drawable.layer_calc_22);
			icon.setType("01002");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("科技馆");
			icon.setIcon(R.drawable.layer_atom_22);
			icon.setType("01003");
			icons.add(icon);
		}
		pagers.add(pager);
		//健康医疗
		pager = new ServicePager();
		icons = new ArrayList<>();
		pager.setTitle("健康医疗");
		pager.setIcons(icons);
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("智能导诊");
			icon.setIcon(R.drawable.layer_zndz_22);
			icon.setType("02001");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("预约挂号");
			icon.setIcon(R.drawable.layer_yygh_22);
			icon.setType("02002");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("报告查询");
			icon.setIcon(R.drawable.layer_bgcx_22);
			icon.setType("02003");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("门诊缴费");
			icon.setIcon(R.drawable.layer_mzjf_22);
			icon.setType("02004");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("住院清单");
			icon.setIcon(R.drawable.layer_zyqd_22);
			icon.setType("02005");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("家庭医生签约");
			icon.setIcon(R.drawable.layer_jtysqy_22);
			icon.setType("02006");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("电子病历");
			icon.setIcon(R.drawable.layer_dzbl_22);
			icon.setType("02007");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("网上购药");
			icon.setIcon(R.drawable.layer_wsgy_22);
			icon.setType("02008");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("健康档案");
			icon.setIcon(R.drawable.layer_jkda_22);
			icon.setType("02009");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("健康评分");
			icon.setIcon(R.drawable.layer_jkpf_22);
			icon.setType("02010");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("寻医问药");
			icon.setIcon(R.drawable.layer_xywy_22);
			icon.setType("02011");
			icons.add(icon);
		}
		pagers.add(pager);
		//生活保障
		pager = new ServicePager();
		icons = new ArrayList<>();
		pager.setTitle("生活保障");
		pager.setIcons(icons);
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("电子社保卡");
			icon.setIcon(R.drawable.layer_she_22);
			icon.setType("03001");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("住房公积金");
			icon.setIcon(R.drawable.layer_money_22);
			icon.setType("03002");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("商业保险");
			icon.setIcon(R.drawable.layer_sybx_22);
			icon.setType("03003");
			icons.add(icon);
		}
		pagers.add(pager);
		///生活服务
		pager = new ServicePager();
		icons = new ArrayList<>();
		pager.setTitle("生活服务");
		pager.setIcons(icons);
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("信息提醒");
			icon.setIcon(R.drawable.layer_sand_glass_22);
			icon.setType("04001");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("常用工具");
			icon.setIcon(R.drawable.layer_math_22);
			icon.setType("04002");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("办事指南");
			icon.setIcon(R.drawable.layer_seal_22);
			icon.setType("04003");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("文化娱乐");
			icon.setIcon(R.drawable.layer_theatre_22);
			icon.setType("04004");
			icons.add(icon);
		}
		{
			ServiceIcon icon = new ServiceIcon();
			icon.setTitle("车辆违章查询");
			icon.setIcon(R.drawable.layer_wei_22);
			icon.setType("04005");
			icons.add(icon);
		}
		pagers.add(pager);
		//补位
		pager = new ServicePager();
		ArrayList<ServiceIcon> slotIcons = new ArrayList<>();
		pager.setTitle("补位");
		pager.setIcons(slotIcons);
		pagers.add(pager);
		// Callers get a new list each time, so changing it does not affect later calls.
		return pagers;
	}
}
