/*
 * Connects the home fragment to its inflated layout: the constructor looks up each required view
 * by id, stores it in the fragment's fields, and attaches click listeners that forward to the
 * fragment's handler methods, while unbind undoes all of it. Every view that gets a click handler
 * is also kept in a field of this object, because unbind needs it to detach the listener even
 * where the fragment has no field for that view. The constructor must run on the UI thread after
 * the layout is inflated. unbind can succeed only once, and afterwards the fragment's view fields
 * are null.
 */
package cn.torrilia.app.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.torrilia.app.R;
import cn.torrilia.app.controls.NoScrollGridView;

import com.youth.banner.Banner;

import unnamed.RefreshLayoutView;

/**
 * Holds the bound fragment until unbind, plus one View per click-bound widget; those View fields
 * exist only so unbind can remove the listeners the constructor attached.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads this to decide whether bindings are still live, so a second
   * call finds it null and throws.
   */
  private HomeFragment target;

  private View viewCity;

  private View viewTopFourBtn1;

  private View viewTopFourBtn2;

  private View viewTopFourBtn3;

  private View viewTopFourBtn4;

  private View viewNotice;

  /**
   * From here on the views are bound to a method only, with no fragment field, so these fields are
   * the only references this binding keeps to them.
   */
  private View viewButtonPeople;

  private View viewMoreGuide;

  private View viewButtonMuseum;

  private View viewButtonScienceMuseum;

  private View viewButtonLibrary;

  private View viewButtonGrandTheatre;

  private View viewButtonHousingLoanCalculator;

  private View viewButtonPensionCalculator;

  private View viewButtonFinancingCalculator;

  private View viewButtonIncomeTaxCalculator;

  private View viewImgHeadlines;

  /**
   * Each findRequiredView call throws IllegalStateException, with the field or method description
   * in its message, if the id is absent from source; findRequiredViewAsType and castView also
   * throw when the view is not of the given class. So source must contain every id below, or
   * construction stops partway with some fields already set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance is
    // cast, stored and given its listener.
    View view;
    target.mHomeActionBar = Utils.findRequiredView(source, R.id.home_actionbar, "field 'mHomeActionBar'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.city, "field 'mCityButton' and method 'chooseCity'");
    target.mCityButton = Utils.castView(view, R.id.city, "field 'mCityButton'", Button.class);
    viewCity = view;
    // The anonymous listener captures target, so while it is attached the view keeps the fragment
    // reachable; unbind removes it. ButterKnife's DebouncingOnClickListener drops clicks, on this
    // or any other debounced view, that arrive before a runnable it posts to the clicked view has
    // run, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCity();
      }
    });
    target.mTemperatureTextView = Utils.findRequiredViewAsType(source, R.id.temperature, "field 'mTemperatureTextView'", TextView.class);
    target.mWeatherTextView = Utils.findRequiredViewAsType(source, R.id.weather, "field 'mWeatherTextView'", TextView.class);
    target.mWeatherIconImageView = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'mWeatherIconImageView'", ImageView.class);
    target.mPmTextView = Utils.findRequiredViewAsType(source, R.id.pm, "field 'mPmTextView'", TextView.class);
    target.mLunarTextView = Utils.findRequiredViewAsType(source, R.id.lunar, "field 'mLunarTextView'", TextView.class);
    target.mSolarTextView = Utils.findRequiredViewAsType(source, R.id.solar, "field 'mSolarTextView'", TextView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshView'", RefreshLayoutView.class);
    target.topFourBtnLayout = Utils.findRequiredViewAsType(source, R.id.top_four_btn_layout, "field 'topFourBtnLayout'", ConstraintLayout.class);
    // Headers and layouts that only need showing or hiding are fetched as plain View with no cast,
    // so any view type at these ids is accepted.
    target.mGuideHeader = Utils.findRequiredView(source, R.id.home_bszn_header, "field 'mGuideHeader'");
    target.mGuideLayout = Utils.findRequiredView(source, R.id.bszn_four_btn_layout, "field 'mGuideLayout'");
    target.mCultureHeader = Utils.findRequiredView(source, R.id.home_whsh_header, "field 'mCultureHeader'");
    target.mCultureLayout = Utils.findRequiredView(source, R.id.home_whsh_layout, "field 'mCultureLayout'");
    // The four top buttons follow the same order of find, cast, store and listen, and each one
    // goes to its own goto method on the fragment.
    view = Utils.findRequiredView(source, R.id.top_four_btn_1, "field 'mTopBtnOne' and method 'gotoTopFourBtnFirstPage'");
    target.mTopBtnOne = Utils.castView(view, R.id.top_four_btn_1, "field 'mTopBtnOne'", Button.class);
    viewTopFourBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTopFourBtnFirstPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_four_btn_2, "field 'mTopBtnTwo' and method 'gotoTopFourBtnSecondPage'");
    target.mTopBtnTwo = Utils.castView(view, R.id.top_four_btn_2, "field 'mTopBtnTwo'", Button.class);
    viewTopFourBtn2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTopFourBtnSecondPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_four_btn_3, "field 'mTopBtnThree' and method 'gotoTopFourBtnThirdPage'");
    target.mTopBtnThree = Utils.castView(view, R.id.top_four_btn_3, "field 'mTopBtnThree'", Button.class);
    viewTopFourBtn3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTopFourBtnThirdPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_four_btn_4, "field 'mTopBtnFour' and method 'gotoTopFourBtnFourthPage'");
    target.mTopBtnFour = Utils.castView(view, R.id.top_four_btn_4, "field 'mTopBtnFour'", Button.class);
    viewTopFourBtn4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoTopFourBtnFourthPage();
      }
    });
    target.mHomeHeadlinesView = Utils.findRequiredView(source, R.id.home_headlines, "field 'mHomeHeadlinesView'");
    target.mGovAffairGridView = Utils.findRequiredViewAsType(source, R.id.bszn_list_gridView, "field 'mGovAffairGridView'", NoScrollGridView.class);
    target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.ll_vf, "field 'mNoticeLayout'", LinearLayout.class);
    // The flipper itself receives the listener, so a click on it calls handleHeadlines rather than
    // a handler on the item being shown.
    view = Utils.findRequiredView(source, R.id.vf_notice, "field 'mNoticeFlipper' and method 'handleHeadlines'");
    target.mNoticeFlipper = Utils.castView(view, R.id.vf_notice, "field 'mNoticeFlipper'", ViewFlipper.class);
    viewNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleHeadlines();
      }
    });
    // The description names only a method because the fragment keeps no field for this view; it is
    // found only so a listener can be attached, and viewButtonPeople keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.button_people, "method 'gotoLoginPage'");
    viewButtonPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoLoginPage();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_bszn, "method 'gotoGuidePage'");
    viewMoreGuide = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoGuidePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_bwg, "method 'handleMuseum'");
    viewButtonMuseum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleMuseum();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_kjg, "method 'handleScienceMuseum'");
    viewButtonScienceMuseum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleScienceMuseum();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tsg, "method 'handleLibrary'");
    viewButtonLibrary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleLibrary();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_djy, "method 'handleGrandTheatre'");
    viewButtonGrandTheatre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleGrandTheatre();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_fdjsq, "method 'handleHousingLoanCalculator'");
    viewButtonHousingLoanCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleHousingLoanCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_yljsq, "method 'handlePensionCalculator'");
    viewButtonPensionCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handlePensionCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_tzsyjsq, "method 'handleFinancingCalculator'");
    viewButtonFinancingCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleFinancingCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_gsjsq, "method 'handleIncomeTaxCalculator'");
    viewButtonIncomeTaxCalculator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleIncomeTaxCalculator();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_headlines, "method 'handleTest'");
    viewImgHeadlines = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleTest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor set on the fragment, so the fragment no longer holds
    // the old view hierarchy.
    target.mHomeActionBar = null;
    target.mScrollView = null;
    target.mCityButton = null;
    target.mTemperatureTextView = null;
    target.mWeatherTextView = null;
    target.mWeatherIconImageView = null;
    target.mPmTextView = null;
    target.mLunarTextView = null;
    target.mSolarTextView = null;
    target.mBanner = null;
    target.refreshView = null;
    target.topFourBtnLayout = null;
    target.mGuideHeader = null;
    target.mGuideLayout = null;
    target.mCultureHeader = null;
    target.mCultureLayout = null;
    target.mTopBtnOne = null;
    target.mTopBtnTwo = null;
    target.mTopBtnThree = null;
    target.mTopBtnFour = null;
    target.mHomeHeadlinesView = null;
    target.mGovAffairGridView = null;
    target.mNoticeLayout = null;
    target.mNoticeFlipper = null;

    // Detaching each listener drops its captured reference to the fragment, and nulling the field
    // then releases the view from this binding. The fields are non-null here because a constructor
    // that returned normally set all of them.
    viewCity.setOnClickListener(null);
    viewCity = null;
    viewTopFourBtn1.setOnClickListener(null);
    viewTopFourBtn1 = null;
    viewTopFourBtn2.setOnClickListener(null);
    viewTopFourBtn2 = null;
    viewTopFourBtn3.setOnClickListener(null);
    viewTopFourBtn3 = null;
    viewTopFourBtn4.setOnClickListener(null);
    viewTopFourBtn4 = null;
    viewNotice.setOnClickListener(null);
    viewNotice = null;
    viewButtonPeople.setOnClickListener(null);
    viewButtonPeople = null;
    viewMoreGuide.setOnClickListener(null);
    viewMoreGuide = null;
    viewButtonMuseum.setOnClickListener(null);
    viewButtonMuseum = null;
    viewButtonScienceMuseum.setOnClickListener(null);
    viewButtonScienceMuseum = null;
    viewButtonLibrary.setOnClickListener(null);
    viewButtonLibrary = null;
    viewButtonGrandTheatre.setOnClickListener(null);
    viewButtonGrandTheatre = null;
    viewButtonHousingLoanCalculator.setOnClickListener(null);
    viewButtonHousingLoanCalculator = null;
    viewButtonPensionCalculator.setOnClickListener(null);
    viewButtonPensionCalculator = null;
    viewButtonFinancingCalculator.setOnClickListener(null);
    viewButtonFinancingCalculator = null;
    viewButtonIncomeTaxCalculator.setOnClickListener(null);
    viewButtonIncomeTaxCalculator = null;
    viewImgHeadlines.setOnClickListener(null);
    viewImgHeadlines = null;
  }
}
