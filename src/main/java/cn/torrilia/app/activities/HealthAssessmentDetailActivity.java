/*
 * Shows the result of a health questionnaire: it reads the saved answer list from preferences and
 * turns each answered item's points into nine per-dimension ratios and one overall score. It then
 * renders that score, a band message, a five-step band indicator and a two-tab pager. onCreate
 * drives everything in a fixed order, and calculateScores must finish before any display step
 * because the score fields are read afterwards. The first tab's fragment receives the nine ratios
 * through a Runnable posted on a Handler. Restarting opens the questionnaire and closes this
 * screen, and a child result code of 10199 is passed up before finishing.
 */
package cn.torrilia.app.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.torrilia.app.R;
import cn.torrilia.app.fragments.HealthDetailFirstFragment;
import cn.torrilia.app.fragments.HealthDetailSecondFragment;
import cn.torrilia.app.models.HealthAssessmentAnswer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.JsonArrayNode;
import unnamed.JsonTreeParser;
import unnamed.TaggedLogger;
import unnamed.UserSerializer;

public class HealthAssessmentDetailActivity extends BaseActivity {
    private TaggedLogger logger = new TaggedLogger(HealthAssessmentDetailActivity.class);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_health_assessment_detail;
    }

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.avater_image)
    CircleImageView mAvaterImage;

    @BindView(R.id.point_text)
    TextView mPointText;

    @BindView(R.id.jkpfbfb_text)
    TextView mJkpfbfbText;

    @BindView(R.id.date_text)
    TextView mDateText;

    @BindView(R.id.service_tabs)
    TabLayout tabLayout;

    @BindView(R.id.service_pager)
    ViewPager pager;

    @BindView(R.id.bottom_item_1_text)
    TextView bottom_item_1_text;

    @BindView(R.id.bottom_item_2_text)
    TextView bottom_item_2_text;

    @BindView(R.id.bottom_item_3_text)
    TextView bottom_item_3_text;

    @BindView(R.id.bottom_item_4_text)
    TextView bottom_item_4_text;

    @BindView(R.id.bottom_item_5_text)
    TextView bottom_item_5_text;

    @BindView(R.id.bottom_item_1_image)
    ImageView bottom_item_1_image;

    @BindView(R.id.bottom_item_2_image)
    ImageView bottom_item_2_image;

    @BindView(R.id.bottom_item_3_image)
    ImageView bottom_item_3_image;

    @BindView(R.id.bottom_item_4_image)
    ImageView bottom_item_4_image;

    @BindView(R.id.bottom_item_5_image)
    ImageView bottom_item_5_image;

    /**
     * Tab captions filled in onCreate; index i labels pager position i, so this array must follow
     * the order in which setupPager adds fragments.
     */
    private String tabTitles[];
    /**
     * Created by setupPager; the tab loop in onCreate reads its count, so setupPager has to run
     * before that loop.
     */
    HealthDetailPagerAdapter pagerAdapter;
    /**
     * Filled once in onCreate from preferences; calculateScores counts only the entries whose
     * ans_state is 1.
     */
    List<HealthAssessmentAnswer> answers = new ArrayList<>();

    /**
     * Running sums of the per-answer points; calculateScores later replaces each with a ratio
     * to its full mark.
     */
    BigDecimal scoreExercise = new BigDecimal("0");
    BigDecimal scoreMental = new BigDecimal("0");
    BigDecimal scoreEndocrine = new BigDecimal("0");
    BigDecimal scoreCirculation = new BigDecimal("0");
    BigDecimal scoreRespiration = new BigDecimal("0");
    BigDecimal scoreDigestion = new BigDecimal("0");
    BigDecimal scoreUrinary = new BigDecimal("0");
    BigDecimal scoreReproduction = new BigDecimal("0");
    BigDecimal scoreImmunity = new BigDecimal("0");
    /**
     * Mean of the nine ratios times 100, kept at five decimals; every display step first rounds it
     * half-up to a whole number. It stays 0 when calculateScores never runs.
     */
    BigDecimal totalScore = new BigDecimal("0");

    //满分
    String baseExercise = "70";
    /**
     * Full mark for each dimension, used as both the offset and the divisor in
     * calculateScores. A zero here would make that division throw.
     */
    String baseMental = "80";
    String baseEndocrine = "90";
    String baseCirculation = "80";
    String baseRespiration = "80";
    String baseDigestion = "100";
    String baseUrinary = "75";
    String baseReproduction = "75";
    String baseImmunity = "75";

    /**
     * The same instances are handed to the pager adapter and used by scoreUpdater, so the radar
     * update reaches the object the pager shows at position 0.
     */
    HealthDetailFirstFragment firstFragment = new HealthDetailFirstFragment();
    HealthDetailSecondFragment secondFragment = new HealthDetailSecondFragment();

    @Override
    protected void onCreate(@Nullable Bundle state) {
        // The pager shows the two fragment fields, so none is restored from the saved state.
        super.onCreate(null);
        logger.info("onCreate begin, state = %s", state);
        setSupportActionBar(mToolBar);
        // The title is cleared so the toolbar shows only the up arrow, which onOptionsItemSelected
        // maps to back.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(null);
        }
        // Stored as a JSON array whose elements are themselves JSON strings, each deserialized
        // separately into one answer object.
        String json = getPrefs().getString("HEALTH_ASSESSMENT_ANSWER_LIST", "");
        // An absent or empty preference skips parsing and scoring entirely.
        if (!StringUtils.isEmpty(json)) {
            JsonArrayNode jsonArray = new JsonTreeParser().parse(json).asArray();
            UserSerializer serializer = new UserSerializer();
            for (int i = 0; i < jsonArray.size(); i++) {
                HealthAssessmentAnswer healthAssessmentAnswer = serializer.deserialize(jsonArray.get(i).asString(),
                        HealthAssessmentAnswer.class);
                answers.add(healthAssessmentAnswer);
            }
            // calculateScores fills in every score used below, so it must run before
            // showPoints and the band checks. With no saved list it never runs and totalScore
            // stays 0, which falls into the lowest band.
            showLoading();
            calculateScores();
            hideLoadingDialog();
        }
        // The avatar does not depend on the scores and loads whether or not answers were found.
        loadAvatar();
        // Shows the whole-number score; for example, 82.50000 becomes 83 under HALF_UP.
        showPoints(totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).toString());

        // Each band picks its message from the rounded score but shows a value adjusted from the
        // unrounded one. Example: a total of 82.5 rounds to 83, lands in 75–89, and shows 82.5 + 1
        // = 83.5, rounded to 84.
        if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 90) {
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_1, totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).toString()));
        } else if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 75
                && totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() < 90) {
            String shownScore = totalScore.add(new BigDecimal("1")).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_2, shownScore));
        } else if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 60
                && totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() < 75) {
            // The 60–74 band shows one less; for example, 70.2 becomes 69.2 and is shown as 69.
            String shownScore = totalScore.subtract(new BigDecimal("1")).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_3, shownScore));
        } else if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 40
                && totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() < 60) {
            // The 40–59 band shows ten less; for example, 45.6 becomes 35.6 and is shown as 36.
            String shownScore = totalScore.subtract(new BigDecimal("10")).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_4, shownScore));
        } else if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 20
                && totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() < 40) {
            // The 20–39 band shows fifteen less and reuses the fifth message; for example, 30 is
            // shown as 15.
            String shownScore = totalScore.subtract(new BigDecimal("15")).setScale(0, BigDecimal.ROUND_HALF_UP).toString();
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_5, shownScore));
        } else if (totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() >= 0
                && totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue() < 20) {
            // Below 20 the same fifth message gets the fixed text "3" instead of a computed value.
            mJkpfbfbText.setText(getString(R.string.texttitle_jkpfbfb_5, "3"));
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Falls back to today's date in yyyy-MM-dd when no completion time was saved.
        String date = getPrefs().getString("HEALTH_ASSESSMENT_DONE_TIME", dateFormat.format(new Date()));
        mDateText.setText(date);

        // The titles must exist before the tab loop below reads tabTitles[i].
        tabTitles = new String[]{getString(R.string.texttitle_pfsm), getString(R.string.texttitle_zdjbls)};
        // The adapter has to be set before setupWithViewPager, which creates one tab per adapter
        // page.
        setupPager(pager);
        tabLayout.setupWithViewPager(pager);

        // Held as finals because the tab listener below keeps using them after onCreate returns.
        final ColorStateList selectedColor = getResources().getColorStateList(R.color.color_text_65);
        final ColorStateList unselectedColor = getResources().getColorStateList(R.color.color_text_45);
        final ColorStateList pointGreenColor = getResources().getColorStateList(R.color.health_assessment_point_green);
        // Exactly one of the five bottom items turns green, using the same 90/75/60/40 thresholds
        // as the message chain. Anything under 40, including the total of 0 when no answers were
        // saved, highlights item 1.
        float roundedScore = totalScore.setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
        if (roundedScore >= 90) {
            bottom_item_1_text.setTextColor(unselectedColor);
            bottom_item_2_text.setTextColor(unselectedColor);
            bottom_item_3_text.setTextColor(unselectedColor);
            bottom_item_4_text.setTextColor(unselectedColor);
            bottom_item_5_text.setTextColor(pointGreenColor);

            bottom_item_1_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_2_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_3_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_4_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_5_image.setBackgroundResource(R.color.health_assessment_point_green);
        } else if (roundedScore >= 75 && roundedScore < 90) {
            bottom_item_1_text.setTextColor(unselectedColor);
            bottom_item_2_text.setTextColor(unselectedColor);
            bottom_item_3_text.setTextColor(unselectedColor);
            bottom_item_4_text.setTextColor(pointGreenColor);
            bottom_item_5_text.setTextColor(unselectedColor);

            bottom_item_1_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_2_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_3_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_4_image.setBackgroundResource(R.color.health_assessment_point_green);
            bottom_item_5_image.setBackgroundResource(R.color.color_text_45);
        } else if (roundedScore >= 60 && roundedScore < 75) {
            bottom_item_1_text.setTextColor(unselectedColor);
            bottom_item_2_text.setTextColor(unselectedColor);
            bottom_item_3_text.setTextColor(pointGreenColor);
            bottom_item_4_text.setTextColor(unselectedColor);
            bottom_item_5_text.setTextColor(unselectedColor);

            bottom_item_1_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_2_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_3_image.setBackgroundResource(R.color.health_assessment_point_green);
            bottom_item_4_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_5_image.setBackgroundResource(R.color.color_text_45);
        } else if (roundedScore >= 40 && roundedScore < 60) {
            bottom_item_1_text.setTextColor(unselectedColor);
            bottom_item_2_text.setTextColor(pointGreenColor);
            bottom_item_3_text.setTextColor(unselectedColor);
            bottom_item_4_text.setTextColor(unselectedColor);
            bottom_item_5_text.setTextColor(unselectedColor);

            bottom_item_1_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_2_image.setBackgroundResource(R.color.health_assessment_point_green);
            bottom_item_3_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_4_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_5_image.setBackgroundResource(R.color.color_text_45);
        } else {
            bottom_item_1_text.setTextColor(pointGreenColor);
            bottom_item_2_text.setTextColor(unselectedColor);
            bottom_item_3_text.setTextColor(unselectedColor);
            bottom_item_4_text.setTextColor(unselectedColor);
            bottom_item_5_text.setTextColor(unselectedColor);

            bottom_item_1_image.setBackgroundResource(R.color.health_assessment_point_green);
            bottom_item_2_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_3_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_4_image.setBackgroundResource(R.color.color_text_45);
            bottom_item_5_image.setBackgroundResource(R.color.color_text_45);
        }
        // Gives each tab a custom view whose underline is visible only on tab 0, matching the
        // pager's first page. getTabAt depends on setupWithViewPager having already created the
        // tabs.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.health_assessment_tab_item);
            TextView titleView = tab.getCustomView().findViewById(R.id.tab_item_title);
            if (i == 0) {
                titleView.setTextColor(selectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.VISIBLE);
            } else {
                titleView.setTextColor(unselectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.GONE);
            }
            titleView.setText(tabTitles[i]);
        }
        // Keeps the custom title color and underline in step with selection, because the custom
        // views do not restyle themselves.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView titleView = tab.getCustomView().findViewById(R.id.tab_item_title);
                titleView.setTextColor(selectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.VISIBLE);
                // Taps move the pager here; swipes reach the tabs through setupWithViewPager.
                pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleView = tab.getCustomView().findViewById(R.id.tab_item_title);
                titleView.setTextColor(unselectedColor);
                tab.getCustomView().findViewById(R.id.tab_item_line).setVisibility(View.GONE);
            }

            // Reselecting needs no change because the tab already shows the selected style.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Posted rather than called directly, so the fragment update runs after onCreate returns.
        // With no saved answers, it passes the initial zero sums rather than ratios.
        handler.postDelayed(scoreUpdater, 100);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled here; every other item goes to the superclass.
        final int id = item.getItemId();
        if (id != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @OnClick(R.id.restart_test)
    void gorestart() {
        // onActivityResult tests only the result code, not request code 10099.
        Intent intent = new Intent(this, HealthAssessmentActivity.class);
        startActivityForResult(intent, 10099);
        // Finishing at once takes this screen off the back stack while the questionnaire opens.
        finish();
    }

    private void showPoints(String text) {
        // The span covers only the last character of the combined text, which is the end of the
        // appended unit string, at an absolute 36 px.
        text = text + getString(R.string.fen);
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(36), text.length() - 1, text.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mPointText.setText(spannable);
    }

    private void loadAvatar() {
        // The avatar file is read only while external storage is mounted; otherwise, or when the
        // saved path names no existing file, the default profile drawable is shown.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            String path = getPrefs().getString("ACCOUNT_AVATER_PATH", "");
            File file = new File(path);
            if (file.exists()) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                mAvaterImage.setImageBitmap(bitmap);
            } else {
                logger.error("avater", "no file");
                mAvaterImage.setImageResource(R.drawable.profile);
            }
        } else {
            logger.error("avater", "no SD card");
            mAvaterImage.setImageResource(R.drawable.profile);
        }
    }


    private void setupPager(ViewPager viewPager) {
        // The order of addFragment calls sets pager positions: firstFragment is 0 and
        // secondFragment is 1, matching tabTitles.
        pagerAdapter = new HealthDetailPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(firstFragment);
        pagerAdapter.addFragment(secondFragment);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * A pager adapter backed by a plain list; getItem returns the stored instance for a position
     * instead of creating a new one, and getCount is the list size.
     */
    class HealthDetailPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();

        HealthDetailPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Called only from setupPager, before the adapter is attached to the pager, so the count
         * the pager first reads already includes both fragments.
         */
        void addFragment(Fragment fragment) {
            fragments.add(fragment);
        }
    }

    /**
     * Tied to the looper of the thread that constructs the activity, so scoreUpdater runs on that
     * thread.
     */
    private final Handler handler = new Handler();
    private final Runnable scoreUpdater = new Runnable() {
        @Override
        public void run() {
            // Reads the score fields when it runs, so it sees whatever calculateScores left in
            // them: nine ratios, or the initial zeros.
            firstFragment.updateRadarData(scoreExercise, scoreMental, scoreEndocrine,
                    scoreCirculation, scoreRespiration, scoreDigestion, scoreUrinary, scoreReproduction, scoreImmunity);
        }
    };

    /**
     * Sums each dimension's points over answers with ans_state 1, then turns each sum into (full
     * mark + sum) / full mark at five decimals. For example, an exercise sum of -14 gives (70 -
     * 14) / 70 = 0.80000, and a sum of 0 gives 1.00000. It reuses the same fields for sums and
     * ratios, so it is meant to run once per onCreate.
     */
    public void calculateScores() {
        for (int i = 0; i < answers.size(); i++) {
            // Entries with any other state contribute nothing to any dimension.
            if (answers.get(i).getAns_state() == 1) {
                HealthAssessmentAnswer answer = answers.get(i);
                scoreExercise = scoreExercise.add(new BigDecimal(answer.getAns_yundong_fen() + ""));
                scoreMental = scoreMental.add(new BigDecimal(answer.getAns_shenjing_fen() + ""));
                scoreEndocrine = scoreEndocrine.add(new BigDecimal(answer.getAns_neifenmi_fen() + ""));
                scoreCirculation = scoreCirculation.add(new BigDecimal(answer.getAns_xunhuan_fen() + ""));
                scoreRespiration = scoreRespiration.add(new BigDecimal(answer.getAns_huxi_fen() + ""));
                scoreDigestion = scoreDigestion.add(new BigDecimal(answer.getAns_xiaohua_fen() + ""));
                scoreUrinary = scoreUrinary.add(new BigDecimal(answer.getAns_miniao_fen() + ""));
                scoreReproduction = scoreReproduction.add(new BigDecimal(answer.getAns_shengzhi_fen() + ""));
                scoreImmunity = scoreImmunity.add(new BigDecimal(answer.getAns_mianyi_fen() + ""));
            }
        }
        // Giving divide a scale and rounding mode keeps it from throwing on non-terminating
        // results such as 1/3. Example: a mental sum of -10 gives (80 - 10) / 80 = 0.87500.
        scoreExercise = new BigDecimal(baseExercise).add(scoreExercise)
                .divide(new BigDecimal(baseExercise), 5, BigDecimal.ROUND_HALF_UP);
        scoreMental = new BigDecimal(baseMental).add(scoreMental)
                .divide(new BigDecimal(baseMental), 5, BigDecimal.ROUND_HALF_UP);
        scoreEndocrine = new BigDecimal(baseEndocrine).add(scoreEndocrine)
                .divide(new BigDecimal(baseEndocrine), 5, BigDecimal.ROUND_HALF_UP);
        scoreCirculation = new BigDecimal(baseCirculation).add(scoreCirculation)
                .divide(new BigDecimal(baseCirculation), 5, BigDecimal.ROUND_HALF_UP);
        scoreRespiration = new BigDecimal(baseRespiration).add(scoreRespiration)
                .divide(new BigDecimal(baseRespiration), 5, BigDecimal.ROUND_HALF_UP);
        scoreDigestion = new BigDecimal(baseDigestion).add(scoreDigestion)
                .divide(new BigDecimal(baseDigestion), 5, BigDecimal.ROUND_HALF_UP);
        scoreUrinary = new BigDecimal(baseUrinary).add(scoreUrinary)
                .divide(new BigDecimal(baseUrinary), 5, BigDecimal.ROUND_HALF_UP);
        scoreReproduction = new BigDecimal(baseReproduction).add(scoreReproduction)
                .divide(new BigDecimal(baseReproduction), 5, BigDecimal.ROUND_HALF_UP);
        scoreImmunity = new BigDecimal(baseImmunity).add(scoreImmunity)
                .divide(new BigDecimal(baseImmunity), 5, BigDecimal.ROUND_HALF_UP);
        // The mean is rounded to five places before multiplying by 100, so sums of all zero give
        // nine ratios of 1, a mean of 1.00000 and a total of 100.
        totalScore = scoreExercise.add(scoreMental).add(scoreEndocrine).add(scoreCirculation)
                .add(scoreRespiration).add(scoreDigestion).add(scoreUrinary)
                .add(scoreReproduction).add(scoreImmunity).divide(new BigDecimal("9"), 5, BigDecimal
                        .ROUND_HALF_UP).multiply(new BigDecimal("100"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the result code is checked: 10199 is handed on to this activity's caller and the
        // screen closes, while any other result leaves it open.
        if (resultCode == 10199) {
            setResult(10199);
            finish();
        }
    }
}
