/*
 * Fills in the 39-question health questionnaire by tapping answer rows and submits it. It then
 * checks the score, texts, colours and radar values on the result screen, and what is saved in the
 * application's shared preferences. Questions and their tick states live in one static page object
 * from HealthAssessmentFactory, so freshPage() clears it before each test, and a second
 * questionnaire built in the same test sees the earlier ticks. A complete submission finishes the
 * questionnaire and starts the detail screen, which detailAfter() rebuilds from that intent.
 */
package cn.torrilia.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.torrilia.app.MyApplication;
import cn.torrilia.app.R;
import cn.torrilia.app.controls.RadarView;
import cn.torrilia.app.models.HealthAssessmentAnswer;
import cn.torrilia.app.models.HealthAssessmentQuestion;
import unnamed.HealthAssessmentFactory;

@RunWith(RobolectricTestRunner.class)
public class HealthAssessmentTest {

    /** Questions 13, 14, 18, 19, 21, 22, 23, 26, 34, 35, 36 are multiple choice. */
    static final int[] MULTI = {12, 13, 17, 18, 20, 21, 22, 25, 33, 34, 35};

    /**
     * The application's shared preferences, where a complete submission stores its answer list and
     * the done flag.
     */
    SharedPreferences prefs;

    @Before
    public void freshPage() {
        // the page is one static object: start every test from a new user's blank questionnaire
        for (HealthAssessmentQuestion q : HealthAssessmentFactory.getAssessmentPage().getQuesitions()) {
            // Both question and answer states are reset; otherwise a question answered in an
            // earlier test would count as answered and its ticks would reach the saved list.
            q.setQue_state(0);
            for (HealthAssessmentAnswer a : q.getAnswers()) a.setAns_state(0);
        }
        prefs = ((MyApplication) RuntimeEnvironment.getApplication()).sharedPreferences;
    }

    static ViewGroup row(HealthAssessmentActivity a, int question) {
        ViewGroup list = a.findViewById(R.id.health_assessment_list);
        // Each list child is one question and its answer rows sit in question_answer_layout, so
        // answer indexes are positions in that layout.
        return list.getChildAt(question).findViewById(R.id.question_answer_layout);
    }

    static void tap(HealthAssessmentActivity a, int question, int answer) {
        // Tapping a single-choice answer replaces the earlier pick; tapping a ticked
        // multiple-choice answer unticks it.
        row(a, question).getChildAt(answer).findViewById(R.id.answer_item_layout).performClick();
    }

    static int icon(HealthAssessmentActivity a, int question, int answer) {
        // getCreatedFromResId gives the drawable resource the icon came from, so the tick state is
        // read from which shape is shown.
        return shadowOf(row(a, question).getChildAt(answer).findViewById(R.id.answer_item_icon).getBackground())
                .getCreatedFromResId();
    }

    /** Taps answer (first or last) of every one of the 39 questions, then submit. */
    static void answerAll(HealthAssessmentActivity a, boolean last) {
        // Every question gets exactly one tap; a multiple-choice answer still ticked from an
        // earlier run would be unticked by it, which is why the restart test clears those first.
        for (int q = 0; q < 39; q++) tap(a, q, last ? row(a, q).getChildCount() - 1 : 0);
        a.findViewById(R.id.submit).performClick();
    }

    static String text(HealthAssessmentDetailActivity d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    HealthAssessmentDetailActivity detailAfter(HealthAssessmentActivity a) {
        // A complete submission finishes the questionnaire before the result screen is read.
        assertTrue(a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(HealthAssessmentDetailActivity.class.getName(), next.getComponent().getClassName());
        HealthAssessmentDetailActivity d = Robolectric.buildActivity(HealthAssessmentDetailActivity.class, next).setup().get();
        // idleFor advances the clock by 100 ms, so delayed posts on the result screen have run
        // before its values are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return d;
    }

    static void assertRadar(HealthAssessmentDetailActivity d, float... expected) throws Exception {
        // RadarView keeps its points in a private values list, read here by reflection; each point
        // is compared within 1e-5.
        Field values = RadarView.class.getDeclaredField("values");
        values.setAccessible(true);
        List<?> shown = (List<?>) values.get(d.findViewById(R.id.my_radar_view));
        assertEquals(expected.length, shown.size());
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], (Float) shown.get(i), 1e-5f);
    }

    @Test
    public void newUserAnswersEveryQuestionAndReadsScoresAndReport() throws Exception {
        HealthAssessmentActivity a = Robolectric.buildActivity(HealthAssessmentActivity.class).setup().get();
        answerAll(a, false);
        HealthAssessmentDetailActivity d = detailAfter(a);

        // first options: system penalties -13 -23 -24 -24 -22 -27 -17 -13 -17 over full marks
        // 70 80 90 80 80 100 75 75 75; mean ratio 0.75427 -> 75 (band 75-89, text shows 75.427+1)
        assertEquals("75分", text(d, R.id.point_text));
        assertEquals("您的健康状况良好，超过了76%的人", text(d, R.id.jkpfbfb_text));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(d, R.id.date_text));
        int green = d.getResources().getColor(R.color.health_assessment_point_green);
        // Only the band holding the score is coloured green: item 4 here, while item 5 is not.
        assertEquals(green, ((TextView) d.findViewById(R.id.bottom_item_4_text)).getCurrentTextColor());
        assertFalse(green == ((TextView) d.findViewById(R.id.bottom_item_5_text)).getCurrentTextColor());
        assertRadar(d, 0.81429f, 0.71250f, 0.73333f, 0.70000f, 0.72500f, 0.73000f, 0.77333f, 0.82667f, 0.77333f);
        // turned, the screen is made again and draws the same chart
        HealthAssessmentDetailActivity turned =
                Robolectric.buildActivity(HealthAssessmentDetailActivity.class, d.getIntent()).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertRadar(turned, 0.81429f, 0.71250f, 0.73333f, 0.70000f, 0.72500f, 0.73000f, 0.77333f, 0.82667f, 0.77333f);

        d.findViewById(R.id.restart_test).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife's debounce re-enable clicks
        assertTrue(d.isFinishing());
        // Restarting opens the questionnaire for a result rather than with a plain start.
        assertEquals(HealthAssessmentActivity.class.getName(),
                shadowOf(d).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void restartShowsTheLastAnswersAndScoresTheNewOnes() throws Exception {
        answerAll(Robolectric.buildActivity(HealthAssessmentActivity.class).setup().get(), false);

        HealthAssessmentActivity again = Robolectric.buildActivity(HealthAssessmentActivity.class).setup().get();
        // The new questionnaire shows the earlier picks: the first answers of question 1 and of
        // multiple-choice question 13 (index 12) are ticked.
        assertEquals(R.drawable.shape_health_radio_true, icon(again, 0, 0));
        assertEquals(R.drawable.health_multiselect_true, icon(again, 12, 0));
        for (int q : MULTI) tap(again, q, 0); // untick the earlier choice, then pick the last option
        answerAll(again, true);
        HealthAssessmentDetailActivity d = detailAfter(again);

        // last options: -29 in 运动, -31 in the other eight -> mean ratio 0.61431 -> 61 (band 60-74, 61.431-1)
        assertEquals("61分", text(d, R.id.point_text));
        // 61 falls in the 60-74 band, so the text changes to 一般 with a different percentage.
        assertEquals("您的健康状况一般，超过了60%的人", text(d, R.id.jkpfbfb_text));
        assertRadar(d, 0.58571f, 0.61250f, 0.65556f, 0.61250f, 0.61250f, 0.69000f, 0.58667f, 0.58667f, 0.58667f);
    }

    static List<String> savedIds(SharedPreferences prefs) throws Exception {
        // The saved list is a JSON array whose elements are themselves JSON strings holding an
        // object with an answerId; it defaults to an empty array when nothing is saved.
        JSONArray saved = new JSONArray(prefs.getString("HEALTH_ASSESSMENT_ANSWER_LIST", "[]"));
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < saved.length(); i++) ids.add(new org.json.JSONObject(saved.getString(i)).getString("answerId"));
        return ids;
    }

    @Test
    public void singleChoiceKeepsOneAnswerMultiChoiceKeepsEveryTickedOne() throws Exception {
        HealthAssessmentActivity a = Robolectric.buildActivity(HealthAssessmentActivity.class).setup().get();
        ViewGroup q13 = (ViewGroup) ((ViewGroup) a.findViewById(R.id.health_assessment_list)).getChildAt(12);
        assertEquals("*13. 是否患有或曾经患有以下胃病?（多选题）",
                ((TextView) q13.findViewById(R.id.question_title_text)).getText().toString());
        tap(a, 0, 1);
        tap(a, 0, 0); // 男 replaces 女
        tap(a, 12, 0);
        tap(a, 12, 1);
        tap(a, 12, 2);
        tap(a, 12, 1); // 胃溃疡 unticked again
        // The replaced single choice and the unticked multiple choice both show their unselected
        // shapes.
        assertEquals(R.drawable.shape_health_radio_false, icon(a, 0, 1));
        assertEquals(R.drawable.shape_health_multiselect_false, icon(a, 12, 1));
        // Question 13 (index 12) is left out because it already holds two ticks.
        for (int q = 1; q < 39; q++) if (q != 12) tap(a, q, 0);
        a.findViewById(R.id.submit).performClick();

        List<String> ids = savedIds(prefs);
        assertTrue(ids.contains("00101") && ids.contains("01301") && ids.contains("01303"));
        assertFalse(ids.contains("00102") || ids.contains("01302"));
        // 40 ids: 38 questions with one answer each, plus question 13 with both 01301 and 01303.
        assertEquals(39 + 1, ids.size());
        // 01303 (十二指肠溃疡, 消化 -5) adds to the first options' penalties: 消化 (100 - 27 - 5) / 100
        assertRadar(detailAfter(a), 0.81429f, 0.71250f, 0.73333f, 0.70000f, 0.72500f, 0.68000f, 0.77333f, 0.82667f, 0.77333f);
    }

    @Test
    public void unansweredQuestionIsNamedAndNothingIsSaved() {
        HealthAssessmentActivity a = Robolectric.buildActivity(HealthAssessmentActivity.class).setup().get();
        // Question 7 (index 6) is left out; the toast names it counting from one.
        for (int q = 0; q < 39; q++) if (q != 6) tap(a, q, 0);
        a.findViewById(R.id.submit).performClick();
        assertEquals("第7题没有答完", ShadowToast.getTextOfLatestToast());

        tap(a, 6, 0);
        tap(a, 12, 0); // unticking the only choice of a multiple-choice question leaves it unanswered
        a.findViewById(R.id.submit).performClick();
        assertEquals("第13题没有答完", ShadowToast.getTextOfLatestToast());
        // A refused submission keeps the screen open and writes neither the done flag nor the
        // answer list.
        assertFalse(a.isFinishing());
        assertFalse(prefs.getBoolean("IS_HEALTH_ASSESSMENT_DONE", false));
        assertFalse(prefs.contains("HEALTH_ASSESSMENT_ANSWER_LIST"));
    }
}
