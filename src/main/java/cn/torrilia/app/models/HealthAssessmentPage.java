/*
 * One assessment page: id, status, title and its questions; @Data generates accessors.
 */
package cn.torrilia.app.models;

import java.util.ArrayList;

import lombok.Data;

@Data
public class HealthAssessmentPage {

    private String pageId;

    private String status;

    private String title;

    private ArrayList<HealthAssessmentQuestion> quesitions;
}
