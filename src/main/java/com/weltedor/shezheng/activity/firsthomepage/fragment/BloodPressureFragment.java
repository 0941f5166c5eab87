package com.weltedor.shezheng.activity.firsthomepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A page of the home screen's function tabs (NewFirstHomePageFragment): the home page child,
 * made for the tab at the given position.
 */
public class BloodPressureFragment extends ChildHomePageFragment {

    // Views of the fuller home page layout that BloodPressureFragment_ViewBinding binds besides the child page's own.
    Banner bannerOtherPerfect;
    Button btnAddIcon;
    Button btnCloseIcon;
    Button btnContinueChallenge;
    Button btnHousekeeper;
    Button btnMeasureAgain;
    Button btnPaiPai;
    Button btnSeeMore;
    CardView cardView;
    ImageView ivBloodHigh;
    ImageView ivBloodLow;
    ImageView ivBloodManager;
    ImageView ivBloodNormal;
    ImageView ivKnowledge;
    ImageView ivWarning;
    ImageView ivWeather;
    ImageView ivWeekSport;
    ImageView ivWeekSteps;
    LinearLayout llRelatedProducts;
    LinearLayout llTopPerfectOtherBg;
    RelativeLayout rlChallengeMore;
    RelativeLayout rlFirstAllLayout;
    RelativeLayout rlOtherAllLayout;
    RelativeLayout rlOtherHealthMore;
    RelativeLayout rlSuspensionLayout;
    RelativeLayout rlTodaySportDetails;
    RecyclerView rvOtherList;
    SmartRefreshLayout srlAllFhz;
    TextView tvBloodCompany;
    TextView tvBloodName;
    TextView tvBloodValue;
    TextView tvHealthDay;
    TextView tvHealthDayBefore;
    TextView tvKnowledge;
    TextView tvMeasureDescribe;
    TextView tvMeasureName;
    TextView tvOtherSportTime;
    TextView tvOtherThemeContext;
    TextView tvProposalValue;
    TextView tvTaskDescribe;
    TextView tvTodayOtherStepsValue;
    TextView tvTodayStepsName;
    TextView tvTodayStepsTime;

    /**
     * The page for tab position index ("0" is the inserted home entry).
     */
    public static BloodPressureFragment getiniturl(String index) {
        BloodPressureFragment fragment = new BloodPressureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }
}
