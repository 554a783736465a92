/*
 * Builds a health questionnaire screen from the page returned by HealthAssessmentFactory, with one
 * inflated question view per question and one clickable row per answer. The answer icons are kept
 * in answerViews, indexed by question and then by answer, so the answer listeners can redraw them.
 * Type "1" is handled as multiple choice and every other type as single choice. Clicks update each
 * answer's ans_state and each question's que_state, and the submit listener reads those flags. On
 * submit it stops at the first unanswered question; otherwise it stores the selected answers in
 * preferences and opens the detail screen.
 */
package cn.torrilia.app.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.torrilia.app.R;
import cn.torrilia.app.models.HealthAssessmentAnswer;
import cn.torrilia.app.models.HealthAssessmentPage;
import cn.torrilia.app.models.HealthAssessmentQuestion;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;

import unnamed.HealthAssessmentFactory;
import unnamed.JsonTreeParser;
import unnamed.TaggedLogger;
import unnamed.UserSerializer;

/**
 * 健康测评问卷
 */
public class HealthAssessmentActivity extends BaseActivity
{
    private LayoutInflater inflater;
    private HealthAssessmentPage page;
    private ArrayList<HealthAssessmentQuestion> questions;// 问题
    /**
     * Shared scratch list: loading leaves it holding the last question's answers, and submit
     * reassigns it for each question, so listeners keep their own reference instead of reading
     * this field.
     */
    private ArrayList<HealthAssessmentAnswer> answers;// 题目选项
    // 单选多选用的图片项
    private ArrayList<ArrayList<ImageView>> answerViews = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.submit)
    Button mSubmitBtn;
    @BindView(R.id.health_assessment_list)
    LinearLayout mMainLayout; // 问卷每一个问题填充至此LinearLayout中

    private TaggedLogger logger = new TaggedLogger(HealthAssessmentActivity.class);

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_health_assessment_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        logger.info("onCreate begin, state = %s", savedInstanceState);
        // Uses the toolbar as the action bar and shows the up arrow with no title; the up arrow is
        // handled in onOptionsItemSelected.
        setSupportActionBar(mToolBar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(null);
        }
        // The inflater must be set before loadQuestions, which inflates every question and answer
        // view with it.
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        page = HealthAssessmentFactory.getAssessmentPage();
        loadQuestions(page);
    }

    private void loadQuestions(HealthAssessmentPage page)
    {
        // The submit listener reads the questions field at click time, so attaching it before that
        // field is filled is harmless.
        mSubmitBtn.setOnClickListener(new SubmitClickListener(page));
        questions = page.getQuesitions();
        for (int i = 0; i < questions.size(); i++) {
            // 实例化问题布局
            View questionLayout = inflater.inflate(R.layout.health_assessment_question_item, null);
            TextView questionTitle = questionLayout.findViewById(R.id.question_title_text);
            LinearLayout answerList = questionLayout.findViewById(R.id.question_answer_layout);
            // 设置标题信息
            if (questions.get(i).getType().equals("1")) {
                setQuestionTitle(questionTitle, questions.get(i).getContent(), 1);
            } else {
                setQuestionTitle(questionTitle, questions.get(i).getContent(), 0);
            }
            // 填充答案
            answers = questions.get(i).getAnswers();
            // 记录答案图片
            ArrayList<ImageView> answerIcons = new ArrayList<>();
            for (int j = 0; j < answers.size(); j++) {
                // 实例化答案布局
                View answerLayout = inflater.inflate(R.layout.health_assessment_answer_item, null);
                TextView answerText = answerLayout.findViewById(R.id.answer_item_text);
                ImageView answerIcon = answerLayout.findViewById(R.id.answer_item_icon);
                View line = answerLayout.findViewById(R.id.divide_line);
                // Hides the divider on the last answer so the list has no line under its final
                // option.
                if (j == answers.size() - 1) {
                    line.setVisibility(View.GONE);
                }
                if (questions.get(i).getType().equals("1")) {
                    // The starting icon follows any ans_state already set on the model, so
                    // preselected answers show as selected.
                    answerIcon.setBackgroundResource(answers.get(j).getAns_state() == 1 ? R.drawable.health_multiselect_true : R.drawable.shape_health_multiselect_false);
                } else {
                    answerIcon.setBackgroundResource(answers.get(j).getAns_state() == 1 ? R.drawable.shape_health_radio_true : R.drawable.shape_health_radio_false);
                }
                logger.error("---", "------" + answerIcon);
                answerIcons.add(answerIcon);
                answerText.setText(answers.get(j).getAnswer_content());
                // The listener captures this question's list, not the answers field, which is
                // reassigned on the next iteration.
                AnswerClickListener listener = new AnswerClickListener(i, j, answers, answerText);
                LinearLayout answerItem = answerLayout.findViewById(R.id.answer_item_layout);
                answerItem.setOnClickListener(listener);
                // 把答案layout添加进问题answers中
                answerList.addView(answerLayout);
            }
            // Added in question order, so answerViews.get(i) lines up with questions.get(i).
            answerViews.add(answerIcons);
            // 把问题layout添加进主layout中
            mMainLayout.addView(questionLayout);
        }
    }

    /**
     * When multiChoice is 1, the multiple-choice suffix is appended. A red, bold, 40px asterisk
     * always sits at index 0, so the span range 0..1 never goes past the text.
     */
    private void setQuestionTitle(TextView questionText, String text, int multiChoice)
    {
        String title = "";
        if (multiChoice == 1) {
            title = getString(R.string.title_text_dxt);
            title = "*" + text + title;
        } else {
            title = "*" + text;
        }
        // Example: text "Age" with multiChoice 0 gives "*Age", and the three spans cover only the
        // "*".
        Spannable spanText = new SpannableString(title);
        spanText.setSpan(new AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        questionText.setText(spanText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        // Only result code 10199 is passed back to this screen's caller before it closes; any
        // other result is ignored.
        if (resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts the same as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 提交答案监听事件
     */
    class SubmitClickListener implements View.OnClickListener
    {

        private HealthAssessmentPage page;

        public SubmitClickListener(HealthAssessmentPage page)
        {
            this.page = page;
        }

        @Override
        public void onClick(View v)
        {
            JSONArray answerArray = new JSONArray();
            boolean isDone = true;
            // Visits questions in order and breaks at the first one whose que_state is 0, so only
            // one toast appears.
            for (int i = 0; i < questions.size(); i++) {
                answers = questions.get(i).getAnswers();
                if (questions.get(i).getQue_state() == 0) {
                    isDone = false;
                    // The toast uses a 1-based number, so index 2 is shown as "3".
                    Toast.makeText(getApplicationContext(), getString(R.string.title_text_mydw, i + 1 + ""), Toast.LENGTH_LONG)
                            .show();
                    break;
                }
                UserSerializer serializer = new UserSerializer();
                for (int j = 0; j < answers.size(); j++) {
                    // Only selected answers are serialized. Each entry is added as a JSON string
                    // produced by toString, so the array holds strings rather than nested objects.
                    if (answers.get(j).getAns_state() == 1) {
                        answerArray.put(new JsonTreeParser().parse(serializer.serialize(answers.get(j))).asObject().toString());
                    }
                }
            }
            // Nothing is saved or opened when a question is unanswered or nothing was collected,
            // for example when the page has no questions.
            if (!isDone || answerArray.length() <= 0) {
                return;
            }
            logger.error("af", answerArray.toString());
            // Saves a completion flag, the date as yyyy-MM-dd, and the answer array. commit writes
            // the changes synchronously before the next screen opens.
            getPrefsEditor().putBoolean("IS_HEALTH_ASSESSMENT_DONE", true);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            getPrefsEditor().putString("HEALTH_ASSESSMENT_DONE_TIME", df.format(new Date()));
            getPrefsEditor().putString("HEALTH_ASSESSMENT_ANSWER_LIST", answerArray.toString());
            getPrefsEditor().commit();
            Intent intent = new Intent(HealthAssessmentActivity.this, HealthAssessmentDetailActivity.class);
            // Opens the detail screen and closes this one, so back navigation does not return to
            // the questionnaire.
            startActivityForResult(intent, 10001);
            finish();
        }
    }

    /**
     * 点击选择答案监听事件
     */
    class AnswerClickListener implements View.OnClickListener
    {
        /**
         * The answer list of this listener's own question, fixed when the listener is built.
         */
        private ArrayList<HealthAssessmentAnswer> answers;
        private TextView contentView;
        private int questionIndex;
        private int answerIndex;

        /**
         * 构造方法传入参数
         *
         * @param i          问题的索引
         * @param j          答案的索引
         * @param answers    该问题的答案列表
         * @param contentTxt 答案文本控件
         */
        public AnswerClickListener(int i, int j, ArrayList<HealthAssessmentAnswer> answers, TextView contentTxt)
        {
            this.questionIndex = i;
            this.answerIndex = j;
            this.answers = answers;
            this.contentView = contentTxt;
        }

        @Override
        public void onClick(View v)
        {
            // For multiple choice, a click toggles only the clicked answer and then updates the
            // question's answered flag.
            if (questions.get(questionIndex).getType().equals("1")) {// 多选题
                if (answers.get(answerIndex).getAns_state() == 0) {// 若未被选中
                    answerViews.get(questionIndex).get(answerIndex).setBackgroundResource(R.drawable.health_multiselect_true);
                    answers.get(answerIndex).setAns_state(1);
                    questions.get(questionIndex).setQue_state(1);
                } else { // 若已被选中
                    answerViews.get(questionIndex).get(answerIndex).setBackgroundResource(R.drawable.shape_health_multiselect_false);
                    answers.get(answerIndex).setAns_state(0);
                    // After a deselect, scans every answer of the question. For example, with two
                    // selected and one cleared, anySelected stays true and que_state stays 1.
                    boolean anySelected = false;
                    for (int j = 0; j < answers.size(); j++) {
                        if (answers.get(j).getAns_state() == 1) {
                            anySelected = true;
                        }
                    }
                    if (anySelected) {
                        questions.get(questionIndex).setQue_state(1);
                    } else {
                        questions.get(questionIndex).setQue_state(0);
                    }
                }
            } else {
                // For single choice, every answer of the question is cleared and redrawn, then
                // only the clicked one is set. Clicking an already chosen option leaves it chosen.
                for (int i = 0; i < answers.size(); i++) {
                    answers.get(i).setAns_state(0);
                    answerViews.get(questionIndex).get(i).setBackgroundResource(R.drawable.shape_health_radio_false);
                }
                answerViews.get(questionIndex).get(answerIndex).setBackgroundResource(R.drawable.shape_health_radio_true);
                answers.get(answerIndex).setAns_state(1);
                questions.get(questionIndex).setQue_state(1);
            }
        }
    }
}
