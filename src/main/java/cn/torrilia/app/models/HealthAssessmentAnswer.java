/*
 * Holds one answer in a question's answers list: its text, a state value and nine integer scores.
 */
package cn.torrilia.app.models;

import lombok.Data;

@Data
public class HealthAssessmentAnswer {

    private String answerId;

    private String answer_content;

    /**
     * Each int field, state and scores alike, is 0 until set.
     */
    private int ans_state;

    private int ans_yundong_fen;

    private int ans_shenjing_fen;

    private int ans_neifenmi_fen;

    private int ans_xunhuan_fen;

    private int ans_huxi_fen;

    private int ans_xiaohua_fen;

    private int ans_miniao_fen;

    private int ans_shengzhi_fen;

    private int ans_mianyi_fen;

}
