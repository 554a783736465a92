/*
 * Builds one fixed health questionnaire of thirty-nine questions when the class is initialised,
 * and keeps it in a single static page object that getAssessmentPage returns. The static block
 * works bottom-up. It creates each answer with an id, a text, a state of 0 and a set of integer
 * fen values. It then gathers each question's answers into an ArrayList in a set order and wraps
 * that list in a question with an id, a type string, numbered text and state 0. Last, it adds all
 * the questions, in order, to the page. No input is read, and all values are literals written in
 * the block. The page is built before any caller can reach the getter and is never rebuilt, so all
 * callers share the same objects and see each other's changes to them.
 */
package unnamed;

import cn.torrilia.app.models.HealthAssessmentAnswer;
import cn.torrilia.app.models.HealthAssessmentPage;
import cn.torrilia.app.models.HealthAssessmentQuestion;

import java.util.ArrayList;

/**
 * The class has no instance fields, so its work happens only when the JVM initialises it, which is
 * triggered by the first call to getAssessmentPage or the first read of systemNames. If anything
 * in the static block throws, class initialisation fails with ExceptionInInitializerError, and
 * every later use of the class in that class loader fails with NoClassDefFoundError instead of
 * retrying the build.
 */
public class HealthAssessmentFactory {
	/**
	 * This is the single page instance shared by every caller. It must be declared and initialised
	 * above the static block, because Java runs static initialisers in text order. If this line
	 * moved below the block, the block's setPageId call would hit a null field, and this
	 * initialiser would then replace the filled page with an empty one.
	 */
	private static HealthAssessmentPage assessmentPage = new HealthAssessmentPage(); 
	/**
	 * Holds nine labels in a fixed order. Nine is also the number of distinct setAns_..._fen
	 * setters the block calls on an answer, and those setters appear in the answer lines in one
	 * fixed sequence, starting with setAns_yundong_fen and ending with setAns_mianyi_fen.
	 */
	public final static String[] systemNames = new String[]{"运动","神经","内分泌","循环","呼吸","消化","泌尿","生殖","免疫"};
	static {
		
		
		 // 001
		HealthAssessmentAnswer answer00101 = new HealthAssessmentAnswer();
																// This is the first option of question 001. Its id
																// is the question id "001" followed by its two-digit
																// position "01", and the answers below follow the
																// same scheme: "00102" is the second option here and
																// "03410" is the tenth option of question 034. All
																// nine fen values are 0, and the state is set to 0
																// explicitly rather than left to the model's
																// default.
																answer00101.setAnswerId("00101");answer00101.setAnswer_content("男");answer00101.setAns_state(0);answer00101.setAns_yundong_fen(0);answer00101.setAns_shenjing_fen(0);answer00101.setAns_neifenmi_fen(0);answer00101.setAns_xunhuan_fen(0);answer00101.setAns_huxi_fen(0);answer00101.setAns_xiaohua_fen(0);answer00101.setAns_miniao_fen(0);answer00101.setAns_shengzhi_fen(0);answer00101.setAns_mianyi_fen(0);
		// Each option needs a fresh instance because the list stores references. If one answer
		// object were reused for two options, the list would hold the same object twice, and the
		// second round of setters would overwrite the first option's id, text and fen values.
		HealthAssessmentAnswer answer00102 = new HealthAssessmentAnswer();
																// Sets -1 in each of the nine fen values. This
																// option therefore differs from "00101" by exactly
																// one in every field, and by nine across all fields
																// taken together.
																answer00102.setAnswerId("00102");answer00102.setAnswer_content("女");answer00102.setAns_state(0);answer00102.setAns_yundong_fen(-1);answer00102.setAns_shenjing_fen(-1);answer00102.setAns_neifenmi_fen(-1);answer00102.setAns_xunhuan_fen(-1);answer00102.setAns_huxi_fen(-1);answer00102.setAns_xiaohua_fen(-1);answer00102.setAns_miniao_fen(-1);answer00102.setAns_shengzhi_fen(-1);answer00102.setAns_mianyi_fen(-1);
		ArrayList<HealthAssessmentAnswer> answer001 = new ArrayList<HealthAssessmentAnswer>();
														 // Answers are added in id order, so list index 0
														 // holds "00101" and index 1 holds "00102". An option
														 // that is built but never added here is unreachable
														 // from the question, even though all its setters
														 // ran.
														 answer001.add(answer00101);answer001.add(answer00102);
													   HealthAssessmentQuestion question001 = new HealthAssessmentQuestion();
													   // None of the id "001", the answer id prefix or the
													   // "1. " number in the text is derived from the
													   // others. Renumbering a question therefore means
													   // editing all three by hand, plus the answer ids.
													   // The type string passed to setType is always "0" or
													   // "1" across the questions built in this block.
													   question001.setQuesitionId("001");question001.setType("0");question001.setContent("1. 您的性别：");question001.setAnswers(answer001);question001.setQue_state(0);
													   
		 // 002
		HealthAssessmentAnswer answer00201 = new HealthAssessmentAnswer();
																// Question 002 lists age bands from youngest to
																// oldest, and the fen values drop by one per band.
																// They go 0 for "20以下", then -1, -2, -3 and -4, down
																// to -5 for "60以上". Within each option the same
																// figure appears in all nine fields.
																answer00201.setAnswerId("00201");answer00201.setAnswer_content("20以下");answer00201.setAns_state(0);answer00201.setAns_yundong_fen(0);answer00201.setAns_shenjing_fen(0);answer00201.setAns_neifenmi_fen(0);answer00201.setAns_xunhuan_fen(0);answer00201.setAns_huxi_fen(0);answer00201.setAns_xiaohua_fen(0);answer00201.setAns_miniao_fen(0);answer00201.setAns_shengzhi_fen(0);answer00201.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00202 = new HealthAssessmentAnswer();
																// The second band, "20-30", carries -1 in every
																// field. Band texts are stored only as display
																// strings and nothing in this class parses the
																// numbers in them, so changing a band's wording has
																// no effect on its fen values.
																answer00202.setAnswerId("00202");answer00202.setAnswer_content("20-30");answer00202.setAns_state(0);answer00202.setAns_yundong_fen(-1);answer00202.setAns_shenjing_fen(-1);answer00202.setAns_neifenmi_fen(-1);answer00202.setAns_xunhuan_fen(-1);answer00202.setAns_huxi_fen(-1);answer00202.setAns_xiaohua_fen(-1);answer00202.setAns_miniao_fen(-1);answer00202.setAns_shengzhi_fen(-1);answer00202.setAns_mianyi_fen(-1);
		HealthAssessmentAnswer answer00203 = new HealthAssessmentAnswer();
																// The third band, "31-40", carries -2 in every
																// field. This keeps the one-step progression: its
																// position in the list, index 2, equals the
																// magnitude of its values.
																answer00203.setAnswerId("00203");answer00203.setAnswer_content("31-40");answer00203.setAns_state(0);answer00203.setAns_yundong_fen(-2);answer00203.setAns_shenjing_fen(-2);answer00203.setAns_neifenmi_fen(-2);answer00203.setAns_xunhuan_fen(-2);answer00203.setAns_huxi_fen(-2);answer00203.setAns_xiaohua_fen(-2);answer00203.setAns_miniao_fen(-2);answer00203.setAns_shengzhi_fen(-2);answer00203.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer00204 = new HealthAssessmentAnswer();
																// The fourth band, "41-50", carries -3 in all nine
																// fields. As a worked check, index 3 in the list and
																// an id suffix of "04" give a value of -3, one below
																// the suffix.
																answer00204.setAnswerId("00204");answer00204.setAnswer_content("41-50");answer00204.setAns_state(0);answer00204.setAns_yundong_fen(-3);answer00204.setAns_shenjing_fen(-3);answer00204.setAns_neifenmi_fen(-3);answer00204.setAns_xunhuan_fen(-3);answer00204.setAns_huxi_fen(-3);answer00204.setAns_xiaohua_fen(-3);answer00204.setAns_miniao_fen(-3);answer00204.setAns_shengzhi_fen(-3);answer00204.setAns_mianyi_fen(-3);
		HealthAssessmentAnswer answer00205 = new HealthAssessmentAnswer();
																answer00205.setAnswerId("00205");answer00205.setAnswer_content("51-60");answer00205.setAns_state(0);answer00205.setAns_yundong_fen(-4);answer00205.setAns_shenjing_fen(-4);answer00205.setAns_neifenmi_fen(-4);answer00205.setAns_xunhuan_fen(-4);answer00205.setAns_huxi_fen(-4);answer00205.setAns_xiaohua_fen(-4);answer00205.setAns_miniao_fen(-4);answer00205.setAns_shengzhi_fen(-4);answer00205.setAns_mianyi_fen(-4);
		HealthAssessmentAnswer answer00206 = new HealthAssessmentAnswer();
																// The last band, "60以上", carries -5 in all nine
																// fields, the largest magnitude among question 002's
																// six options. The fifth band, "51-60" (id "00205"),
																// sits one step above it at -4.
																answer00206.setAnswerId("00206");answer00206.setAnswer_content("60以上");answer00206.setAns_state(0);answer00206.setAns_yundong_fen(-5);answer00206.setAns_shenjing_fen(-5);answer00206.setAns_neifenmi_fen(-5);answer00206.setAns_xunhuan_fen(-5);answer00206.setAns_huxi_fen(-5);answer00206.setAns_xiaohua_fen(-5);answer00206.setAns_miniao_fen(-5);answer00206.setAns_shengzhi_fen(-5);answer00206.setAns_mianyi_fen(-5);
		ArrayList<HealthAssessmentAnswer> answer002 = new ArrayList<HealthAssessmentAnswer>();
														// Six adds fill positions 0 to 5, so index 4 holds
														// "00205". Adding a band takes three edits: a new
														// answer object, a new id with the next two-digit
														// suffix, and an add here.
														answer002.add(answer00201);answer002.add(answer00202);answer002.add(answer00203);answer002.add(answer00204);answer002.add(answer00205);answer002.add(answer00206);
													   HealthAssessmentQuestion question002 = new HealthAssessmentQuestion();
													   // Question 002 carries the text "2. 您的年龄：" and the
													   // six-option age list, and like question 001 it uses
													   // type "0".
													   question002.setQuesitionId("002");question002.setType("0");question002.setContent("2. 您的年龄：");question002.setAnswers(answer002);question002.setQue_state(0);
													   
		 // 003
		HealthAssessmentAnswer answer00301 = new HealthAssessmentAnswer();
																// Question 003 asks about marital status. "单身" is
																// its zero option, with 0 in all nine fields.
																answer00301.setAnswerId("00301");answer00301.setAnswer_content("单身");answer00301.setAns_state(0);answer00301.setAns_yundong_fen(0);answer00301.setAns_shenjing_fen(0);answer00301.setAns_neifenmi_fen(0);answer00301.setAns_xunhuan_fen(0);answer00301.setAns_huxi_fen(0);answer00301.setAns_xiaohua_fen(0);answer00301.setAns_miniao_fen(0);answer00301.setAns_shengzhi_fen(0);answer00301.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00302 = new HealthAssessmentAnswer();
																// "已婚" puts -1 in all nine fields, the same spread
																// as the "女" option of question 001.
																answer00302.setAnswerId("00302");answer00302.setAnswer_content("已婚");answer00302.setAns_state(0);answer00302.setAns_yundong_fen(-1);answer00302.setAns_shenjing_fen(-1);answer00302.setAns_neifenmi_fen(-1);answer00302.setAns_xunhuan_fen(-1);answer00302.setAns_huxi_fen(-1);answer00302.setAns_xiaohua_fen(-1);answer00302.setAns_miniao_fen(-1);answer00302.setAns_shengzhi_fen(-1);answer00302.setAns_mianyi_fen(-1);
		ArrayList<HealthAssessmentAnswer> answer003 = new ArrayList<HealthAssessmentAnswer>();
														 // Two adds in id order: index 0 is "00301" and index
														 // 1 is "00302".
														 answer003.add(answer00301);answer003.add(answer00302);
													   HealthAssessmentQuestion question003 = new HealthAssessmentQuestion();
													   // Question 003 is type "0" and holds the two-option
													   // list built just above.
													   question003.setQuesitionId("003");question003.setType("0");question003.setContent("3. 您的婚姻状况：");question003.setAnswers(answer003);question003.setQue_state(0);
													   
		 // 004
		HealthAssessmentAnswer answer00401 = new HealthAssessmentAnswer();
																// Question 004's options are not ordered by value.
																// The first, "健康", carries 0; the second, "不健康",
																// carries -4; the third, "一般般", carries -2. Any
																// reader of these options has to use each answer's
																// fen values and not assume the magnitude grows with
																// list position.
																answer00401.setAnswerId("00401");answer00401.setAnswer_content("健康");answer00401.setAns_state(0);answer00401.setAns_yundong_fen(0);answer00401.setAns_shenjing_fen(0);answer00401.setAns_neifenmi_fen(0);answer00401.setAns_xunhuan_fen(0);answer00401.setAns_huxi_fen(0);answer00401.setAns_xiaohua_fen(0);answer00401.setAns_miniao_fen(0);answer00401.setAns_shengzhi_fen(0);answer00401.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00402 = new HealthAssessmentAnswer();
																// "不健康" carries -4 in every field, the largest
																// magnitude in question 004, even though it is not
																// the last option.
																answer00402.setAnswerId("00402");answer00402.setAnswer_content("不健康");answer00402.setAns_state(0);answer00402.setAns_yundong_fen(-4);answer00402.setAns_shenjing_fen(-4);answer00402.setAns_neifenmi_fen(-4);answer00402.setAns_xunhuan_fen(-4);answer00402.setAns_huxi_fen(-4);answer00402.setAns_xiaohua_fen(-4);answer00402.setAns_miniao_fen(-4);answer00402.setAns_shengzhi_fen(-4);answer00402.setAns_mianyi_fen(-4);
		HealthAssessmentAnswer answer00403 = new HealthAssessmentAnswer();
																answer00403.setAnswerId("00403");answer00403.setAnswer_content("一般般");answer00403.setAns_state(0);answer00403.setAns_yundong_fen(-2);answer00403.setAns_shenjing_fen(-2);answer00403.setAns_neifenmi_fen(-2);answer00403.setAns_xunhuan_fen(-2);answer00403.setAns_huxi_fen(-2);answer00403.setAns_xiaohua_fen(-2);answer00403.setAns_miniao_fen(-2);answer00403.setAns_shengzhi_fen(-2);answer00403.setAns_mianyi_fen(-2);
		ArrayList<HealthAssessmentAnswer> answer004 = new ArrayList<HealthAssessmentAnswer>();
														 // The list order is 0 → "00401", 1 → "00402", 2 →
														 // "00403". Reordering these adds changes the list
														 // order but not the ids or values, because each
														 // answer carries its own id.
														 answer004.add(answer00401);answer004.add(answer00402);answer004.add(answer00403);
													   HealthAssessmentQuestion question004 = new HealthAssessmentQuestion();
													   // Question 004 is type "0" with the three options
													   // above.
													   question004.setQuesitionId("004");question004.setType("0");question004.setContent("4. 您觉得自己健康吗？");question004.setAnswers(answer004);question004.setQue_state(0);
													   
		 // 005
		HealthAssessmentAnswer answer00501 = new HealthAssessmentAnswer();
																// In question 005, "是" is the zero option, with 0 in
																// all nine fields.
																answer00501.setAnswerId("00501");answer00501.setAnswer_content("是");answer00501.setAns_state(0);answer00501.setAns_yundong_fen(0);answer00501.setAns_shenjing_fen(0);answer00501.setAns_neifenmi_fen(0);answer00501.setAns_xunhuan_fen(0);answer00501.setAns_huxi_fen(0);answer00501.setAns_xiaohua_fen(0);answer00501.setAns_miniao_fen(0);answer00501.setAns_shengzhi_fen(0);answer00501.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00502 = new HealthAssessmentAnswer();
																// "否" carries -2 in all nine fields, so for this
																// question the negative values sit on the second
																// option.
																answer00502.setAnswerId("00502");answer00502.setAnswer_content("否");answer00502.setAns_state(0);answer00502.setAns_yundong_fen(-2);answer00502.setAns_shenjing_fen(-2);answer00502.setAns_neifenmi_fen(-2);answer00502.setAns_xunhuan_fen(-2);answer00502.setAns_huxi_fen(-2);answer00502.setAns_xiaohua_fen(-2);answer00502.setAns_miniao_fen(-2);answer00502.setAns_shengzhi_fen(-2);answer00502.setAns_mianyi_fen(-2);
		ArrayList<HealthAssessmentAnswer> answer005 = new ArrayList<HealthAssessmentAnswer>();
														 answer005.add(answer00501);answer005.add(answer00502);
													   HealthAssessmentQuestion question005 = new HealthAssessmentQuestion();
													   // Question 005 is type "0"; its two answers are held
													   // in the order "是", "否".
													   question005.setQuesitionId("005");question005.setType("0");question005.setContent("5. 是否做到三餐的食物品种多样化？");question005.setAnswers(answer005);question005.setQue_state(0);
													   
		 // 006
		HealthAssessmentAnswer answer00601 = new HealthAssessmentAnswer();
																// Question 006 reverses question 005's pattern. Here
																// "是" carries -2 in all nine fields and "否" carries
																// 0. The option text alone says nothing about which
																// choice carries the negative values; each answer's
																// own fields decide that.
																answer00601.setAnswerId("00601");answer00601.setAnswer_content("是");answer00601.setAns_state(0);answer00601.setAns_yundong_fen(-2);answer00601.setAns_shenjing_fen(-2);answer00601.setAns_neifenmi_fen(-2);answer00601.setAns_xunhuan_fen(-2);answer00601.setAns_huxi_fen(-2);answer00601.setAns_xiaohua_fen(-2);answer00601.setAns_miniao_fen(-2);answer00601.setAns_shengzhi_fen(-2);answer00601.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer00602 = new HealthAssessmentAnswer();
																answer00602.setAnswerId("00602");answer00602.setAnswer_content("否");answer00602.setAns_state(0);answer00602.setAns_yundong_fen(0);answer00602.setAns_shenjing_fen(0);answer00602.setAns_neifenmi_fen(0);answer00602.setAns_xunhuan_fen(0);answer00602.setAns_huxi_fen(0);answer00602.setAns_xiaohua_fen(0);answer00602.setAns_miniao_fen(0);answer00602.setAns_shengzhi_fen(0);answer00602.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer006 = new ArrayList<HealthAssessmentAnswer>();
														 answer006.add(answer00601);answer006.add(answer00602);
													   HealthAssessmentQuestion question006 = new HealthAssessmentQuestion();
													   // Question 006 is type "0", and its list holds the
													   // -2 option at index 0.
													   question006.setQuesitionId("006");question006.setType("0");question006.setContent("6. 日常饮食的口味是否以浓烈居多？");question006.setAnswers(answer006);question006.setQue_state(0);
													   
		 // 007
		HealthAssessmentAnswer answer00701 = new HealthAssessmentAnswer();
																// In question 007, "有" carries -2 in every field and
																// "没有" carries 0, the same shape as question 006
																// with different texts.
																answer00701.setAnswerId("00701");answer00701.setAnswer_content("有");answer00701.setAns_state(0);answer00701.setAns_yundong_fen(-2);answer00701.setAns_shenjing_fen(-2);answer00701.setAns_neifenmi_fen(-2);answer00701.setAns_xunhuan_fen(-2);answer00701.setAns_huxi_fen(-2);answer00701.setAns_xiaohua_fen(-2);answer00701.setAns_miniao_fen(-2);answer00701.setAns_shengzhi_fen(-2);answer00701.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer00702 = new HealthAssessmentAnswer();
																answer00702.setAnswerId("00702");answer00702.setAnswer_content("没有");answer00702.setAns_state(0);answer00702.setAns_yundong_fen(0);answer00702.setAns_shenjing_fen(0);answer00702.setAns_neifenmi_fen(0);answer00702.setAns_xunhuan_fen(0);answer00702.setAns_huxi_fen(0);answer00702.setAns_xiaohua_fen(0);answer00702.setAns_miniao_fen(0);answer00702.setAns_shengzhi_fen(0);answer00702.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer007 = new ArrayList<HealthAssessmentAnswer>();
														 answer007.add(answer00701);answer007.add(answer00702);
													   HealthAssessmentQuestion question007 = new HealthAssessmentQuestion();
													   // Question 007 is type "0" and gets the two-option
													   // list above.
													   question007.setQuesitionId("007");question007.setType("0");question007.setContent("7. 你平时有吃保健品或做理疗吗？");question007.setAnswers(answer007);question007.setQue_state(0);
													   
		 // 008
		HealthAssessmentAnswer answer00801 = new HealthAssessmentAnswer();
																// Question 008 has five options with values 0, -2,
																// -5, -6 and -7, each repeated across all nine
																// fields of its option. This first option, "1年",
																// carries 0.
																answer00801.setAnswerId("00801");answer00801.setAnswer_content("1年");answer00801.setAns_state(0);answer00801.setAns_yundong_fen(0);answer00801.setAns_shenjing_fen(0);answer00801.setAns_neifenmi_fen(0);answer00801.setAns_xunhuan_fen(0);answer00801.setAns_huxi_fen(0);answer00801.setAns_xiaohua_fen(0);answer00801.setAns_miniao_fen(0);answer00801.setAns_shengzhi_fen(0);answer00801.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00802 = new HealthAssessmentAnswer();
																// "没规律" carries -2 in every field. The step from the
																// first option is two, while the later steps are
																// three, one and one.
																answer00802.setAnswerId("00802");answer00802.setAnswer_content("没规律");answer00802.setAns_state(0);answer00802.setAns_yundong_fen(-2);answer00802.setAns_shenjing_fen(-2);answer00802.setAns_neifenmi_fen(-2);answer00802.setAns_xunhuan_fen(-2);answer00802.setAns_huxi_fen(-2);answer00802.setAns_xiaohua_fen(-2);answer00802.setAns_miniao_fen(-2);answer00802.setAns_shengzhi_fen(-2);answer00802.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer00803 = new HealthAssessmentAnswer();
																answer00803.setAnswerId("00803");answer00803.setAnswer_content("很多年没体检");answer00803.setAns_state(0);answer00803.setAns_yundong_fen(-5);answer00803.setAns_shenjing_fen(-5);answer00803.setAns_neifenmi_fen(-5);answer00803.setAns_xunhuan_fen(-5);answer00803.setAns_huxi_fen(-5);answer00803.setAns_xiaohua_fen(-5);answer00803.setAns_miniao_fen(-5);answer00803.setAns_shengzhi_fen(-5);answer00803.setAns_mianyi_fen(-5);
		HealthAssessmentAnswer answer00804 = new HealthAssessmentAnswer();
																// The fourth option, "生病的时候去", carries -6 in every
																// field. The gap from the third option is one, but
																// the gap from the second to the third is three, so
																// the steps are not uniform.
																answer00804.setAnswerId("00804");answer00804.setAnswer_content("生病的时候去");answer00804.setAns_state(0);answer00804.setAns_yundong_fen(-6);answer00804.setAns_shenjing_fen(-6);answer00804.setAns_neifenmi_fen(-6);answer00804.setAns_xunhuan_fen(-6);answer00804.setAns_huxi_fen(-6);answer00804.setAns_xiaohua_fen(-6);answer00804.setAns_miniao_fen(-6);answer00804.setAns_shengzhi_fen(-6);answer00804.setAns_mianyi_fen(-6);
		HealthAssessmentAnswer answer00805 = new HealthAssessmentAnswer();
																// "单位体检才查" carries -7 in every field. No option
																// anywhere in the questionnaire has a value below
																// -7, and "00904" is the only other option that
																// reaches it.
																answer00805.setAnswerId("00805");answer00805.setAnswer_content("单位体检才查");answer00805.setAns_state(0);answer00805.setAns_yundong_fen(-7);answer00805.setAns_shenjing_fen(-7);answer00805.setAns_neifenmi_fen(-7);answer00805.setAns_xunhuan_fen(-7);answer00805.setAns_huxi_fen(-7);answer00805.setAns_xiaohua_fen(-7);answer00805.setAns_miniao_fen(-7);answer00805.setAns_shengzhi_fen(-7);answer00805.setAns_mianyi_fen(-7);
		ArrayList<HealthAssessmentAnswer> answer008 = new ArrayList<HealthAssessmentAnswer>();
														// Five adds fill indices 0 to 4, so index 4 is
														// "00805", the -7 option.
														answer008.add(answer00801);answer008.add(answer00802);answer008.add(answer00803);answer008.add(answer00804);answer008.add(answer00805);
													   HealthAssessmentQuestion question008 = new HealthAssessmentQuestion();
													   // Question 008 is type "0" and holds its five
													   // options in the order shown.
													   question008.setQuesitionId("008");question008.setType("0");question008.setContent("8. 平时多久做一次体检？");question008.setAnswers(answer008);question008.setQue_state(0);
													   
		 // 009
		HealthAssessmentAnswer answer00901 = new HealthAssessmentAnswer();
																// Question 009 lists "三餐都比较规律" first at 0, followed
																// by -5, -3 and -7. As in question 004, the values
																// do not follow list position: the third option is
																// milder than the second.
																answer00901.setAnswerId("00901");answer00901.setAnswer_content("三餐都比较规律");answer00901.setAns_state(0);answer00901.setAns_yundong_fen(0);answer00901.setAns_shenjing_fen(0);answer00901.setAns_neifenmi_fen(0);answer00901.setAns_xunhuan_fen(0);answer00901.setAns_huxi_fen(0);answer00901.setAns_xiaohua_fen(0);answer00901.setAns_miniao_fen(0);answer00901.setAns_shengzhi_fen(0);answer00901.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer00902 = new HealthAssessmentAnswer();
																// "不吃早餐" carries -5 in all nine fields, two more in
																// magnitude than "不吃晚餐" just below it.
																answer00902.setAnswerId("00902");answer00902.setAnswer_content("不吃早餐");answer00902.setAns_state(0);answer00902.setAns_yundong_fen(-5);answer00902.setAns_shenjing_fen(-5);answer00902.setAns_neifenmi_fen(-5);answer00902.setAns_xunhuan_fen(-5);answer00902.setAns_huxi_fen(-5);answer00902.setAns_xiaohua_fen(-5);answer00902.setAns_miniao_fen(-5);answer00902.setAns_shengzhi_fen(-5);answer00902.setAns_mianyi_fen(-5);
		HealthAssessmentAnswer answer00903 = new HealthAssessmentAnswer();
																answer00903.setAnswerId("00903");answer00903.setAnswer_content("不吃晚餐");answer00903.setAns_state(0);answer00903.setAns_yundong_fen(-3);answer00903.setAns_shenjing_fen(-3);answer00903.setAns_neifenmi_fen(-3);answer00903.setAns_xunhuan_fen(-3);answer00903.setAns_huxi_fen(-3);answer00903.setAns_xiaohua_fen(-3);answer00903.setAns_miniao_fen(-3);answer00903.setAns_shengzhi_fen(-3);answer00903.setAns_mianyi_fen(-3);
		HealthAssessmentAnswer answer00904 = new HealthAssessmentAnswer();
																// "很不规律" carries -7 in all nine fields, matching the
																// lowest value used in question 008.
																answer00904.setAnswerId("00904");answer00904.setAnswer_content("很不规律");answer00904.setAns_state(0);answer00904.setAns_yundong_fen(-7);answer00904.setAns_shenjing_fen(-7);answer00904.setAns_neifenmi_fen(-7);answer00904.setAns_xunhuan_fen(-7);answer00904.setAns_huxi_fen(-7);answer00904.setAns_xiaohua_fen(-7);answer00904.setAns_miniao_fen(-7);answer00904.setAns_shengzhi_fen(-7);answer00904.setAns_mianyi_fen(-7);
		ArrayList<HealthAssessmentAnswer> answer009 = new ArrayList<HealthAssessmentAnswer>();
														// Four adds in id order; index 3, "00904", is the -7
														// option.
														answer009.add(answer00901);answer009.add(answer00902);answer009.add(answer00903);answer009.add(answer00904);
													   HealthAssessmentQuestion question009 = new HealthAssessmentQuestion();
													   // Question 009 is type "0" with four options.
													   question009.setQuesitionId("009");question009.setType("0");question009.setContent("9. 您三餐规律吗？");question009.setAnswers(answer009);question009.setQue_state(0);
													   
		 // 010
		HealthAssessmentAnswer answer01001 = new HealthAssessmentAnswer();
																// In question 010, "是" carries -5 in all nine fields
																// and "否" carries 0. The first option holds the
																// negative values, so "the first option is the zero
																// one" does not hold as a rule here.
																answer01001.setAnswerId("01001");answer01001.setAnswer_content("是");answer01001.setAns_state(0);answer01001.setAns_yundong_fen(-5);answer01001.setAns_shenjing_fen(-5);answer01001.setAns_neifenmi_fen(-5);answer01001.setAns_xunhuan_fen(-5);answer01001.setAns_huxi_fen(-5);answer01001.setAns_xiaohua_fen(-5);answer01001.setAns_miniao_fen(-5);answer01001.setAns_shengzhi_fen(-5);answer01001.setAns_mianyi_fen(-5);
		HealthAssessmentAnswer answer01002 = new HealthAssessmentAnswer();
																answer01002.setAnswerId("01002");answer01002.setAnswer_content("否");answer01002.setAns_state(0);answer01002.setAns_yundong_fen(0);answer01002.setAns_shenjing_fen(0);answer01002.setAns_neifenmi_fen(0);answer01002.setAns_xunhuan_fen(0);answer01002.setAns_huxi_fen(0);answer01002.setAns_xiaohua_fen(0);answer01002.setAns_miniao_fen(0);answer01002.setAns_shengzhi_fen(0);answer01002.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer010 = new ArrayList<HealthAssessmentAnswer>();
														 answer010.add(answer01001);answer010.add(answer01002);
													   HealthAssessmentQuestion question010 = new HealthAssessmentQuestion();
													   // Question 010 is type "0"; index 0 of its list is
													   // the -5 option "01001".
													   question010.setQuesitionId("010");question010.setType("0");question010.setContent("10. 是否经常饮酒？");question010.setAnswers(answer010);question010.setQue_state(0);
													   
		 // 011
		HealthAssessmentAnswer answer01101 = new HealthAssessmentAnswer();
																// Question 011 is the first question where only one
																// of the nine fields changes. "是" sets -2 through
																// setAns_huxi_fen and leaves the other eight at 0.
																// From here on, many options change one or two
																// fields instead of all nine.
																answer01101.setAnswerId("01101");answer01101.setAnswer_content("是");answer01101.setAns_state(0);answer01101.setAns_yundong_fen(0);answer01101.setAns_shenjing_fen(0);answer01101.setAns_neifenmi_fen(0);answer01101.setAns_xunhuan_fen(0);answer01101.setAns_huxi_fen(-2);answer01101.setAns_xiaohua_fen(0);answer01101.setAns_miniao_fen(0);answer01101.setAns_shengzhi_fen(0);answer01101.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01102 = new HealthAssessmentAnswer();
																answer01102.setAnswerId("01102");answer01102.setAnswer_content("否");answer01102.setAns_state(0);answer01102.setAns_yundong_fen(0);answer01102.setAns_shenjing_fen(0);answer01102.setAns_neifenmi_fen(0);answer01102.setAns_xunhuan_fen(0);answer01102.setAns_huxi_fen(0);answer01102.setAns_xiaohua_fen(0);answer01102.setAns_miniao_fen(0);answer01102.setAns_shengzhi_fen(0);answer01102.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer011 = new ArrayList<HealthAssessmentAnswer>();
														 answer011.add(answer01101);answer011.add(answer01102);
													   HealthAssessmentQuestion question011 = new HealthAssessmentQuestion();
													   // Question 011 is type "0" with the yes/no pair "是",
													   // "否".
													   question011.setQuesitionId("011");question011.setType("0");question011.setContent("11. 是否有长期吸烟的习惯？");question011.setAnswers(answer011);question011.setQue_state(0);
													   
		 // 012
		HealthAssessmentAnswer answer01201 = new HealthAssessmentAnswer();
																// In question 012, each of the first four options
																// changes only setAns_xiaohua_fen, with values -4,
																// -5, -4 and -5. The fifth option, "以上皆无", sets 0 in
																// all nine fields.
																answer01201.setAnswerId("01201");answer01201.setAnswer_content("经常消化不良");answer01201.setAns_state(0);answer01201.setAns_yundong_fen(0);answer01201.setAns_shenjing_fen(0);answer01201.setAns_neifenmi_fen(0);answer01201.setAns_xunhuan_fen(0);answer01201.setAns_huxi_fen(0);answer01201.setAns_xiaohua_fen(-4);answer01201.setAns_miniao_fen(0);answer01201.setAns_shengzhi_fen(0);answer01201.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01202 = new HealthAssessmentAnswer();
																// "经常便秘" carries -5 on setAns_xiaohua_fen alone, one
																// more in magnitude than "经常消化不良" above it.
																answer01202.setAnswerId("01202");answer01202.setAnswer_content("经常便秘");answer01202.setAns_state(0);answer01202.setAns_yundong_fen(0);answer01202.setAns_shenjing_fen(0);answer01202.setAns_neifenmi_fen(0);answer01202.setAns_xunhuan_fen(0);answer01202.setAns_huxi_fen(0);answer01202.setAns_xiaohua_fen(-5);answer01202.setAns_miniao_fen(0);answer01202.setAns_shengzhi_fen(0);answer01202.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01203 = new HealthAssessmentAnswer();
																answer01203.setAnswerId("01203");answer01203.setAnswer_content("偶尔轻度腹泻");answer01203.setAns_state(0);answer01203.setAns_yundong_fen(0);answer01203.setAns_shenjing_fen(0);answer01203.setAns_neifenmi_fen(0);answer01203.setAns_xunhuan_fen(0);answer01203.setAns_huxi_fen(0);answer01203.setAns_xiaohua_fen(-4);answer01203.setAns_miniao_fen(0);answer01203.setAns_shengzhi_fen(0);answer01203.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01204 = new HealthAssessmentAnswer();
																answer01204.setAnswerId("01204");answer01204.setAnswer_content("肝功能下降");answer01204.setAns_state(0);answer01204.setAns_yundong_fen(0);answer01204.setAns_shenjing_fen(0);answer01204.setAns_neifenmi_fen(0);answer01204.setAns_xunhuan_fen(0);answer01204.setAns_huxi_fen(0);answer01204.setAns_xiaohua_fen(-5);answer01204.setAns_miniao_fen(0);answer01204.setAns_shengzhi_fen(0);answer01204.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01205 = new HealthAssessmentAnswer();
																answer01205.setAnswerId("01205");answer01205.setAnswer_content("以上皆无");answer01205.setAns_state(0);answer01205.setAns_yundong_fen(0);answer01205.setAns_shenjing_fen(0);answer01205.setAns_neifenmi_fen(0);answer01205.setAns_xunhuan_fen(0);answer01205.setAns_huxi_fen(0);answer01205.setAns_xiaohua_fen(0);answer01205.setAns_miniao_fen(0);answer01205.setAns_shengzhi_fen(0);answer01205.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer012 = new ArrayList<HealthAssessmentAnswer>();
														// Five options in id order; index 4, "01205", is the
														// all-zero option and comes last.
														answer012.add(answer01201);answer012.add(answer01202);answer012.add(answer01203);answer012.add(answer01204);answer012.add(answer01205);
													   HealthAssessmentQuestion question012 = new HealthAssessmentQuestion();
													   // Question 012 is type "0"; its text ends with a
													   // colon instead of a question mark, and the code
													   // does nothing with that difference.
													   question012.setQuesitionId("012");question012.setType("0");question012.setContent("12. 一起来了解一下您的消化系统：");question012.setAnswers(answer012);question012.setQue_state(0);
													   
		 // 013
		HealthAssessmentAnswer answer01301 = new HealthAssessmentAnswer();
																// Question 013 lists five stomach conditions. Each
																// changes only setAns_xiaohua_fen, with values -4,
																// -4, -5, -4 and -5, and they are followed by an
																// all-zero "以上皆无" option.
																answer01301.setAnswerId("01301");answer01301.setAnswer_content("慢性胃炎");answer01301.setAns_state(0);answer01301.setAns_yundong_fen(0);answer01301.setAns_shenjing_fen(0);answer01301.setAns_neifenmi_fen(0);answer01301.setAns_xunhuan_fen(0);answer01301.setAns_huxi_fen(0);answer01301.setAns_xiaohua_fen(-4);answer01301.setAns_miniao_fen(0);answer01301.setAns_shengzhi_fen(0);answer01301.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01302 = new HealthAssessmentAnswer();
																answer01302.setAnswerId("01302");answer01302.setAnswer_content("胃溃疡");answer01302.setAns_state(0);answer01302.setAns_yundong_fen(0);answer01302.setAns_shenjing_fen(0);answer01302.setAns_neifenmi_fen(0);answer01302.setAns_xunhuan_fen(0);answer01302.setAns_huxi_fen(0);answer01302.setAns_xiaohua_fen(-4);answer01302.setAns_miniao_fen(0);answer01302.setAns_shengzhi_fen(0);answer01302.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01303 = new HealthAssessmentAnswer();
																// "十二指肠溃疡" carries -5 on setAns_xiaohua_fen, the
																// same as "胃良性肿瘤" two options further down.
																answer01303.setAnswerId("01303");answer01303.setAnswer_content("十二指肠溃疡");answer01303.setAns_state(0);answer01303.setAns_yundong_fen(0);answer01303.setAns_shenjing_fen(0);answer01303.setAns_neifenmi_fen(0);answer01303.setAns_xunhuan_fen(0);answer01303.setAns_huxi_fen(0);answer01303.setAns_xiaohua_fen(-5);answer01303.setAns_miniao_fen(0);answer01303.setAns_shengzhi_fen(0);answer01303.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01304 = new HealthAssessmentAnswer();
																answer01304.setAnswerId("01304");answer01304.setAnswer_content("胃息肉");answer01304.setAns_state(0);answer01304.setAns_yundong_fen(0);answer01304.setAns_shenjing_fen(0);answer01304.setAns_neifenmi_fen(0);answer01304.setAns_xunhuan_fen(0);answer01304.setAns_huxi_fen(0);answer01304.setAns_xiaohua_fen(-4);answer01304.setAns_miniao_fen(0);answer01304.setAns_shengzhi_fen(0);answer01304.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01305 = new HealthAssessmentAnswer();
																answer01305.setAnswerId("01305");answer01305.setAnswer_content("胃良性肿瘤");answer01305.setAns_state(0);answer01305.setAns_yundong_fen(0);answer01305.setAns_shenjing_fen(0);answer01305.setAns_neifenmi_fen(0);answer01305.setAns_xunhuan_fen(0);answer01305.setAns_huxi_fen(0);answer01305.setAns_xiaohua_fen(-5);answer01305.setAns_miniao_fen(0);answer01305.setAns_shengzhi_fen(0);answer01305.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01306 = new HealthAssessmentAnswer();
																answer01306.setAnswerId("01306");answer01306.setAnswer_content("以上皆无");answer01306.setAns_state(0);answer01306.setAns_yundong_fen(0);answer01306.setAns_shenjing_fen(0);answer01306.setAns_neifenmi_fen(0);answer01306.setAns_xunhuan_fen(0);answer01306.setAns_huxi_fen(0);answer01306.setAns_xiaohua_fen(0);answer01306.setAns_miniao_fen(0);answer01306.setAns_shengzhi_fen(0);answer01306.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer013 = new ArrayList<HealthAssessmentAnswer>();
														// Six adds fill indices 0 to 5; index 5, "01306", is
														// the all-zero option.
														answer013.add(answer01301);answer013.add(answer01302);answer013.add(answer01303);answer013.add(answer01304);answer013.add(answer01305);answer013.add(answer01306);
													   HealthAssessmentQuestion question013 = new HealthAssessmentQuestion();
													   // Question 013 is the first question of type "1".
													   // Each type "1" question here ends with a "以上皆无"
													   // option whose fen setters are all called with 0.
													   question013.setQuesitionId("013");question013.setType("1");question013.setContent("13. 是否患有或曾经患有以下胃病?");question013.setAnswers(answer013);question013.setQue_state(0);
													   
		 // 014
		HealthAssessmentAnswer answer01401 = new HealthAssessmentAnswer();
																// Question 014's options change only
																// setAns_shenjing_fen: -4 for "失眠", -3 for "记忆力下降"
																// and -4 for "注意力不能集中", then 0 for "以上皆无".
																answer01401.setAnswerId("01401");answer01401.setAnswer_content("失眠");answer01401.setAns_state(0);answer01401.setAns_yundong_fen(0);answer01401.setAns_shenjing_fen(-4);answer01401.setAns_neifenmi_fen(0);answer01401.setAns_xunhuan_fen(0);answer01401.setAns_huxi_fen(0);answer01401.setAns_xiaohua_fen(0);answer01401.setAns_miniao_fen(0);answer01401.setAns_shengzhi_fen(0);answer01401.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01402 = new HealthAssessmentAnswer();
																answer01402.setAnswerId("01402");answer01402.setAnswer_content("记忆力下降");answer01402.setAns_state(0);answer01402.setAns_yundong_fen(0);answer01402.setAns_shenjing_fen(-3);answer01402.setAns_neifenmi_fen(0);answer01402.setAns_xunhuan_fen(0);answer01402.setAns_huxi_fen(0);answer01402.setAns_xiaohua_fen(0);answer01402.setAns_miniao_fen(0);answer01402.setAns_shengzhi_fen(0);answer01402.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01403 = new HealthAssessmentAnswer();
																answer01403.setAnswerId("01403");answer01403.setAnswer_content("注意力不能集中");answer01403.setAns_state(0);answer01403.setAns_yundong_fen(0);answer01403.setAns_shenjing_fen(-4);answer01403.setAns_neifenmi_fen(0);answer01403.setAns_xunhuan_fen(0);answer01403.setAns_huxi_fen(0);answer01403.setAns_xiaohua_fen(0);answer01403.setAns_miniao_fen(0);answer01403.setAns_shengzhi_fen(0);answer01403.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01404 = new HealthAssessmentAnswer();
																answer01404.setAnswerId("01404");answer01404.setAnswer_content("以上皆无");answer01404.setAns_state(0);answer01404.setAns_yundong_fen(0);answer01404.setAns_shenjing_fen(0);answer01404.setAns_neifenmi_fen(0);answer01404.setAns_xunhuan_fen(0);answer01404.setAns_huxi_fen(0);answer01404.setAns_xiaohua_fen(0);answer01404.setAns_miniao_fen(0);answer01404.setAns_shengzhi_fen(0);answer01404.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer014 = new ArrayList<HealthAssessmentAnswer>();
														// Four adds, indices 0 to 3; the none option "01404"
														// is at index 3.
														answer014.add(answer01401);answer014.add(answer01402);answer014.add(answer01403);answer014.add(answer01404);
													   HealthAssessmentQuestion question014 = new HealthAssessmentQuestion();
													   // Question 014 is type "1" and holds the four
													   // options above.
													   question014.setQuesitionId("014");question014.setType("1");question014.setContent("14. 一起来了解一下您的神经系统：");question014.setAnswers(answer014);question014.setQue_state(0);
													   
		 // 015
		HealthAssessmentAnswer answer01501 = new HealthAssessmentAnswer();
																// Question 015 has three options valued 0, -2 and
																// -3. Unlike the all-field questions before it,
																// setAns_yundong_fen stays 0 on each option while
																// the other eight fields take the option's value.
																answer01501.setAnswerId("01501");answer01501.setAnswer_content("10点以前");answer01501.setAns_state(0);answer01501.setAns_yundong_fen(0);answer01501.setAns_shenjing_fen(0);answer01501.setAns_neifenmi_fen(0);answer01501.setAns_xunhuan_fen(0);answer01501.setAns_huxi_fen(0);answer01501.setAns_xiaohua_fen(0);answer01501.setAns_miniao_fen(0);answer01501.setAns_shengzhi_fen(0);answer01501.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01502 = new HealthAssessmentAnswer();
																answer01502.setAnswerId("01502");answer01502.setAnswer_content("10点—12点之间");answer01502.setAns_state(0);answer01502.setAns_yundong_fen(0);answer01502.setAns_shenjing_fen(-2);answer01502.setAns_neifenmi_fen(-2);answer01502.setAns_xunhuan_fen(-2);answer01502.setAns_huxi_fen(-2);answer01502.setAns_xiaohua_fen(-2);answer01502.setAns_miniao_fen(-2);answer01502.setAns_shengzhi_fen(-2);answer01502.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer01503 = new HealthAssessmentAnswer();
																// "12点之后" gives -3 in eight fields and 0 in
																// setAns_yundong_fen. This makes it the
																// largest-magnitude option of question 015 without
																// touching that one field.
																answer01503.setAnswerId("01503");answer01503.setAnswer_content("12点之后");answer01503.setAns_state(0);answer01503.setAns_yundong_fen(0);answer01503.setAns_shenjing_fen(-3);answer01503.setAns_neifenmi_fen(-3);answer01503.setAns_xunhuan_fen(-3);answer01503.setAns_huxi_fen(-3);answer01503.setAns_xiaohua_fen(-3);answer01503.setAns_miniao_fen(-3);answer01503.setAns_shengzhi_fen(-3);answer01503.setAns_mianyi_fen(-3);
		ArrayList<HealthAssessmentAnswer> answer015 = new ArrayList<HealthAssessmentAnswer>();
														answer015.add(answer01501);answer015.add(answer01502);answer015.add(answer01503);
													   HealthAssessmentQuestion question015 = new HealthAssessmentQuestion();
													   // Question 015 is type "0" with three options in the
													   // order shown.
													   question015.setQuesitionId("015");question015.setType("0");question015.setContent("15. 平时的休息时间是：");question015.setAnswers(answer015);question015.setQue_state(0);
													   
		 // 016
		HealthAssessmentAnswer answer01601 = new HealthAssessmentAnswer();
																// Question 016 repeats question 015's shape: "好" is
																// 0, "一般" is -2 and "差" is -3, with
																// setAns_yundong_fen left at 0 on all three.
																answer01601.setAnswerId("01601");answer01601.setAnswer_content("好");answer01601.setAns_state(0);answer01601.setAns_yundong_fen(0);answer01601.setAns_shenjing_fen(0);answer01601.setAns_neifenmi_fen(0);answer01601.setAns_xunhuan_fen(0);answer01601.setAns_huxi_fen(0);answer01601.setAns_xiaohua_fen(0);answer01601.setAns_miniao_fen(0);answer01601.setAns_shengzhi_fen(0);answer01601.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01602 = new HealthAssessmentAnswer();
																answer01602.setAnswerId("01602");answer01602.setAnswer_content("一般");answer01602.setAns_state(0);answer01602.setAns_yundong_fen(0);answer01602.setAns_shenjing_fen(-2);answer01602.setAns_neifenmi_fen(-2);answer01602.setAns_xunhuan_fen(-2);answer01602.setAns_huxi_fen(-2);answer01602.setAns_xiaohua_fen(-2);answer01602.setAns_miniao_fen(-2);answer01602.setAns_shengzhi_fen(-2);answer01602.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer01603 = new HealthAssessmentAnswer();
																answer01603.setAnswerId("01603");answer01603.setAnswer_content("差");answer01603.setAns_state(0);answer01603.setAns_yundong_fen(0);answer01603.setAns_shenjing_fen(-3);answer01603.setAns_neifenmi_fen(-3);answer01603.setAns_xunhuan_fen(-3);answer01603.setAns_huxi_fen(-3);answer01603.setAns_xiaohua_fen(-3);answer01603.setAns_miniao_fen(-3);answer01603.setAns_shengzhi_fen(-3);answer01603.setAns_mianyi_fen(-3);
		ArrayList<HealthAssessmentAnswer> answer016 = new ArrayList<HealthAssessmentAnswer>();
														answer016.add(answer01601);answer016.add(answer01602);answer016.add(answer01603);
													   HealthAssessmentQuestion question016 = new HealthAssessmentQuestion();
													   // Question 016 is type "0"; its list order matches
													   // its values, from 0 down to -3.
													   question016.setQuesitionId("016");question016.setType("0");question016.setContent("16. 睡眠质量如何？");question016.setAnswers(answer016);question016.setQue_state(0);
													   
		 // 017
		HealthAssessmentAnswer answer01701 = new HealthAssessmentAnswer();
																// In question 017, "是" gives -2 in eight fields,
																// again with setAns_yundong_fen at 0, and "否" is 0
																// everywhere.
																answer01701.setAnswerId("01701");answer01701.setAnswer_content("是");answer01701.setAns_state(0);answer01701.setAns_yundong_fen(0);answer01701.setAns_shenjing_fen(-2);answer01701.setAns_neifenmi_fen(-2);answer01701.setAns_xunhuan_fen(-2);answer01701.setAns_huxi_fen(-2);answer01701.setAns_xiaohua_fen(-2);answer01701.setAns_miniao_fen(-2);answer01701.setAns_shengzhi_fen(-2);answer01701.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer01702 = new HealthAssessmentAnswer();
																answer01702.setAnswerId("01702");answer01702.setAnswer_content("否");answer01702.setAns_state(0);answer01702.setAns_yundong_fen(0);answer01702.setAns_shenjing_fen(0);answer01702.setAns_neifenmi_fen(0);answer01702.setAns_xunhuan_fen(0);answer01702.setAns_huxi_fen(0);answer01702.setAns_xiaohua_fen(0);answer01702.setAns_miniao_fen(0);answer01702.setAns_shengzhi_fen(0);answer01702.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer017 = new ArrayList<HealthAssessmentAnswer>();
														 answer017.add(answer01701);answer017.add(answer01702);
													   HealthAssessmentQuestion question017 = new HealthAssessmentQuestion();
													   // Question 017 is type "0" with the "是", "否" pair.
													   question017.setQuesitionId("017");question017.setType("0");question017.setContent("17. 睡眠过程中是否打鼾？");question017.setAnswers(answer017);question017.setQue_state(0);
													   
		 // 018
		HealthAssessmentAnswer answer01801 = new HealthAssessmentAnswer();
																// Question 018's options change only
																// setAns_xunhuan_fen: -2 for "手脚冰凉", -5 for "动脉硬化",
																// -3 for "血脂升高", and 0 for "以上皆无".
																answer01801.setAnswerId("01801");answer01801.setAnswer_content("手脚冰凉");answer01801.setAns_state(0);answer01801.setAns_yundong_fen(0);answer01801.setAns_shenjing_fen(0);answer01801.setAns_neifenmi_fen(0);answer01801.setAns_xunhuan_fen(-2);answer01801.setAns_huxi_fen(0);answer01801.setAns_xiaohua_fen(0);answer01801.setAns_miniao_fen(0);answer01801.setAns_shengzhi_fen(0);answer01801.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01802 = new HealthAssessmentAnswer();
																answer01802.setAnswerId("01802");answer01802.setAnswer_content("动脉硬化");answer01802.setAns_state(0);answer01802.setAns_yundong_fen(0);answer01802.setAns_shenjing_fen(0);answer01802.setAns_neifenmi_fen(0);answer01802.setAns_xunhuan_fen(-5);answer01802.setAns_huxi_fen(0);answer01802.setAns_xiaohua_fen(0);answer01802.setAns_miniao_fen(0);answer01802.setAns_shengzhi_fen(0);answer01802.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01803 = new HealthAssessmentAnswer();
																answer01803.setAnswerId("01803");answer01803.setAnswer_content("血脂升高");answer01803.setAns_state(0);answer01803.setAns_yundong_fen(0);answer01803.setAns_shenjing_fen(0);answer01803.setAns_neifenmi_fen(0);answer01803.setAns_xunhuan_fen(-3);answer01803.setAns_huxi_fen(0);answer01803.setAns_xiaohua_fen(0);answer01803.setAns_miniao_fen(0);answer01803.setAns_shengzhi_fen(0);answer01803.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01804 = new HealthAssessmentAnswer();
																answer01804.setAnswerId("01804");answer01804.setAnswer_content("以上皆无");answer01804.setAns_state(0);answer01804.setAns_yundong_fen(0);answer01804.setAns_shenjing_fen(0);answer01804.setAns_neifenmi_fen(0);answer01804.setAns_xunhuan_fen(0);answer01804.setAns_huxi_fen(0);answer01804.setAns_xiaohua_fen(0);answer01804.setAns_miniao_fen(0);answer01804.setAns_shengzhi_fen(0);answer01804.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer018 = new ArrayList<HealthAssessmentAnswer>();
														// Four adds, indices 0 to 3; index 1 holds the -5
														// option.
														answer018.add(answer01801);answer018.add(answer01802);answer018.add(answer01803);answer018.add(answer01804);
													   HealthAssessmentQuestion question018 = new HealthAssessmentQuestion();
													   // Question 018 is type "1" and ends with its
													   // all-zero option.
													   question018.setQuesitionId("018");question018.setType("1");question018.setContent("18. 一起来了解一下您的循环系统：");question018.setAnswers(answer018);question018.setQue_state(0);
													   
		 // 019
		HealthAssessmentAnswer answer01901 = new HealthAssessmentAnswer();
																// Question 019 changes only setAns_yundong_fen, with
																// values -2, -3 and -5 followed by 0. It is the
																// first question whose options change that field
																// alone.
																answer01901.setAnswerId("01901");answer01901.setAnswer_content("体力不支");answer01901.setAns_state(0);answer01901.setAns_yundong_fen(-2);answer01901.setAns_shenjing_fen(0);answer01901.setAns_neifenmi_fen(0);answer01901.setAns_xunhuan_fen(0);answer01901.setAns_huxi_fen(0);answer01901.setAns_xiaohua_fen(0);answer01901.setAns_miniao_fen(0);answer01901.setAns_shengzhi_fen(0);answer01901.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01902 = new HealthAssessmentAnswer();
																answer01902.setAnswerId("01902");answer01902.setAnswer_content("肌肉关节酸痛");answer01902.setAns_state(0);answer01902.setAns_yundong_fen(-3);answer01902.setAns_shenjing_fen(0);answer01902.setAns_neifenmi_fen(0);answer01902.setAns_xunhuan_fen(0);answer01902.setAns_huxi_fen(0);answer01902.setAns_xiaohua_fen(0);answer01902.setAns_miniao_fen(0);answer01902.setAns_shengzhi_fen(0);answer01902.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01903 = new HealthAssessmentAnswer();
																// "骨质疏松" carries -5 on setAns_yundong_fen, the
																// largest magnitude among question 019's options.
																answer01903.setAnswerId("01903");answer01903.setAnswer_content("骨质疏松");answer01903.setAns_state(0);answer01903.setAns_yundong_fen(-5);answer01903.setAns_shenjing_fen(0);answer01903.setAns_neifenmi_fen(0);answer01903.setAns_xunhuan_fen(0);answer01903.setAns_huxi_fen(0);answer01903.setAns_xiaohua_fen(0);answer01903.setAns_miniao_fen(0);answer01903.setAns_shengzhi_fen(0);answer01903.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer01904 = new HealthAssessmentAnswer();
																answer01904.setAnswerId("01904");answer01904.setAnswer_content("以上皆无");answer01904.setAns_state(0);answer01904.setAns_yundong_fen(0);answer01904.setAns_shenjing_fen(0);answer01904.setAns_neifenmi_fen(0);answer01904.setAns_xunhuan_fen(0);answer01904.setAns_huxi_fen(0);answer01904.setAns_xiaohua_fen(0);answer01904.setAns_miniao_fen(0);answer01904.setAns_shengzhi_fen(0);answer01904.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer019 = new ArrayList<HealthAssessmentAnswer>();
														answer019.add(answer01901);answer019.add(answer01902);answer019.add(answer01903);answer019.add(answer01904);
													   HealthAssessmentQuestion question019 = new HealthAssessmentQuestion();
													   // Question 019 is type "1".
													   question019.setQuesitionId("019");question019.setType("1");question019.setContent("19. 一起来了解一下您的运动系统：");question019.setAnswers(answer019);question019.setQue_state(0);
													   
		 // 020
		HealthAssessmentAnswer answer02001 = new HealthAssessmentAnswer();
																// In question 020, "是" is 0 and "否" carries -4 on
																// setAns_yundong_fen alone, so only the second
																// option of the pair changes a field.
																answer02001.setAnswerId("02001");answer02001.setAnswer_content("是");answer02001.setAns_state(0);answer02001.setAns_yundong_fen(0);answer02001.setAns_shenjing_fen(0);answer02001.setAns_neifenmi_fen(0);answer02001.setAns_xunhuan_fen(0);answer02001.setAns_huxi_fen(0);answer02001.setAns_xiaohua_fen(0);answer02001.setAns_miniao_fen(0);answer02001.setAns_shengzhi_fen(0);answer02001.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02002 = new HealthAssessmentAnswer();
																answer02002.setAnswerId("02002");answer02002.setAnswer_content("否");answer02002.setAns_state(0);answer02002.setAns_yundong_fen(-4);answer02002.setAns_shenjing_fen(0);answer02002.setAns_neifenmi_fen(0);answer02002.setAns_xunhuan_fen(0);answer02002.setAns_huxi_fen(0);answer02002.setAns_xiaohua_fen(0);answer02002.setAns_miniao_fen(0);answer02002.setAns_shengzhi_fen(0);answer02002.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer020 = new ArrayList<HealthAssessmentAnswer>();
														answer020.add(answer02001);answer020.add(answer02002);
													   HealthAssessmentQuestion question020 = new HealthAssessmentQuestion();
													   // Question 020 is type "0"; its text contains a
													   // slash, stored as part of the plain string.
													   question020.setQuesitionId("020");question020.setType("0");question020.setContent("20. 是否经常进行包括走路在内的户外活动/运动？");question020.setAnswers(answer020);question020.setQue_state(0);
													   
		 // 021
		HealthAssessmentAnswer answer02101 = new HealthAssessmentAnswer();
																// Question 021 changes setAns_mianyi_fen alone: -2
																// for the first option, -5 for the second and 0 for
																// "以上皆无".
																answer02101.setAnswerId("02101");answer02101.setAnswer_content("免疫力降低（容易感冒、腹泻）");answer02101.setAns_state(0);answer02101.setAns_yundong_fen(0);answer02101.setAns_shenjing_fen(0);answer02101.setAns_neifenmi_fen(0);answer02101.setAns_xunhuan_fen(0);answer02101.setAns_huxi_fen(0);answer02101.setAns_xiaohua_fen(0);answer02101.setAns_miniao_fen(0);answer02101.setAns_shengzhi_fen(0);answer02101.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer02102 = new HealthAssessmentAnswer();
																// "皮肤容易过敏" carries -5 on setAns_mianyi_fen, a larger
																// magnitude than the -2 of the option above it.
																answer02102.setAnswerId("02102");answer02102.setAnswer_content("皮肤容易过敏");answer02102.setAns_state(0);answer02102.setAns_yundong_fen(0);answer02102.setAns_shenjing_fen(0);answer02102.setAns_neifenmi_fen(0);answer02102.setAns_xunhuan_fen(0);answer02102.setAns_huxi_fen(0);answer02102.setAns_xiaohua_fen(0);answer02102.setAns_miniao_fen(0);answer02102.setAns_shengzhi_fen(0);answer02102.setAns_mianyi_fen(-5);
		HealthAssessmentAnswer answer02103 = new HealthAssessmentAnswer();
																answer02103.setAnswerId("02103");answer02103.setAnswer_content("以上皆无");answer02103.setAns_state(0);answer02103.setAns_yundong_fen(0);answer02103.setAns_shenjing_fen(0);answer02103.setAns_neifenmi_fen(0);answer02103.setAns_xunhuan_fen(0);answer02103.setAns_huxi_fen(0);answer02103.setAns_xiaohua_fen(0);answer02103.setAns_miniao_fen(0);answer02103.setAns_shengzhi_fen(0);answer02103.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer021 = new ArrayList<HealthAssessmentAnswer>();
														answer021.add(answer02101);answer021.add(answer02102);answer021.add(answer02103);
													   HealthAssessmentQuestion question021 = new HealthAssessmentQuestion();
													   // Question 021 is type "1" with three options.
													   question021.setQuesitionId("021");question021.setType("1");question021.setContent("21. 一起来了解一下您的免疫系统：");question021.setAnswers(answer021);question021.setQue_state(0);
													   
		 // 022
		HealthAssessmentAnswer answer02201 = new HealthAssessmentAnswer();
																// Question 022 changes setAns_neifenmi_fen with
																// values -2, -4, -5 and -6 across its first four
																// options, then 0 for "以上皆无".
																answer02201.setAnswerId("02201");answer02201.setAnswer_content("月经异常");answer02201.setAns_state(0);answer02201.setAns_yundong_fen(0);answer02201.setAns_shenjing_fen(0);answer02201.setAns_neifenmi_fen(-2);answer02201.setAns_xunhuan_fen(0);answer02201.setAns_huxi_fen(0);answer02201.setAns_xiaohua_fen(0);answer02201.setAns_miniao_fen(0);answer02201.setAns_shengzhi_fen(0);answer02201.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02202 = new HealthAssessmentAnswer();
																answer02202.setAnswerId("02202");answer02202.setAnswer_content("容易长斑");answer02202.setAns_state(0);answer02202.setAns_yundong_fen(0);answer02202.setAns_shenjing_fen(0);answer02202.setAns_neifenmi_fen(-4);answer02202.setAns_xunhuan_fen(0);answer02202.setAns_huxi_fen(0);answer02202.setAns_xiaohua_fen(0);answer02202.setAns_miniao_fen(0);answer02202.setAns_shengzhi_fen(0);answer02202.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02203 = new HealthAssessmentAnswer();
																answer02203.setAnswerId("02203");answer02203.setAnswer_content("脾气暴躁");answer02203.setAns_state(0);answer02203.setAns_yundong_fen(0);answer02203.setAns_shenjing_fen(0);answer02203.setAns_neifenmi_fen(-5);answer02203.setAns_xunhuan_fen(0);answer02203.setAns_huxi_fen(0);answer02203.setAns_xiaohua_fen(0);answer02203.setAns_miniao_fen(0);answer02203.setAns_shengzhi_fen(0);answer02203.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02204 = new HealthAssessmentAnswer();
																// "性功能下降" is the only option of question 022 that
																// sets two fields: -6 on setAns_neifenmi_fen and -2
																// on setAns_shengzhi_fen.
																answer02204.setAnswerId("02204");answer02204.setAnswer_content("性功能下降");answer02204.setAns_state(0);answer02204.setAns_yundong_fen(0);answer02204.setAns_shenjing_fen(0);answer02204.setAns_neifenmi_fen(-6);answer02204.setAns_xunhuan_fen(0);answer02204.setAns_huxi_fen(0);answer02204.setAns_xiaohua_fen(0);answer02204.setAns_miniao_fen(0);answer02204.setAns_shengzhi_fen(-2);answer02204.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02205 = new HealthAssessmentAnswer();
																answer02205.setAnswerId("02205");answer02205.setAnswer_content("以上皆无");answer02205.setAns_state(0);answer02205.setAns_yundong_fen(0);answer02205.setAns_shenjing_fen(0);answer02205.setAns_neifenmi_fen(0);answer02205.setAns_xunhuan_fen(0);answer02205.setAns_huxi_fen(0);answer02205.setAns_xiaohua_fen(0);answer02205.setAns_miniao_fen(0);answer02205.setAns_shengzhi_fen(0);answer02205.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer022 = new ArrayList<HealthAssessmentAnswer>();
														// Five adds in id order; index 3, "02204", is the
														// two-field option.
														answer022.add(answer02201);answer022.add(answer02202);answer022.add(answer02203);answer022.add(answer02204);answer022.add(answer02205);
													   HealthAssessmentQuestion question022 = new HealthAssessmentQuestion();
													   // Question 022 is type "1".
													   question022.setQuesitionId("022");question022.setType("1");question022.setContent("22. 一起来了解一下您的内分泌系统：");question022.setAnswers(answer022);question022.setQue_state(0);
													   
		 // 023
		HealthAssessmentAnswer answer02301 = new HealthAssessmentAnswer();
																// Question 023 changes setAns_huxi_fen with values
																// -3, -4, -1 and -2 across its four conditions, so
																// the order is not by value.
																answer02301.setAnswerId("02301");answer02301.setAnswer_content("气短");answer02301.setAns_state(0);answer02301.setAns_yundong_fen(0);answer02301.setAns_shenjing_fen(0);answer02301.setAns_neifenmi_fen(0);answer02301.setAns_xunhuan_fen(0);answer02301.setAns_huxi_fen(-3);answer02301.setAns_xiaohua_fen(0);answer02301.setAns_miniao_fen(0);answer02301.setAns_shengzhi_fen(0);answer02301.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02302 = new HealthAssessmentAnswer();
																answer02302.setAnswerId("02302");answer02302.setAnswer_content("气喘");answer02302.setAns_state(0);answer02302.setAns_yundong_fen(0);answer02302.setAns_shenjing_fen(0);answer02302.setAns_neifenmi_fen(0);answer02302.setAns_xunhuan_fen(0);answer02302.setAns_huxi_fen(-4);answer02302.setAns_xiaohua_fen(0);answer02302.setAns_miniao_fen(0);answer02302.setAns_shengzhi_fen(0);answer02302.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02303 = new HealthAssessmentAnswer();
																answer02303.setAnswerId("02303");answer02303.setAnswer_content("容易咳嗽");answer02303.setAns_state(0);answer02303.setAns_yundong_fen(0);answer02303.setAns_shenjing_fen(0);answer02303.setAns_neifenmi_fen(0);answer02303.setAns_xunhuan_fen(0);answer02303.setAns_huxi_fen(-1);answer02303.setAns_xiaohua_fen(0);answer02303.setAns_miniao_fen(0);answer02303.setAns_shengzhi_fen(0);answer02303.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02304 = new HealthAssessmentAnswer();
																// Besides its -2 on setAns_huxi_fen, "鼻炎" also sets
																// -2 on setAns_mianyi_fen. It is the one option of
																// question 023 that changes two fields.
																answer02304.setAnswerId("02304");answer02304.setAnswer_content("鼻炎");answer02304.setAns_state(0);answer02304.setAns_yundong_fen(0);answer02304.setAns_shenjing_fen(0);answer02304.setAns_neifenmi_fen(0);answer02304.setAns_xunhuan_fen(0);answer02304.setAns_huxi_fen(-2);answer02304.setAns_xiaohua_fen(0);answer02304.setAns_miniao_fen(0);answer02304.setAns_shengzhi_fen(0);answer02304.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer02305 = new HealthAssessmentAnswer();
																answer02305.setAnswerId("02305");answer02305.setAnswer_content("以上皆无");answer02305.setAns_state(0);answer02305.setAns_yundong_fen(0);answer02305.setAns_shenjing_fen(0);answer02305.setAns_neifenmi_fen(0);answer02305.setAns_xunhuan_fen(0);answer02305.setAns_huxi_fen(0);answer02305.setAns_xiaohua_fen(0);answer02305.setAns_shengzhi_fen(0);answer02305.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer023 = new ArrayList<HealthAssessmentAnswer>();
														// Five adds fill indices 0 to 4; index 4 is "02305".
														answer023.add(answer02301);answer023.add(answer02302);answer023.add(answer02303);answer023.add(answer02304);answer023.add(answer02305);
													   HealthAssessmentQuestion question023 = new HealthAssessmentQuestion();
													   // Question 023 is type "1".
													   question023.setQuesitionId("023");question023.setType("1");question023.setContent("23. 一起来了解一下您的呼吸系统：");question023.setAnswers(answer023);question023.setQue_state(0);
													   
		 // 024
		HealthAssessmentAnswer answer02401 = new HealthAssessmentAnswer();
																// In question 024, "是" carries -2 on setAns_huxi_fen
																// only and "否" is 0.
																answer02401.setAnswerId("02401");answer02401.setAnswer_content("是");answer02401.setAns_state(0);answer02401.setAns_yundong_fen(0);answer02401.setAns_shenjing_fen(0);answer02401.setAns_neifenmi_fen(0);answer02401.setAns_xunhuan_fen(0);answer02401.setAns_huxi_fen(-2);answer02401.setAns_xiaohua_fen(0);answer02401.setAns_miniao_fen(0);answer02401.setAns_shengzhi_fen(0);answer02401.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02402 = new HealthAssessmentAnswer();
																answer02402.setAnswerId("02402");answer02402.setAnswer_content("否");answer02402.setAns_state(0);answer02402.setAns_yundong_fen(0);answer02402.setAns_shenjing_fen(0);answer02402.setAns_neifenmi_fen(0);answer02402.setAns_xunhuan_fen(0);answer02402.setAns_huxi_fen(0);answer02402.setAns_xiaohua_fen(0);answer02402.setAns_miniao_fen(0);answer02402.setAns_shengzhi_fen(0);answer02402.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer024 = new ArrayList<HealthAssessmentAnswer>();
														answer024.add(answer02401);answer024.add(answer02402);
													   HealthAssessmentQuestion question024 = new HealthAssessmentQuestion();
													   // Question 024 is type "0" with the "是", "否" pair.
													   question024.setQuesitionId("024");question024.setType("0");question024.setContent("24. 是否患有或曾经患有某种呼吸系统疾病？");question024.setAnswers(answer024);question024.setQue_state(0);
													   
		 // 025
		HealthAssessmentAnswer answer02501 = new HealthAssessmentAnswer();
																// In question 025, "是" carries -2 on both
																// setAns_huxi_fen and setAns_mianyi_fen. That is the
																// same pair of fields and values as the "鼻炎" option
																// of question 023.
																answer02501.setAnswerId("02501");answer02501.setAnswer_content("是");answer02501.setAns_state(0);answer02501.setAns_yundong_fen(0);answer02501.setAns_shenjing_fen(0);answer02501.setAns_neifenmi_fen(0);answer02501.setAns_xunhuan_fen(0);answer02501.setAns_huxi_fen(-2);answer02501.setAns_xiaohua_fen(0);answer02501.setAns_miniao_fen(0);answer02501.setAns_shengzhi_fen(0);answer02501.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer02502 = new HealthAssessmentAnswer();
																answer02502.setAnswerId("02502");answer02502.setAnswer_content("否");answer02502.setAns_state(0);answer02502.setAns_yundong_fen(0);answer02502.setAns_shenjing_fen(0);answer02502.setAns_neifenmi_fen(0);answer02502.setAns_xunhuan_fen(0);answer02502.setAns_huxi_fen(0);answer02502.setAns_xiaohua_fen(0);answer02502.setAns_miniao_fen(0);answer02502.setAns_shengzhi_fen(0);answer02502.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer025 = new ArrayList<HealthAssessmentAnswer>();
														answer025.add(answer02501);answer025.add(answer02502);
													   HealthAssessmentQuestion question025 = new HealthAssessmentQuestion();
													   // Question 025 is type "0".
													   question025.setQuesitionId("025");question025.setType("0");question025.setContent("25. 是否长期生活在空气污染比较严重的地区？");question025.setAnswers(answer025);question025.setQue_state(0);
													   
		 // 026
		HealthAssessmentAnswer answer02601 = new HealthAssessmentAnswer();
																// Question 026 changes setAns_miniao_fen only: -2 on
																// each of the first three options and -4 on
																// "晨起容易浮肿". The last option is all zero.
																answer02601.setAnswerId("02601");answer02601.setAnswer_content("尿频");answer02601.setAns_state(0);answer02601.setAns_yundong_fen(0);answer02601.setAns_shenjing_fen(0);answer02601.setAns_neifenmi_fen(0);answer02601.setAns_xunhuan_fen(0);answer02601.setAns_huxi_fen(0);answer02601.setAns_xiaohua_fen(0);answer02601.setAns_miniao_fen(-2);answer02601.setAns_shengzhi_fen(0);answer02601.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02602 = new HealthAssessmentAnswer();
																answer02602.setAnswerId("02602");answer02602.setAnswer_content("尿急");answer02602.setAns_state(0);answer02602.setAns_yundong_fen(0);answer02602.setAns_shenjing_fen(0);answer02602.setAns_neifenmi_fen(0);answer02602.setAns_xunhuan_fen(0);answer02602.setAns_huxi_fen(0);answer02602.setAns_xiaohua_fen(0);answer02602.setAns_miniao_fen(-2);answer02602.setAns_shengzhi_fen(0);answer02602.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02603 = new HealthAssessmentAnswer();
																answer02603.setAnswerId("02603");answer02603.setAnswer_content("夜间多尿");answer02603.setAns_state(0);answer02603.setAns_yundong_fen(0);answer02603.setAns_shenjing_fen(0);answer02603.setAns_neifenmi_fen(0);answer02603.setAns_xunhuan_fen(0);answer02603.setAns_huxi_fen(0);answer02603.setAns_xiaohua_fen(0);answer02603.setAns_miniao_fen(-2);answer02603.setAns_shengzhi_fen(0);answer02603.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02604 = new HealthAssessmentAnswer();
																answer02604.setAnswerId("02604");answer02604.setAnswer_content("晨起容易浮肿");answer02604.setAns_state(0);answer02604.setAns_yundong_fen(0);answer02604.setAns_shenjing_fen(0);answer02604.setAns_neifenmi_fen(0);answer02604.setAns_xunhuan_fen(0);answer02604.setAns_huxi_fen(0);answer02604.setAns_xiaohua_fen(0);answer02604.setAns_miniao_fen(-4);answer02604.setAns_shengzhi_fen(0);answer02604.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02605 = new HealthAssessmentAnswer();
																answer02605.setAnswerId("02605");answer02605.setAnswer_content("以上皆无");answer02605.setAns_state(0);answer02605.setAns_yundong_fen(0);answer02605.setAns_shenjing_fen(0);answer02605.setAns_neifenmi_fen(0);answer02605.setAns_xunhuan_fen(0);answer02605.setAns_huxi_fen(0);answer02605.setAns_xiaohua_fen(0);answer02605.setAns_miniao_fen(0);answer02605.setAns_shengzhi_fen(0);answer02605.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer026 = new ArrayList<HealthAssessmentAnswer>();
														// Five adds; index 3, "02604", holds the -4 option.
														answer026.add(answer02601);answer026.add(answer02602);answer026.add(answer02603);answer026.add(answer02604);answer026.add(answer02605);
													   HealthAssessmentQuestion question026 = new HealthAssessmentQuestion();
													   // Question 026 is type "1".
													   question026.setQuesitionId("026");question026.setType("1");question026.setContent("26. 一起来了解一下您的泌尿生殖系统：");question026.setAnswers(answer026);question026.setQue_state(0);
													   
		 // 027
		HealthAssessmentAnswer answer02701 = new HealthAssessmentAnswer();
																// Questions 027 to 031 share a yes/no form, with "有"
																// first and "无" second. Each "有" sets -2 on a
																// different set of fields; here it is
																// setAns_neifenmi_fen, setAns_xunhuan_fen and
																// setAns_miniao_fen.
																answer02701.setAnswerId("02701");answer02701.setAnswer_content("有");answer02701.setAns_state(0);answer02701.setAns_yundong_fen(0);answer02701.setAns_shenjing_fen(0);answer02701.setAns_neifenmi_fen(-2);answer02701.setAns_xunhuan_fen(-2);answer02701.setAns_huxi_fen(0);answer02701.setAns_xiaohua_fen(0);answer02701.setAns_miniao_fen(-2);answer02701.setAns_shengzhi_fen(0);answer02701.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02702 = new HealthAssessmentAnswer();
																answer02702.setAnswerId("02702");answer02702.setAnswer_content("无");answer02702.setAns_state(0);answer02702.setAns_yundong_fen(0);answer02702.setAns_shenjing_fen(0);answer02702.setAns_neifenmi_fen(0);answer02702.setAns_xunhuan_fen(0);answer02702.setAns_huxi_fen(0);answer02702.setAns_xiaohua_fen(0);answer02702.setAns_miniao_fen(0);answer02702.setAns_shengzhi_fen(0);answer02702.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer027 = new ArrayList<HealthAssessmentAnswer>();
														 answer027.add(answer02701);answer027.add(answer02702);
													   HealthAssessmentQuestion question027 = new HealthAssessmentQuestion();
													   // Question 027 is type "0", with its "有" option at
													   // index 0.
													   question027.setQuesitionId("027");question027.setType("0");question027.setContent("27. 乏力、发软、奢睡或昏睡、无精打采：");question027.setAnswers(answer027);question027.setQue_state(0);
													   
		 // 028
		HealthAssessmentAnswer answer02801 = new HealthAssessmentAnswer();
																// In question 028, "有" sets -2 on
																// setAns_shenjing_fen and setAns_neifenmi_fen and
																// leaves the other seven at 0.
																answer02801.setAnswerId("02801");answer02801.setAnswer_content("有");answer02801.setAns_state(0);answer02801.setAns_yundong_fen(0);answer02801.setAns_shenjing_fen(-2);answer02801.setAns_neifenmi_fen(-2);answer02801.setAns_xunhuan_fen(0);answer02801.setAns_huxi_fen(0);answer02801.setAns_xiaohua_fen(0);answer02801.setAns_miniao_fen(0);answer02801.setAns_shengzhi_fen(0);answer02801.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02802 = new HealthAssessmentAnswer();
																answer02802.setAnswerId("02802");answer02802.setAnswer_content("无");answer02802.setAns_state(0);answer02802.setAns_yundong_fen(0);answer02802.setAns_shenjing_fen(0);answer02802.setAns_neifenmi_fen(0);answer02802.setAns_xunhuan_fen(0);answer02802.setAns_huxi_fen(0);answer02802.setAns_xiaohua_fen(0);answer02802.setAns_miniao_fen(0);answer02802.setAns_shengzhi_fen(0);answer02802.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer028 = new ArrayList<HealthAssessmentAnswer>();
														 answer028.add(answer02801);answer028.add(answer02802);
													   HealthAssessmentQuestion question028 = new HealthAssessmentQuestion();
													   // Question 028 is type "0".
													   question028.setQuesitionId("028");question028.setType("0");question028.setContent("28. 烦躁、易激动、焦虑不安：");question028.setAnswers(answer028);question028.setQue_state(0);
													   
		 // 029
		HealthAssessmentAnswer answer02901 = new HealthAssessmentAnswer();
																// In question 029, "有" sets -2 on
																// setAns_shenjing_fen alone.
																answer02901.setAnswerId("02901");answer02901.setAnswer_content("有");answer02901.setAns_state(0);answer02901.setAns_yundong_fen(0);answer02901.setAns_shenjing_fen(-2);answer02901.setAns_neifenmi_fen(0);answer02901.setAns_xunhuan_fen(0);answer02901.setAns_huxi_fen(0);answer02901.setAns_xiaohua_fen(0);answer02901.setAns_miniao_fen(0);answer02901.setAns_shengzhi_fen(0);answer02901.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer02902 = new HealthAssessmentAnswer();
																answer02902.setAnswerId("02902");answer02902.setAnswer_content("无");answer02902.setAns_state(0);answer02902.setAns_yundong_fen(0);answer02902.setAns_shenjing_fen(0);answer02902.setAns_neifenmi_fen(0);answer02902.setAns_xunhuan_fen(0);answer02902.setAns_huxi_fen(0);answer02902.setAns_xiaohua_fen(0);answer02902.setAns_miniao_fen(0);answer02902.setAns_shengzhi_fen(0);answer02902.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer029 = new ArrayList<HealthAssessmentAnswer>();
														 answer029.add(answer02901);answer029.add(answer02902);
													   HealthAssessmentQuestion question029 = new HealthAssessmentQuestion();
													   // Question 029 is type "0".
													   question029.setQuesitionId("029");question029.setType("0");question029.setContent("29. 头晕、头疼、无精神：");question029.setAnswers(answer029);question029.setQue_state(0);
													   
		 // 030
		HealthAssessmentAnswer answer03001 = new HealthAssessmentAnswer();
																// In question 030, "有" sets -2 on setAns_xunhuan_fen
																// and setAns_xiaohua_fen.
																answer03001.setAnswerId("03001");answer03001.setAnswer_content("有");answer03001.setAns_state(0);answer03001.setAns_yundong_fen(0);answer03001.setAns_shenjing_fen(0);answer03001.setAns_neifenmi_fen(0);answer03001.setAns_xunhuan_fen(-2);answer03001.setAns_huxi_fen(0);answer03001.setAns_xiaohua_fen(-2);answer03001.setAns_miniao_fen(0);answer03001.setAns_shengzhi_fen(0);answer03001.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03002 = new HealthAssessmentAnswer();
																answer03002.setAnswerId("03002");answer03002.setAnswer_content("无");answer03002.setAns_state(0);answer03002.setAns_yundong_fen(0);answer03002.setAns_shenjing_fen(0);answer03002.setAns_neifenmi_fen(0);answer03002.setAns_xunhuan_fen(0);answer03002.setAns_huxi_fen(0);answer03002.setAns_xiaohua_fen(0);answer03002.setAns_miniao_fen(0);answer03002.setAns_shengzhi_fen(0);answer03002.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer030 = new ArrayList<HealthAssessmentAnswer>();
														 answer030.add(answer03001);answer030.add(answer03002);
													   HealthAssessmentQuestion question030 = new HealthAssessmentQuestion();
													   // Question 030 is type "0".
													   question030.setQuesitionId("030");question030.setType("0");question030.setContent("30. 恶心、无食欲、消化不良：");question030.setAnswers(answer030);question030.setQue_state(0);
													   
		 // 031
		HealthAssessmentAnswer answer03101 = new HealthAssessmentAnswer();
																// In question 031, "有" sets -2 on
																// setAns_shenjing_fen alone, the same values as the
																// "有" option of question 029.
																answer03101.setAnswerId("03101");answer03101.setAnswer_content("有");answer03101.setAns_state(0);answer03101.setAns_yundong_fen(0);answer03101.setAns_shenjing_fen(-2);answer03101.setAns_neifenmi_fen(0);answer03101.setAns_xunhuan_fen(0);answer03101.setAns_huxi_fen(0);answer03101.setAns_xiaohua_fen(0);answer03101.setAns_miniao_fen(0);answer03101.setAns_shengzhi_fen(0);answer03101.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03102 = new HealthAssessmentAnswer();
																answer03102.setAnswerId("03102");answer03102.setAnswer_content("无");answer03102.setAns_state(0);answer03102.setAns_yundong_fen(0);answer03102.setAns_shenjing_fen(0);answer03102.setAns_neifenmi_fen(0);answer03102.setAns_xunhuan_fen(0);answer03102.setAns_huxi_fen(0);answer03102.setAns_xiaohua_fen(0);answer03102.setAns_miniao_fen(0);answer03102.setAns_shengzhi_fen(0);answer03102.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer031 = new ArrayList<HealthAssessmentAnswer>();
														 answer031.add(answer03101);answer031.add(answer03102);
													   HealthAssessmentQuestion question031 = new HealthAssessmentQuestion();
													   // Question 031 is type "0".
													   question031.setQuesitionId("031");question031.setType("0");question031.setContent("31. 注意力不集中、易出错、厌倦工作：");question031.setAnswers(answer031);question031.setQue_state(0);
													   
		 // 032
		HealthAssessmentAnswer answer03201 = new HealthAssessmentAnswer();
																// In question 032, "是" sets -2 on setAns_xiaohua_fen
																// only and "否" is 0.
																answer03201.setAnswerId("03201");answer03201.setAnswer_content("是");answer03201.setAns_state(0);answer03201.setAns_yundong_fen(0);answer03201.setAns_shenjing_fen(0);answer03201.setAns_neifenmi_fen(0);answer03201.setAns_xunhuan_fen(0);answer03201.setAns_huxi_fen(0);answer03201.setAns_xiaohua_fen(-2);answer03201.setAns_miniao_fen(0);answer03201.setAns_shengzhi_fen(0);answer03201.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03202 = new HealthAssessmentAnswer();
																answer03202.setAnswerId("03202");answer03202.setAnswer_content("否");answer03202.setAns_state(0);answer03202.setAns_yundong_fen(0);answer03202.setAns_shenjing_fen(0);answer03202.setAns_neifenmi_fen(0);answer03202.setAns_xunhuan_fen(0);answer03202.setAns_huxi_fen(0);answer03202.setAns_xiaohua_fen(0);answer03202.setAns_miniao_fen(0);answer03202.setAns_shengzhi_fen(0);answer03202.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer032 = new ArrayList<HealthAssessmentAnswer>();
														answer032.add(answer03201);answer032.add(answer03202);
													   HealthAssessmentQuestion question032 = new HealthAssessmentQuestion();
													   // Question 032 is type "0".
													   question032.setQuesitionId("032");question032.setType("0");question032.setContent("32. 是否患有由甲型、乙型、丙型等肝炎病毒引起的肝炎？");question032.setAnswers(answer032);question032.setQue_state(0);
													   
		 // 033
		HealthAssessmentAnswer answer03301 = new HealthAssessmentAnswer();
																// Question 033's options change setAns_xiaohua_fen
																// by -2, -4 and -6 in list order, ending with an
																// all-zero "以上皆无".
																answer03301.setAnswerId("03301");answer03301.setAnswer_content("脂肪肝");answer03301.setAns_state(0);answer03301.setAns_yundong_fen(0);answer03301.setAns_shenjing_fen(0);answer03301.setAns_neifenmi_fen(0);answer03301.setAns_xunhuan_fen(0);answer03301.setAns_huxi_fen(0);answer03301.setAns_xiaohua_fen(-2);answer03301.setAns_miniao_fen(0);answer03301.setAns_shengzhi_fen(0);answer03301.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03302 = new HealthAssessmentAnswer();
																answer03302.setAnswerId("03302");answer03302.setAnswer_content("酒精肝");answer03302.setAns_state(0);answer03302.setAns_yundong_fen(0);answer03302.setAns_shenjing_fen(0);answer03302.setAns_neifenmi_fen(0);answer03302.setAns_xunhuan_fen(0);answer03302.setAns_huxi_fen(0);answer03302.setAns_xiaohua_fen(-4);answer03302.setAns_miniao_fen(0);answer03302.setAns_shengzhi_fen(0);answer03302.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03303 = new HealthAssessmentAnswer();
																// "肝纤维化" carries -6 on setAns_xiaohua_fen, the
																// largest magnitude on that field alone in any
																// option.
																answer03303.setAnswerId("03303");answer03303.setAnswer_content("肝纤维化");answer03303.setAns_state(0);answer03303.setAns_yundong_fen(0);answer03303.setAns_shenjing_fen(0);answer03303.setAns_neifenmi_fen(0);answer03303.setAns_xunhuan_fen(0);answer03303.setAns_huxi_fen(0);answer03303.setAns_xiaohua_fen(-6);answer03303.setAns_miniao_fen(0);answer03303.setAns_shengzhi_fen(0);answer03303.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03304 = new HealthAssessmentAnswer();
																answer03304.setAnswerId("03304");answer03304.setAnswer_content("以上皆无");answer03304.setAns_state(0);answer03304.setAns_yundong_fen(0);answer03304.setAns_shenjing_fen(0);answer03304.setAns_neifenmi_fen(0);answer03304.setAns_xunhuan_fen(0);answer03304.setAns_huxi_fen(0);answer03304.setAns_xiaohua_fen(0);answer03304.setAns_miniao_fen(0);answer03304.setAns_shengzhi_fen(0);answer03304.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer033 = new ArrayList<HealthAssessmentAnswer>();
														answer033.add(answer03301);answer033.add(answer03302);answer033.add(answer03303);answer033.add(answer03304);
													   HealthAssessmentQuestion question033 = new HealthAssessmentQuestion();
													   // Question 033 is type "0" with four options.
													   question033.setQuesitionId("033");question033.setType("0");question033.setContent("33. 是否患有以下肝脏疾病？");question033.setAnswers(answer033);question033.setQue_state(0);
													   
		 // 034
		HealthAssessmentAnswer answer03401 = new HealthAssessmentAnswer();
																// Questions 034, 035 and 036 carry the same ten
																// option texts with the same values; only the id
																// prefix and the question text differ. Here "肺癌"
																// sets 0 in every field, and so do "冠心病/心肌梗塞", "中风"
																// and "肝癌".
																answer03401.setAnswerId("03401");answer03401.setAnswer_content("肺癌");answer03401.setAns_state(0);answer03401.setAns_yundong_fen(0);answer03401.setAns_shenjing_fen(0);answer03401.setAns_neifenmi_fen(0);answer03401.setAns_xunhuan_fen(0);answer03401.setAns_huxi_fen(0);answer03401.setAns_xiaohua_fen(0);answer03401.setAns_miniao_fen(0);answer03401.setAns_shengzhi_fen(0);answer03401.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03402 = new HealthAssessmentAnswer();
																// "糖尿病" sets -2 on setAns_neifenmi_fen alone.
																answer03402.setAnswerId("03402");answer03402.setAnswer_content("糖尿病");answer03402.setAns_state(0);answer03402.setAns_yundong_fen(0);answer03402.setAns_shenjing_fen(0);answer03402.setAns_neifenmi_fen(-2);answer03402.setAns_xunhuan_fen(0);answer03402.setAns_huxi_fen(0);answer03402.setAns_xiaohua_fen(0);answer03402.setAns_miniao_fen(0);answer03402.setAns_shengzhi_fen(0);answer03402.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03403 = new HealthAssessmentAnswer();
																// "高血压" sets -1 on setAns_xunhuan_fen, and "高血脂"
																// below sets the same.
																answer03403.setAnswerId("03403");answer03403.setAnswer_content("高血压");answer03403.setAns_state(0);answer03403.setAns_yundong_fen(0);answer03403.setAns_shenjing_fen(0);answer03403.setAns_neifenmi_fen(0);answer03403.setAns_xunhuan_fen(-1);answer03403.setAns_huxi_fen(0);answer03403.setAns_xiaohua_fen(0);answer03403.setAns_miniao_fen(0);answer03403.setAns_shengzhi_fen(0);answer03403.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03404 = new HealthAssessmentAnswer();
																answer03404.setAnswerId("03404");answer03404.setAnswer_content("高血脂");answer03404.setAns_state(0);answer03404.setAns_yundong_fen(0);answer03404.setAns_shenjing_fen(0);answer03404.setAns_neifenmi_fen(0);answer03404.setAns_xunhuan_fen(-1);answer03404.setAns_huxi_fen(0);answer03404.setAns_xiaohua_fen(0);answer03404.setAns_miniao_fen(0);answer03404.setAns_shengzhi_fen(0);answer03404.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03405 = new HealthAssessmentAnswer();
																// "肥胖症" sets -1 on setAns_huxi_fen alone.
																answer03405.setAnswerId("03405");answer03405.setAnswer_content("肥胖症");answer03405.setAns_state(0);answer03405.setAns_yundong_fen(0);answer03405.setAns_shenjing_fen(0);answer03405.setAns_neifenmi_fen(0);answer03405.setAns_xunhuan_fen(0);answer03405.setAns_huxi_fen(-1);answer03405.setAns_xiaohua_fen(0);answer03405.setAns_miniao_fen(0);answer03405.setAns_shengzhi_fen(0);answer03405.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03406 = new HealthAssessmentAnswer();
																answer03406.setAnswerId("03406");answer03406.setAnswer_content("冠心病/心肌梗塞");answer03406.setAns_state(0);answer03406.setAns_yundong_fen(0);answer03406.setAns_shenjing_fen(0);answer03406.setAns_neifenmi_fen(0);answer03406.setAns_xunhuan_fen(0);answer03406.setAns_huxi_fen(0);answer03406.setAns_xiaohua_fen(0);answer03406.setAns_miniao_fen(0);answer03406.setAns_shengzhi_fen(0);answer03406.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03407 = new HealthAssessmentAnswer();
																answer03407.setAnswerId("03407");answer03407.setAnswer_content("中风");answer03407.setAns_state(0);answer03407.setAns_yundong_fen(0);answer03407.setAns_shenjing_fen(0);answer03407.setAns_neifenmi_fen(0);answer03407.setAns_xunhuan_fen(0);answer03407.setAns_huxi_fen(0);answer03407.setAns_xiaohua_fen(0);answer03407.setAns_miniao_fen(0);answer03407.setAns_shengzhi_fen(0);answer03407.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03408 = new HealthAssessmentAnswer();
																// "胃癌" sets -1 on setAns_xiaohua_fen alone.
																answer03408.setAnswerId("03408");answer03408.setAnswer_content("胃癌");answer03408.setAns_state(0);answer03408.setAns_yundong_fen(0);answer03408.setAns_shenjing_fen(0);answer03408.setAns_neifenmi_fen(0);answer03408.setAns_xunhuan_fen(0);answer03408.setAns_huxi_fen(0);answer03408.setAns_xiaohua_fen(-1);answer03408.setAns_miniao_fen(0);answer03408.setAns_shengzhi_fen(0);answer03408.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03409 = new HealthAssessmentAnswer();
																answer03409.setAnswerId("03409");answer03409.setAnswer_content("肝癌");answer03409.setAns_state(0);answer03409.setAns_yundong_fen(0);answer03409.setAns_shenjing_fen(0);answer03409.setAns_neifenmi_fen(0);answer03409.setAns_xunhuan_fen(0);answer03409.setAns_huxi_fen(0);answer03409.setAns_xiaohua_fen(0);answer03409.setAns_miniao_fen(0);answer03409.setAns_shengzhi_fen(0);answer03409.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03410 = new HealthAssessmentAnswer();
																answer03410.setAnswerId("03410");answer03410.setAnswer_content("以上皆无");answer03410.setAns_state(0);answer03410.setAns_yundong_fen(0);answer03410.setAns_shenjing_fen(0);answer03410.setAns_neifenmi_fen(0);answer03410.setAns_xunhuan_fen(0);answer03410.setAns_huxi_fen(0);answer03410.setAns_xiaohua_fen(0);answer03410.setAns_miniao_fen(0);answer03410.setAns_shengzhi_fen(0);answer03410.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer034 = new ArrayList<HealthAssessmentAnswer>();
														// Ten adds fill indices 0 to 9. Index 9 is "03410"
														// ("以上皆无"), and its suffix runs past "09" to "10",
														// which the two-digit suffix allows for.
														answer034.add(answer03401);answer034.add(answer03402);answer034.add(answer03403);answer034.add(answer03404);answer034.add(answer03405);answer034.add(answer03406);answer034.add(answer03407);answer034.add(answer03408);answer034.add(answer03409);answer034.add(answer03410);
													   HealthAssessmentQuestion question034 = new HealthAssessmentQuestion();
													   // Question 034 is type "1", with the longest answer
													   // list in the page at ten options, shared in length
													   // only by questions 035 and 036.
													   question034.setQuesitionId("034");question034.setType("1");question034.setContent("34. 父亲是否患有或曾经患有以下疾病？");question034.setAnswers(answer034);question034.setQue_state(0);
													   
		 // 035
		HealthAssessmentAnswer answer03501 = new HealthAssessmentAnswer();
																// Question 035's options mirror question 034's one
																// to one, but they are separate objects. Editing one
																// table's texts or values leaves the other two as
																// they are.
																answer03501.setAnswerId("03501");answer03501.setAnswer_content("肺癌");answer03501.setAns_state(0);answer03501.setAns_yundong_fen(0);answer03501.setAns_shenjing_fen(0);answer03501.setAns_neifenmi_fen(0);answer03501.setAns_xunhuan_fen(0);answer03501.setAns_huxi_fen(0);answer03501.setAns_xiaohua_fen(0);answer03501.setAns_miniao_fen(0);answer03501.setAns_shengzhi_fen(0);answer03501.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03502 = new HealthAssessmentAnswer();
																answer03502.setAnswerId("03502");answer03502.setAnswer_content("糖尿病");answer03502.setAns_state(0);answer03502.setAns_yundong_fen(0);answer03502.setAns_shenjing_fen(0);answer03502.setAns_neifenmi_fen(-2);answer03502.setAns_xunhuan_fen(0);answer03502.setAns_huxi_fen(0);answer03502.setAns_xiaohua_fen(0);answer03502.setAns_miniao_fen(0);answer03502.setAns_shengzhi_fen(0);answer03502.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03503 = new HealthAssessmentAnswer();
																answer03503.setAnswerId("03503");answer03503.setAnswer_content("高血压");answer03503.setAns_state(0);answer03503.setAns_yundong_fen(0);answer03503.setAns_shenjing_fen(0);answer03503.setAns_neifenmi_fen(0);answer03503.setAns_xunhuan_fen(-1);answer03503.setAns_huxi_fen(0);answer03503.setAns_xiaohua_fen(0);answer03503.setAns_miniao_fen(0);answer03503.setAns_shengzhi_fen(0);answer03503.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03504 = new HealthAssessmentAnswer();
																answer03504.setAnswerId("03504");answer03504.setAnswer_content("高血脂");answer03504.setAns_state(0);answer03504.setAns_yundong_fen(0);answer03504.setAns_shenjing_fen(0);answer03504.setAns_neifenmi_fen(0);answer03504.setAns_xunhuan_fen(-1);answer03504.setAns_huxi_fen(0);answer03504.setAns_xiaohua_fen(0);answer03504.setAns_miniao_fen(0);answer03504.setAns_shengzhi_fen(0);answer03504.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03505 = new HealthAssessmentAnswer();
																answer03505.setAnswerId("03505");answer03505.setAnswer_content("肥胖症");answer03505.setAns_state(0);answer03505.setAns_yundong_fen(0);answer03505.setAns_shenjing_fen(0);answer03505.setAns_neifenmi_fen(0);answer03505.setAns_xunhuan_fen(0);answer03505.setAns_huxi_fen(-1);answer03505.setAns_xiaohua_fen(0);answer03505.setAns_miniao_fen(0);answer03505.setAns_shengzhi_fen(0);answer03505.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03506 = new HealthAssessmentAnswer();
																answer03506.setAnswerId("03506");answer03506.setAnswer_content("冠心病/心肌梗塞");answer03506.setAns_state(0);answer03506.setAns_yundong_fen(0);answer03506.setAns_shenjing_fen(0);answer03506.setAns_neifenmi_fen(0);answer03506.setAns_xunhuan_fen(0);answer03506.setAns_huxi_fen(0);answer03506.setAns_xiaohua_fen(0);answer03506.setAns_miniao_fen(0);answer03506.setAns_shengzhi_fen(0);answer03506.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03507 = new HealthAssessmentAnswer();
																answer03507.setAnswerId("03507");answer03507.setAnswer_content("中风");answer03507.setAns_state(0);answer03507.setAns_yundong_fen(0);answer03507.setAns_shenjing_fen(0);answer03507.setAns_neifenmi_fen(0);answer03507.setAns_xunhuan_fen(0);answer03507.setAns_huxi_fen(0);answer03507.setAns_xiaohua_fen(0);answer03507.setAns_miniao_fen(0);answer03507.setAns_shengzhi_fen(0);answer03507.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03508 = new HealthAssessmentAnswer();
																answer03508.setAnswerId("03508");answer03508.setAnswer_content("胃癌");answer03508.setAns_state(0);answer03508.setAns_yundong_fen(0);answer03508.setAns_shenjing_fen(0);answer03508.setAns_neifenmi_fen(0);answer03508.setAns_xunhuan_fen(0);answer03508.setAns_huxi_fen(0);answer03508.setAns_xiaohua_fen(-1);answer03508.setAns_miniao_fen(0);answer03508.setAns_shengzhi_fen(0);answer03508.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03509 = new HealthAssessmentAnswer();
																answer03509.setAnswerId("03509");answer03509.setAnswer_content("肝癌");answer03509.setAns_state(0);answer03509.setAns_yundong_fen(0);answer03509.setAns_shenjing_fen(0);answer03509.setAns_neifenmi_fen(0);answer03509.setAns_xunhuan_fen(0);answer03509.setAns_huxi_fen(0);answer03509.setAns_xiaohua_fen(0);answer03509.setAns_miniao_fen(0);answer03509.setAns_shengzhi_fen(0);answer03509.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03510 = new HealthAssessmentAnswer();
																answer03510.setAnswerId("03510");answer03510.setAnswer_content("以上皆无");answer03510.setAns_state(0);answer03510.setAns_yundong_fen(0);answer03510.setAns_shenjing_fen(0);answer03510.setAns_neifenmi_fen(0);answer03510.setAns_xunhuan_fen(0);answer03510.setAns_huxi_fen(0);answer03510.setAns_xiaohua_fen(0);answer03510.setAns_miniao_fen(0);answer03510.setAns_shengzhi_fen(0);answer03510.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer035 = new ArrayList<HealthAssessmentAnswer>();
														// The same ten adds, in the same order as question
														// 034, give each index the same option text in both
														// questions.
														answer035.add(answer03501);answer035.add(answer03502);answer035.add(answer03503);answer035.add(answer03504);answer035.add(answer03505);answer035.add(answer03506);answer035.add(answer03507);answer035.add(answer03508);answer035.add(answer03509);answer035.add(answer03510);
													   HealthAssessmentQuestion question035 = new HealthAssessmentQuestion();
													   // Question 035 is type "1".
													   question035.setQuesitionId("035");question035.setType("1");question035.setContent("35. 母亲是否患有或曾经患有以下疾病？");question035.setAnswers(answer035);question035.setQue_state(0);
													   
		 // 036
		HealthAssessmentAnswer answer03601 = new HealthAssessmentAnswer();
																// Question 036 is the third copy of the family
																// table. Its "肺癌" option is again all zero.
																answer03601.setAnswerId("03601");answer03601.setAnswer_content("肺癌");answer03601.setAns_state(0);answer03601.setAns_yundong_fen(0);answer03601.setAns_shenjing_fen(0);answer03601.setAns_neifenmi_fen(0);answer03601.setAns_xunhuan_fen(0);answer03601.setAns_huxi_fen(0);answer03601.setAns_xiaohua_fen(0);answer03601.setAns_miniao_fen(0);answer03601.setAns_shengzhi_fen(0);answer03601.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03602 = new HealthAssessmentAnswer();
																answer03602.setAnswerId("03602");answer03602.setAnswer_content("糖尿病");answer03602.setAns_state(0);answer03602.setAns_yundong_fen(0);answer03602.setAns_shenjing_fen(0);answer03602.setAns_neifenmi_fen(-2);answer03602.setAns_xunhuan_fen(0);answer03602.setAns_huxi_fen(0);answer03602.setAns_xiaohua_fen(0);answer03602.setAns_miniao_fen(0);answer03602.setAns_shengzhi_fen(0);answer03602.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03603 = new HealthAssessmentAnswer();
																answer03603.setAnswerId("03603");answer03603.setAnswer_content("高血压");answer03603.setAns_state(0);answer03603.setAns_yundong_fen(0);answer03603.setAns_shenjing_fen(0);answer03603.setAns_neifenmi_fen(0);answer03603.setAns_xunhuan_fen(-1);answer03603.setAns_huxi_fen(0);answer03603.setAns_xiaohua_fen(0);answer03603.setAns_miniao_fen(0);answer03603.setAns_shengzhi_fen(0);answer03603.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03604 = new HealthAssessmentAnswer();
																answer03604.setAnswerId("03604");answer03604.setAnswer_content("高血脂");answer03604.setAns_state(0);answer03604.setAns_yundong_fen(0);answer03604.setAns_shenjing_fen(0);answer03604.setAns_neifenmi_fen(0);answer03604.setAns_xunhuan_fen(-1);answer03604.setAns_huxi_fen(0);answer03604.setAns_xiaohua_fen(0);answer03604.setAns_miniao_fen(0);answer03604.setAns_shengzhi_fen(0);answer03604.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03605 = new HealthAssessmentAnswer();
																answer03605.setAnswerId("03605");answer03605.setAnswer_content("肥胖症");answer03605.setAns_state(0);answer03605.setAns_yundong_fen(0);answer03605.setAns_shenjing_fen(0);answer03605.setAns_neifenmi_fen(0);answer03605.setAns_xunhuan_fen(0);answer03605.setAns_huxi_fen(-1);answer03605.setAns_xiaohua_fen(0);answer03605.setAns_miniao_fen(0);answer03605.setAns_shengzhi_fen(0);answer03605.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03606 = new HealthAssessmentAnswer();
																answer03606.setAnswerId("03606");answer03606.setAnswer_content("冠心病/心肌梗塞");answer03606.setAns_state(0);answer03606.setAns_yundong_fen(0);answer03606.setAns_shenjing_fen(0);answer03606.setAns_neifenmi_fen(0);answer03606.setAns_xunhuan_fen(0);answer03606.setAns_huxi_fen(0);answer03606.setAns_xiaohua_fen(0);answer03606.setAns_miniao_fen(0);answer03606.setAns_shengzhi_fen(0);answer03606.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03607 = new HealthAssessmentAnswer();
																answer03607.setAnswerId("03607");answer03607.setAnswer_content("中风");answer03607.setAns_state(0);answer03607.setAns_yundong_fen(0);answer03607.setAns_shenjing_fen(0);answer03607.setAns_neifenmi_fen(0);answer03607.setAns_xunhuan_fen(0);answer03607.setAns_huxi_fen(0);answer03607.setAns_xiaohua_fen(0);answer03607.setAns_miniao_fen(0);answer03607.setAns_shengzhi_fen(0);answer03607.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03608 = new HealthAssessmentAnswer();
																answer03608.setAnswerId("03608");answer03608.setAnswer_content("胃癌");answer03608.setAns_state(0);answer03608.setAns_yundong_fen(0);answer03608.setAns_shenjing_fen(0);answer03608.setAns_neifenmi_fen(0);answer03608.setAns_xunhuan_fen(0);answer03608.setAns_huxi_fen(0);answer03608.setAns_xiaohua_fen(-1);answer03608.setAns_miniao_fen(0);answer03608.setAns_shengzhi_fen(0);answer03608.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03609 = new HealthAssessmentAnswer();
																answer03609.setAnswerId("03609");answer03609.setAnswer_content("肝癌");answer03609.setAns_state(0);answer03609.setAns_yundong_fen(0);answer03609.setAns_shenjing_fen(0);answer03609.setAns_neifenmi_fen(0);answer03609.setAns_xunhuan_fen(0);answer03609.setAns_huxi_fen(0);answer03609.setAns_xiaohua_fen(0);answer03609.setAns_miniao_fen(0);answer03609.setAns_shengzhi_fen(0);answer03609.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03610 = new HealthAssessmentAnswer();
																answer03610.setAnswerId("03610");answer03610.setAnswer_content("以上皆无");answer03610.setAns_state(0);answer03610.setAns_yundong_fen(0);answer03610.setAns_shenjing_fen(0);answer03610.setAns_neifenmi_fen(0);answer03610.setAns_xunhuan_fen(0);answer03610.setAns_huxi_fen(0);answer03610.setAns_xiaohua_fen(0);answer03610.setAns_miniao_fen(0);answer03610.setAns_shengzhi_fen(0);answer03610.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer036 = new ArrayList<HealthAssessmentAnswer>();
														// Ten adds, with index 9 the all-zero "03610".
														answer036.add(answer03601);answer036.add(answer03602);answer036.add(answer03603);answer036.add(answer03604);answer036.add(answer03605);answer036.add(answer03606);answer036.add(answer03607);answer036.add(answer03608);answer036.add(answer03609);answer036.add(answer03610);
													   HealthAssessmentQuestion question036 = new HealthAssessmentQuestion();
													   // Question 036 is type "1".
													   question036.setQuesitionId("036");question036.setType("1");question036.setContent("36. 兄弟姐妹是否患有或曾经患有以下疾病？");question036.setAnswers(answer036);question036.setQue_state(0);
													   
		 // 037
		HealthAssessmentAnswer answer03701 = new HealthAssessmentAnswer();
																// In question 037, "是" sets -5 on
																// setAns_neifenmi_fen alone, more than the -2 the
																// "糖尿病" option gives that field in each family
																// table.
																answer03701.setAnswerId("03701");answer03701.setAnswer_content("是");answer03701.setAns_state(0);answer03701.setAns_yundong_fen(0);answer03701.setAns_shenjing_fen(0);answer03701.setAns_neifenmi_fen(-5);answer03701.setAns_xunhuan_fen(0);answer03701.setAns_huxi_fen(0);answer03701.setAns_xiaohua_fen(0);answer03701.setAns_miniao_fen(0);answer03701.setAns_shengzhi_fen(0);answer03701.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03702 = new HealthAssessmentAnswer();
																answer03702.setAnswerId("03702");answer03702.setAnswer_content("否");answer03702.setAns_state(0);answer03702.setAns_yundong_fen(0);answer03702.setAns_shenjing_fen(0);answer03702.setAns_neifenmi_fen(0);answer03702.setAns_xunhuan_fen(0);answer03702.setAns_huxi_fen(0);answer03702.setAns_xiaohua_fen(0);answer03702.setAns_miniao_fen(0);answer03702.setAns_shengzhi_fen(0);answer03702.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer037 = new ArrayList<HealthAssessmentAnswer>();
														answer037.add(answer03701);answer037.add(answer03702);
													   HealthAssessmentQuestion question037 = new HealthAssessmentQuestion();
													   // Question 037 is type "0".
													   question037.setQuesitionId("037");question037.setType("0");question037.setContent("37. 是否患有糖尿病？");question037.setAnswers(answer037);question037.setQue_state(0);
													   
		 // 038
		HealthAssessmentAnswer answer03801 = new HealthAssessmentAnswer();
																// In question 038, "是" sets -5 on setAns_xunhuan_fen
																// alone, compared with -1 for "高血压" in each family
																// table.
																answer03801.setAnswerId("03801");answer03801.setAnswer_content("是");answer03801.setAns_state(0);answer03801.setAns_yundong_fen(0);answer03801.setAns_shenjing_fen(0);answer03801.setAns_neifenmi_fen(0);answer03801.setAns_xunhuan_fen(-5);answer03801.setAns_huxi_fen(0);answer03801.setAns_xiaohua_fen(0);answer03801.setAns_miniao_fen(0);answer03801.setAns_shengzhi_fen(0);answer03801.setAns_mianyi_fen(0);
		HealthAssessmentAnswer answer03802 = new HealthAssessmentAnswer();
																answer03802.setAnswerId("03802");answer03802.setAnswer_content("否");answer03802.setAns_state(0);answer03802.setAns_yundong_fen(0);answer03802.setAns_shenjing_fen(0);answer03802.setAns_neifenmi_fen(0);answer03802.setAns_xunhuan_fen(0);answer03802.setAns_huxi_fen(0);answer03802.setAns_xiaohua_fen(0);answer03802.setAns_miniao_fen(0);answer03802.setAns_shengzhi_fen(0);answer03802.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer038 = new ArrayList<HealthAssessmentAnswer>();
														answer038.add(answer03801);answer038.add(answer03802);
													   HealthAssessmentQuestion question038 = new HealthAssessmentQuestion();
													   // Question 038 is type "0".
													   question038.setQuesitionId("038");question038.setType("0");question038.setContent("38. 是否患有高血压？");question038.setAnswers(answer038);question038.setQue_state(0);
													   
		 // 039
		HealthAssessmentAnswer answer03901 = new HealthAssessmentAnswer();
																// Question 039's first three options set -2, -4 and
																// -5 in all nine fields, stepping down with list
																// position.
																answer03901.setAnswerId("03901");answer03901.setAnswer_content("出现不适就去看病");answer03901.setAns_state(0);answer03901.setAns_yundong_fen(-2);answer03901.setAns_shenjing_fen(-2);answer03901.setAns_neifenmi_fen(-2);answer03901.setAns_xunhuan_fen(-2);answer03901.setAns_huxi_fen(-2);answer03901.setAns_xiaohua_fen(-2);answer03901.setAns_miniao_fen(-2);answer03901.setAns_shengzhi_fen(-2);answer03901.setAns_mianyi_fen(-2);
		HealthAssessmentAnswer answer03902 = new HealthAssessmentAnswer();
																answer03902.setAnswerId("03902");answer03902.setAnswer_content("症状加重时去看病");answer03902.setAns_state(0);answer03902.setAns_yundong_fen(-4);answer03902.setAns_shenjing_fen(-4);answer03902.setAns_neifenmi_fen(-4);answer03902.setAns_xunhuan_fen(-4);answer03902.setAns_huxi_fen(-4);answer03902.setAns_xiaohua_fen(-4);answer03902.setAns_miniao_fen(-4);answer03902.setAns_shengzhi_fen(-4);answer03902.setAns_mianyi_fen(-4);
		HealthAssessmentAnswer answer03903 = new HealthAssessmentAnswer();
																answer03903.setAnswerId("03903");answer03903.setAnswer_content("能不看病就不看");answer03903.setAns_state(0);answer03903.setAns_yundong_fen(-5);answer03903.setAns_shenjing_fen(-5);answer03903.setAns_neifenmi_fen(-5);answer03903.setAns_xunhuan_fen(-5);answer03903.setAns_huxi_fen(-5);answer03903.setAns_xiaohua_fen(-5);answer03903.setAns_miniao_fen(-5);answer03903.setAns_shengzhi_fen(-5);answer03903.setAns_mianyi_fen(-5);
		HealthAssessmentAnswer answer03904 = new HealthAssessmentAnswer();
																// "从不看病" sets 0 in all nine fields.
																answer03904.setAnswerId("03904");answer03904.setAnswer_content("从不看病");answer03904.setAns_state(0);answer03904.setAns_yundong_fen(0);answer03904.setAns_shenjing_fen(0);answer03904.setAns_neifenmi_fen(0);answer03904.setAns_xunhuan_fen(0);answer03904.setAns_huxi_fen(0);answer03904.setAns_xiaohua_fen(0);answer03904.setAns_miniao_fen(0);answer03904.setAns_shengzhi_fen(0);answer03904.setAns_mianyi_fen(0);
		ArrayList<HealthAssessmentAnswer> answer039 = new ArrayList<HealthAssessmentAnswer>();
														answer039.add(answer03901);answer039.add(answer03902);answer039.add(answer03903);answer039.add(answer03904);
													   HealthAssessmentQuestion question039 = new HealthAssessmentQuestion();
													   // Question 039 is type "0" and is the last question
													   // built.
													   question039.setQuesitionId("039");question039.setType("0");question039.setContent("39. 您的就医习惯：");question039.setAnswers(answer039);question039.setQue_state(0);
													   
		// The page's question list is filled in numeric order, so index i holds the question whose
		// id is i+1 zero-padded to three digits. For example, index 33 is "034".
		ArrayList<HealthAssessmentQuestion> quesitions = new ArrayList<HealthAssessmentQuestion>();
									   // Thirty-nine adds, one per question, in id order. A
									   // question built above but left out of this line never
									   // reaches the page. Adding it twice would put the same
									   // object in two positions.
									   quesitions.add(question001);quesitions.add(question002);quesitions.add(question003);quesitions.add(question004);quesitions.add(question005);quesitions.add(question006);quesitions.add(question007);quesitions.add(question008);quesitions.add(question009);quesitions.add(question010);quesitions.add(question011);quesitions.add(question012);quesitions.add(question013);quesitions.add(question014);quesitions.add(question015);quesitions.add(question016);quesitions.add(question017);quesitions.add(question018);quesitions.add(question019);quesitions.add(question020);quesitions.add(question021);quesitions.add(question022);quesitions.add(question023);quesitions.add(question024);quesitions.add(question025);quesitions.add(question026);quesitions.add(question027);quesitions.add(question028);quesitions.add(question029);quesitions.add(question030);quesitions.add(question031);quesitions.add(question032);quesitions.add(question033);quesitions.add(question034);quesitions.add(question035);quesitions.add(question036);quesitions.add(question037);quesitions.add(question038);quesitions.add(question039);
										   // Sets page id "00001", status "0" and title "健康测试",
										   // and attaches the question list last, once it is
										   // complete. The closing brace ends the static block, so
										   // the page is fully built before initialisation
										   // finishes.
										   assessmentPage.setPageId("00001");assessmentPage.setStatus("0");assessmentPage.setTitle("健康测试");assessmentPage.setQuesitions(quesitions);}
	
	/**
	 * Returns the same shared instance on every call and never builds a copy. Because class
	 * initialisation is synchronised by the JVM, any thread that reaches this method sees the
	 * fully built page. Any change a caller makes to the page, its questions or its answers is
	 * seen by every later caller in the same class loader.
	 */
	public static HealthAssessmentPage getAssessmentPage(){
		return assessmentPage;
	}
	
}
