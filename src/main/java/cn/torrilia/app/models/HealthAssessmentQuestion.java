/*
 * One assessment question with its type, text, answer list and an integer state defaulting to 0.
 */
package cn.torrilia.app.models;

import java.util.ArrayList;

import lombok.Data;

@Data
public class HealthAssessmentQuestion {

    private String quesitionId;

    private String type;

    private String content;

    private ArrayList<HealthAssessmentAnswer> answers;

    private int que_state;
}
