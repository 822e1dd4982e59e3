/*
 * Drives the home screen's daily plan. On view creation it sends first-time users to onboarding or
 * returning users to the ads consent flow, starts the mobile ads manager under its locks, binds
 * the plan rows and the seven weekday circles, and decides whether a new day began since the
 * stored last visit. onStart then turns stored preference values into progress bars and check
 * icons: listening and breathing times in milliseconds, and "yes"/"no" flags. When isNewDay is set
 * it resets them, and it marks Sunday through today in the weekly row. The activity field, set in
 * onAttach, is read by nearly every method, so the view must be created only after attachment.
 * Premium-dependent views are refreshed in onStart, in onResume, and whenever the "account"
 * preference changes while the listener is registered between onStart and onStop.
 */
package home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import ads.AdLoader;

import animation.ProgressBarAnimation;

import app.atmosphere.ItemClickListener;
import app.home.DialogClickListener;
import app.home.DismissListener;
import app.home.MenuClickListener;
import app.home.ResultHandler;

import app.billing.PaywallFragment;

import client.AdsConfig;
import client.AdsInitRunnable;
import client.AdsService;
import client.InitListener;
import client.MobileAdsManager;
import client.RequestConfigParcel;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.ee;
import com.google.android.gms.internal.ads.lr;
import com.google.android.gms.internal.ads.uk;
import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.main.MainActivity;
import com.melvilor.moonie.ui.onboard.OnboardingActivity;

import analytics.Analytics;
import common.PlanItemBinding;

import compat.Dependencies;

import consent.DebugConfig;

import contracts.PermissionContract;
import contracts.ResultContract;

import popup.PopupDialog;

import init.OnInitListener;

import logging.AdsLog;

import request.RequestConfig;

import storage.Prefs;

import java.sql.Date;
import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final int NO_LEVEL = 0;
    public int selectedLevel = NO_LEVEL;

    public final ActivityResultLauncher onboardingLauncher;
    public final ActivityResultLauncher consentLauncher;
    public final ActivityResultLauncher notificationPermissionLauncher;
    public MainActivity activity;
    public TextView header;
    public RelativeLayout btnUnlockPremium, frequencyPremiumLabel;
    public RelativeLayout setRemindersLine, inviteFriendLine, soundCollectionsLine, guidedMeditationsLine, breathingPracticesLine, educationLine, physicalActivityLine;
    public ProgressBar soundCollectionsProgress, guidedMeditationsProgress, breathingPracticesProgress, educationProgress, physicalActivityProgress;
    public ImageView soundCollectionsCheckIcon, guidedMeditationsCheckIcon, breathingPracticesCheckIcon, educationCheckIcon, physicalActivityCheckIcon;
    /**
     * Both arrays are indexed by Calendar.DAY_OF_WEEK minus one, so index 0 is Sunday and index 6
     * is Saturday.
     */
    public RelativeLayout[] dayCircles;
    public ImageView[] dayChecks;

    /**
     * Set to true only in showUpdatesIfNeeded, when no earlier check in its chain applies and the
     * account type is 0.
     */
    public boolean freeUserFlag = false;
    /**
     * True when the stored last visit falls on a different day of the year than the current time;
     * onStart reads it for every progress row and then sets it back to false.
     */
    public boolean isNewDay;
    /**
     * Calendar.DAY_OF_WEEK captured in onStart, from 1 for Sunday to 7 for Saturday, and used both
     * as a preference key suffix and, minus one, as an array index.
     */
    public int dayOfWeek;

    /**
     * The launchers are registered in the constructor because AndroidX requires result launchers
     * to be registered before the fragment reaches the created state. Their handlers get the
     * integers 1, 2 and 3, while 0 goes to the consent request made in onCreateView.
     */
    public HomeFragment() {
        onboardingLauncher = registerForActivityResult(new ResultHandler(this, 1), new ResultContract());
        consentLauncher = registerForActivityResult(new ResultHandler(this, 2), new ResultContract());
        notificationPermissionLauncher = registerForActivityResult(new ResultHandler(this, 3), new PermissionContract(0));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_atmosphere_new, container, false);

        // 1. show onboarding or user content consent for personalized ads
        if (Prefs.getString(activity, "number_visits", "1").equals("1")) {
            // A missing visit count reads as "1", so only the first view creation reaches here,
            // and step 7 below then stores "2". The updates marker is written now, so a fresh
            // install does not get the update popup from showUpdatesIfNeeded.
            onboardingLauncher.a(new Intent(activity, OnboardingActivity.class));
            Prefs.putString(activity, "updates_notified", "1.2.23");
        } else {
            SharedPreferences sharedPrefs = activity.getSharedPreferences("visits", Context.MODE_PRIVATE);

            // Returning users who have not seen the consent flow get it through ResultHandler 0.
            // Once "consent_shown" is true, ad loading is allowed straight away and the update,
            // permission and social chain runs.
            if (!sharedPrefs.getBoolean("consent_shown", false)) {
                DebugConfig.requestConsent(activity, new ResultHandler(this, 0));
            } else {
                AdLoader.canLoad = true;
                showUpdatesIfNeeded();
            }
        }

        // 2. initialize mobile ads
        MainActivity context = activity;
        // The first synchronized block decides who initializes. A call arriving while
        // initialization runs only queues its listener, and the first call marks the manager as
        // initializing and takes the job. A call after completion reads the status and enables ads
        // at once.
        OnInitListener initListener = new OnInitListener();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        boolean startInit = false;
        synchronized (manager.lock) {
            if (manager.isInitializing) {
                manager.initListeners.add(initListener);
            } else if (!manager.isInitialized) {
                manager.isInitializing = true;
                manager.initListeners.add(initListener);
                startInit = true;
            } else {
                // already initialized: report completion right away
                manager.getInitStatus();
                AdLoader.adsEnabled = true;
            }
        }
        // Only the caller that claimed the job does the setup, outside the first lock, so later
        // calls only wait for the short state check before queuing their listener.
        if (startInit) {
            // A null activity means the fragment is not attached, and the exception stops before
            // any setting manager work begins.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (manager.settingManagerLock) {
                try {
                    // Each RemoteException during setup is logged instead of thrown, so a failure
                    // here still lets the code reach the initialization step below.
                    manager.loadSettingManager(context);
                    AdsService settingManager = manager.settingManager;
                    settingManager.setInitListener(new InitListener(manager));
                    manager.settingManager.setAdapterFactory(new uk());
                    RequestConfig requestConfig = manager.requestConfiguration;
                    // The request configuration parcel is sent only when at least one of the two
                    // tags differs from -1.
                    if (requestConfig.childDirectedTag != -1 || requestConfig.underAgeTag != -1) {
                        try {
                            manager.settingManager.setRequestConfiguration(new RequestConfigParcel(requestConfig));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                ee.a(context);
                // Two configuration checks, each paired with the same flag read from AdsConfig,
                // choose where AdsInitRunnable runs. If either passes, it is passed with mode 0 or
                // 1 to an execute call. When neither passes, the manager initializes directly on
                // the calling thread.
                if ((Boolean) df.a.l() && (Boolean) AdsConfig.instance.flags.getValue(ee.w9)) {
                    AdsLog.info("Initializing on bg thread");
                    lr.a.execute(new AdsInitRunnable(manager, context, 0));
                } else if ((Boolean) df.b.l() && (Boolean) AdsConfig.instance.flags.getValue(ee.w9)) {
                    lr.b.execute(new AdsInitRunnable(manager, context, 1));
                } else {
                    AdsLog.info("Initializing on calling thread");
                    manager.initialize(context);
                }
            }
        }

        // 3. bind views
        header = view.findViewById(R.id.header);

        RelativeLayout btnHelp = view.findViewById(R.id.btn_help);
        RelativeLayout btnSetReminderTime = view.findViewById(R.id.btn_reminders);
        btnUnlockPremium = view.findViewById(R.id.btn_unlock_premium);
        frequencyPremiumLabel = view.findViewById(R.id.frequency_premium_label);
        planBackground = view.findViewById(R.id.plan_background);
        planName = view.findViewById(R.id.plan_name);
        checkFrequencyLine = view.findViewById(R.id.check_frequency_line);
        ImageView checkFrequencyIllustration = view.findViewById(R.id.check_frequency_image);
        setRemindersLine = view.findViewById(R.id.set_reminders_line);
        ImageView notificationsIllustration = view.findViewById(R.id.set_reminders_image);
        inviteFriendLine = view.findViewById(R.id.invite_friend_line);
        ImageView inviteFriendIllustration = view.findViewById(R.id.invite_friend_image);
        soundCollectionsLine = view.findViewById(R.id.sound_collections_line);
        ImageView soundCollectionsIllustration = view.findViewById(R.id.sound_collections_image);
        soundCollectionsCheckIcon = view.findViewById(R.id.sound_collections_check_icon);
        soundCollectionsProgress = view.findViewById(R.id.sound_collections_progress);
        guidedMeditationsLine = view.findViewById(R.id.guided_meditations_line);
        ImageView guidedMeditationsIllustration = view.findViewById(R.id.guided_meditations_image);
        guidedMeditationsCheckIcon = view.findViewById(R.id.guided_meditations_check_icon);
        guidedMeditationsProgress = view.findViewById(R.id.guided_meditations_progress);
        educationLine = view.findViewById(R.id.education_line);
        ImageView educationIllustration = view.findViewById(R.id.education_image);
        educationCheckIcon = view.findViewById(R.id.education_check_icon);
        educationProgress = view.findViewById(R.id.education_progress);
        breathingPracticesLine = view.findViewById(R.id.breathing_practices_line);
        ImageView breathingPracticesIllustration = view.findViewById(R.id.breathing_practices_image);
        breathingPracticesCheckIcon = view.findViewById(R.id.breathing_practices_check_icon);
        breathingPracticesProgress = view.findViewById(R.id.breathing_practices_progress);
        physicalActivityLine = view.findViewById(R.id.physical_activity_line);
        ImageView physicalActivityIllustration = view.findViewById(R.id.physical_activity_image);
        physicalActivityCheckIcon = view.findViewById(R.id.physical_activity_check_icon);
        physicalActivityProgress = view.findViewById(R.id.physical_activity_progress);
        // The order follows DAY_OF_WEEK with Sunday first, which matches the index dayOfWeek - 1
        // used in onStart and the value i used for the circle listeners below.
        dayCircles = new RelativeLayout[]{view.findViewById(R.id.sunday_card_circle),view.findViewById(R.id.monday_card_circle),
                view.findViewById(R.id.tuesday_card_circle),view.findViewById(R.id.wednesday_card_circle),
                view.findViewById(R.id.thursday_card_circle),view.findViewById(R.id.friday_card_circle),
                view.findViewById(R.id.saturday_card_circle)};
        dayChecks = new ImageView[]{view.findViewById(R.id.sunday_card_check),view.findViewById(R.id.monday_card_check),
                view.findViewById(R.id.tuesday_card_check),view.findViewById(R.id.wednesday_card_check),
                view.findViewById(R.id.thursday_card_check),view.findViewById(R.id.friday_card_check),
                view.findViewById(R.id.saturday_card_check)};

        // 4. determine whether a new day started
        long lastVisitTimeLong = activity.getSharedPreferences("visits", Context.MODE_PRIVATE).getLong("last_visit_date", 0);
        Date lastVisitDate;

        // Without a stored visit time the last visit is taken as now, so the first run never
        // counts as a new day and the clearing loop below does not run.
        if (lastVisitTimeLong == 0) {
            lastVisitDate = new Date(Calendar.getInstance().getTime().getTime());
        } else {
            lastVisitDate = new Date(lastVisitTimeLong);
        }

        Calendar cLast = Calendar.getInstance();
        cLast.setTime(lastVisitDate);
        Calendar cNow = Calendar.getInstance();

        // isNewDay is computed when the view is created; the next onStart() resets the daily progress
        // and clears it, so the reset runs once for the day.
        isNewDay = (cLast.get(Calendar.DAY_OF_YEAR) != cNow.get(Calendar.DAY_OF_YEAR));
        // The day results of the weekdays since the last visit (all seven after a week or more)
        // are an earlier week's, so they are cleared.
        Calendar day = (Calendar) cNow.clone();
        // Example: last visit on a Wednesday (4), today a Friday (6). Pass 0 clears key suffix 6
        // and pass 1 clears 5; then the day matches the last visit and the loop stops, so
        // Wednesday's results stay. The cap of 7 stops it once every weekday has been cleared.
        for (int i = 0; isNewDay && i < 7 && (day.get(Calendar.YEAR) != cLast.get(Calendar.YEAR) || day.get(Calendar.DAY_OF_YEAR) != cLast.get(Calendar.DAY_OF_YEAR)); i++) {
            Prefs.putString(activity, "progress_day_" + day.get(Calendar.DAY_OF_WEEK), "no");
            Prefs.putInt(0, activity, "level_day_" + day.get(Calendar.DAY_OF_WEEK));
            day.add(Calendar.DAY_OF_YEAR, -1);
        }

        // store visit date and time
        Prefs.putLong(activity, "last_visit_date", Calendar.getInstance().getTime().getTime());

        // 5. load illustrations
        loadIllustration(R.drawable.illustration_check_frequency, checkFrequencyIllustration);
        loadIllustration(R.drawable.illustration_set_reminders, notificationsIllustration);
        loadIllustration(R.drawable.illustration_invite_friend, inviteFriendIllustration);
        loadIllustration(R.drawable.illustration_sounds, soundCollectionsIllustration);
        loadIllustration(R.drawable.illustration_meditations, guidedMeditationsIllustration);
        loadIllustration(R.drawable.illustration_breathing, breathingPracticesIllustration);
        loadIllustration(R.drawable.illustration_physical_activity, physicalActivityIllustration);
        loadIllustration(R.drawable.illustration_education, educationIllustration);

        // 6. set click listeners
        AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);
        // One AlphaAnimation is shared by every listener, and the twelve menu listeners each get a
        // distinct integer from 0 to 11.
        btnHelp.setOnClickListener(new MenuClickListener(this, buttonClick, 0));
        btnSetReminderTime.setOnClickListener(new MenuClickListener(this, buttonClick, 3));
        planBackground.setOnClickListener(new MenuClickListener(this, buttonClick, 4));
        btnUnlockPremium.setOnClickListener(new MenuClickListener(this, buttonClick, 5));
        checkFrequencyLine.setOnClickListener(new MenuClickListener(this, buttonClick, 6));
        setRemindersLine.setOnClickListener(new MenuClickListener(this, buttonClick, 7));
        inviteFriendLine.setOnClickListener(new MenuClickListener(this, buttonClick, 8));
        soundCollectionsLine.setOnClickListener(new MenuClickListener(this, buttonClick, 9));
        guidedMeditationsLine.setOnClickListener(new MenuClickListener(this, buttonClick, 10));
        educationLine.setOnClickListener(new MenuClickListener(this, buttonClick, 11));
        breathingPracticesLine.setOnClickListener(new MenuClickListener(this, buttonClick, 1));
        physicalActivityLine.setOnClickListener(new MenuClickListener(this, buttonClick, 2));
        // Circle i - 1 gets i, so each ItemClickListener receives the 1-based DAY_OF_WEEK value of
        // its own circle, with Sunday as 1.
        for (int i = 1; i < 8; i++) { dayCircles[i - 1].setOnClickListener(new ItemClickListener(this, buttonClick, i, 1)); }

        // 7. increase the number of visits
        int visits = Integer.parseInt(Prefs.getString(activity, "number_visits", "1")) + 1;
        Prefs.putString(activity, "number_visits", String.valueOf(visits));

        return view;
    }

    @Override
    public final void onStart() {
        // Setting mCalled directly stands in for calling super.onStart(); Fragment checks this
        // flag after the callback and throws if it is still false.
        mCalled = true;

        // 1. get the day of the week
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // 2. set plan title
        String username = Prefs.getString(activity, "name", "");
        // An empty stored name falls back to the generic plan title; otherwise the welcome text
        // and the name are joined with one space.
        if (username.equals("")) {
            header.setText(activity.getResources().getString(R.string.daily_plan));
        } else {
            header.setText(activity.getResources().getString(R.string.welcome) + " " + username);
        }

        // 3. set reminders
        String[] settings = { Prefs.getString(activity, "reminder_sounds", "no"),
                Prefs.getString(activity, "reminder_meditation", "no"),
                Prefs.getString(activity, "reminder_physical_activity", "no")
        };

        // The reminders row is shown only while none of the three reminder settings is "yes". Once
        // it is hidden, the invite row is made visible in its place.
        if (!(settings[0].equals("yes") || settings[1].equals("yes") || settings[2].equals("yes"))) {
            setRemindersLine.setVisibility(View.VISIBLE);
        } else {
            setRemindersLine.setVisibility(View.GONE);
        }

        if (setRemindersLine.getVisibility() == View.GONE) { inviteFriendLine.setVisibility(View.VISIBLE); }

        // 4. set physical activity status
        String physicalActivity = Prefs.getString(activity, "physical_activity", "no");
        // On a new day the stored flag is reset to "no" as well as the view, so later onStart
        // calls on the same day keep showing the row as not done.
        if (isNewDay) {
            physicalActivityCheckIcon.setVisibility(View.INVISIBLE);
            physicalActivityProgress.setProgress(0);
            Prefs.putString(activity, "physical_activity", "no");
        } else {
            if (physicalActivity.equals("no")) {
                physicalActivityCheckIcon.setVisibility(View.INVISIBLE);
                physicalActivityProgress.setProgress(0);
            } else { physicalActivityCheckIcon.setVisibility(View.VISIBLE); animateProgress(physicalActivityProgress, 100); }
        }

        // 5. update sound collections status
        String progressFinished = Prefs.getDayStatus(activity, dayOfWeek);
        SharedPreferences sharedPrefs = activity.getSharedPreferences("visits", Context.MODE_PRIVATE);
        // listening_time holds milliseconds; after the int cast, the two integer divisions leave
        // whole minutes. Example: 1,500,000 ms gives 1,500 seconds, which is 25 minutes.
        int minutesListened = (int) sharedPrefs.getLong("listening_time", 0) / 1000 / 60;
        if (isNewDay) {
            soundCollectionsProgress.setProgress(0);
            soundCollectionsCheckIcon.setVisibility(View.INVISIBLE);
            Prefs.putLong(activity, "listening_time", 0);
        } else {
            if (progressFinished.equals("yes")) {
                animateProgress(soundCollectionsProgress, 120);
                soundCollectionsCheckIcon.setVisibility(View.VISIBLE);
            } else {
                // Two progress units per minute, so 60 minutes reach 120 and 25 minutes animate to
                // 50. Reaching 60 also logs event 55 and writes "yes" under today's progress_day_
                // key.
                if (minutesListened < 60) {
                    animateProgress(soundCollectionsProgress, minutesListened * 2);
                    soundCollectionsCheckIcon.setVisibility(View.INVISIBLE);
                } else {
                    animateProgress(soundCollectionsProgress, 120);
                    soundCollectionsCheckIcon.setVisibility(View.VISIBLE);
                    Analytics.logEvent(activity, 55, new String[]{"Reached"}, new String[]{"Yes"});
                    Prefs.putString(activity, "progress_day_" + dayOfWeek, "yes");
                }
            }
        }

        // 6. update breathing practices status
        sharedPrefs = activity.getSharedPreferences("visits", Context.MODE_PRIVATE);
        // breathing_time uses the same millisecond-to-minute conversion. The goal is 5 minutes at
        // 20 units per minute, so the bar reaches 100 at the goal, and 3 minutes animate to 60.
        minutesListened = (int) sharedPrefs.getLong("breathing_time", 0) / 1000 / 60;
        if (isNewDay) {
            breathingPracticesProgress.setProgress(0);
            breathingPracticesCheckIcon.setVisibility(View.INVISIBLE);
            Prefs.putLong(activity, "breathing_time", 0);
        } else {
            if (minutesListened < 5) {
                animateProgress(breathingPracticesProgress, minutesListened * 20);
                breathingPracticesCheckIcon.setVisibility(View.INVISIBLE);
            } else {
                animateProgress(breathingPracticesProgress, 100);
                breathingPracticesCheckIcon.setVisibility(View.VISIBLE);
            }
        }

        // 7. set guided meditations status
        String meditationFinished = Prefs.getString(activity, "meditation_finished", "no");
        if (isNewDay) {
            guidedMeditationsCheckIcon.setVisibility(View.INVISIBLE);
            guidedMeditationsProgress.setProgress(0);
            Prefs.putString(activity, "meditation_finished", "no");
        } else {
            if (meditationFinished.equals("no")) {
                guidedMeditationsCheckIcon.setVisibility(View.INVISIBLE);
                guidedMeditationsProgress.setProgress(0);
            } else { guidedMeditationsCheckIcon.setVisibility(View.VISIBLE); animateProgress(guidedMeditationsProgress, 100); }
        }

        // 8. update educational resources status
        String educationFinished = Prefs.getString(activity, "education_finished", "no");
        if (isNewDay) {
            educationProgress.setProgress(0);
            educationCheckIcon.setVisibility(View.INVISIBLE);
            Prefs.putString(activity, "education_finished", "no");
        } else {
            if (educationFinished.equals("no")) {
                educationCheckIcon.setVisibility(View.INVISIBLE);
                educationProgress.setProgress(0);
            } else { educationCheckIcon.setVisibility(View.VISIBLE); animateProgress(educationProgress, 100); }
        }
        // The flag is cleared only after all five rows have read it. A later onStart on the same
        // view then shows stored progress instead of resetting again.
        isNewDay = false;

        // 9. update frequency info
        for (RelativeLayout day : dayCircles) { day.setBackground(activity.getResources().getDrawable(R.drawable.circle_dark, null)); }
        dayCircles[dayOfWeek - 1].setBackground(activity.getResources().getDrawable(R.drawable.circle_light_selected, null));
        String[] days = new String[7];
        boolean reachedToday = false;
        // daysLeft counts down from dayOfWeek, so the loop visits indices 0 to dayOfWeek - 1,
        // which is Sunday through today. Example: on a Wednesday (4), indices 0 to 3 get an icon
        // and the later days keep their current state. Any status other than "yes" shows the fail
        // icon, including today's until its goal is met.
        int index = 0, daysLeft = dayOfWeek;

        for (int i = 1; i < 8; i++) { days[i - 1] = Prefs.getDayStatus(activity, i); }

        while (!reachedToday) {
            if (days[index].equals("yes")) {
                dayChecks[index].setImageDrawable(activity.getResources().getDrawable(R.drawable.check_icon, null));
            } else {
                dayChecks[index].setImageDrawable(activity.getResources().getDrawable(R.drawable.fail_icon, null));
            }

            dayChecks[index].setVisibility(View.VISIBLE);
            index++;
            daysLeft--;
            if (daysLeft == 0) { reachedToday = true; }
        }

        // The premium views and the preference listener are refreshed here and again in onResume,
        // and the listener stays registered until onStop.
        updatePremiumState();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onResume() {
        // Satisfies the Fragment super-call check for onResume without running super.onResume().
        mCalled = true;
        updatePremiumState();
        Prefs.registerListener(activity, this);
    }

    @Override
    public final void onStop() {
        mCalled = true;
        // Listening stops here, so preference changes made while the fragment is stopped do not
        // reach updatePremiumState.
        Prefs.unregisterListener(activity, this);
    }

    /**
     * Animate Progress bar to new value
     * @param progressBar progress bar to animate
     * @param toProgress new value
     */
    public static void animateProgress(ProgressBar progressBar, int toProgress) {
        // Each call starts the bar from 0 rather than from its current value, so every onStart
        // replays the fill over 700 ms.
        Animation progressAnim = new ProgressBarAnimation(progressBar, 0, toProgress);
        progressAnim.setDuration(700);
        progressBar.startAnimation(progressAnim);
    }

    /**
     * Scale layout edges to accent layout
     * @param scaledLayout layout to scale
     * @param from initial scale value
     * @param to final scale value
     */
    public static void scaleLayout(RelativeLayout scaledLayout, float from, float to) {
        // The pivot at half the width and half the height scales the layout about its centre, and
        // fillAfter keeps the final scale once the 400 ms run ends.
        Animation scaleAnimation = new ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(400);
        scaledLayout.startAnimation(scaleAnimation);
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. When it is denied there,
        // the permission is handed to notificationPermissionLauncher, whose ResultHandler 3
        // receives the answer, and ads are not started here. In the other cases ads start in the
        // background directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (notificationPermissionStatus() == PackageManager.PERMISSION_DENIED) {
                notificationPermissionLauncher.a(Manifest.permission.POST_NOTIFICATIONS);
            } else {
                initAdsInBackground();
            }
        } else {
            initAdsInBackground();
        }
    }

    public final void showUpdatesIfNeeded() {
        // The checks run in order and only the first that applies acts. The update popup comes
        // first while the stored marker differs from "1.2.23", and the marker is stored right
        // after, so the popup appears once. Next comes the permission request while notifications
        // are denied, then the free-user flag for account type 0. Otherwise the social dialog is
        // offered if it was not suggested before.
        if (!Prefs.getString(activity, "updates_notified", "1.2.21").equals("1.2.23")) {
            new PlanItemBinding(activity).show(activity.findViewById(R.id.activity_layout), new DismissListener(1, this));
            Prefs.putString(activity, "updates_notified", "1.2.23");
        } else if (notificationPermissionStatus() == PackageManager.PERMISSION_DENIED) {
            requestNotificationPermission();
        } else if (Prefs.getAccountType(activity) == 0) {
            freeUserFlag = true;
        } else {
            // suggest the social pages once to users who are not on the free plan
            SharedPreferences sharedPrefs = activity.getSharedPreferences("visits", Context.MODE_PRIVATE);
            if (!sharedPrefs.getBoolean("inst_suggested", false)) {
                showSocialDialog();
            }
        }

        // Ads start here whenever notifications are not denied, whichever branch above ran; while
        // they are denied nothing starts at this point.
        if (notificationPermissionStatus() != PackageManager.PERMISSION_DENIED) {
            initAdsInBackground();
        }
    }

    public final void initAdsInBackground() {
        // A new single-thread executor is created for each call, and shutdown() lets the queued
        // task finish before the thread ends, so nothing has to be closed later.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> AdLoader.getInstance(activity).initAdsInBackground(activity));
        executor.shutdown();
    }

    public final int notificationPermissionStatus() {
        int permissionStatus;
        // Below API 33 there is no runtime notification permission, so the result counts as
        // granted; callers compare the result only with PERMISSION_DENIED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionStatus = Dependencies.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS);
        } else {
            permissionStatus = PackageManager.PERMISSION_GRANTED;
        }

        return permissionStatus;
    }

    public final void showSocialDialog() {
        PopupDialog bottomSheetDialog = new PopupDialog(activity);
        bottomSheetDialog.setContentView(R.layout.window_social);

        CardView card = bottomSheetDialog.findViewById(R.id.card_view);
        // The background, the buttons, showing the dialog, analytics event 58 and the
        // "inst_suggested" flag all depend on the card being found. If it is missing, nothing is
        // shown or recorded.
        if (card != null) {
            card.setBackground(activity.getResources().getDrawable(R.drawable.window_bottom_sheet, null));

            RelativeLayout btnInstagram = bottomSheetDialog.findViewById(R.id.btn_instagram);
            RelativeLayout btnFacebook = bottomSheetDialog.findViewById(R.id.btn_facebook);

            AlphaAnimation buttonClick = new AlphaAnimation(1F, 0.8F);

            // Both buttons share one click animation and the dialog, and each gets its own
            // integer, 1 or 2, so its listener can tell the two apart.
            if (btnInstagram != null) { btnInstagram.setOnClickListener(new DialogClickListener(this, buttonClick, bottomSheetDialog, 1)); }
            if (btnFacebook != null) { btnFacebook.setOnClickListener(new DialogClickListener(this, buttonClick, bottomSheetDialog, 2)); }

            bottomSheetDialog.show();

            Analytics.logEvent(activity, 58, new String[]{"Suggested"}, new String[]{"Yes"});
            Prefs.setFlag(activity, "inst_suggested");
        }
    }

    public final void showPremiumDialog() {
        // The paywall gets the hosting activity directly and no dismiss listener. It is shown
        // through the support fragment manager under the tag "6".
        PaywallFragment premium = new PaywallFragment();
        premium.activity = activity;
        premium.dismissListener = null;
        premium.show(activity.getSupportFragmentManager(), "6");
    }

    public final void loadIllustration(int resIllustration, ImageView imageHolder) {
        // Glide.with(activity) ties the image request to the activity's lifecycle, so pending
        // loads stop when that activity is destroyed.
        Glide.with(activity).load(resIllustration).into(imageHolder);
    }

    /**
     * These three views are bound in onCreateView and read by updatePremiumState, so that method
     * must not run before the view exists.
     */
    public TextView planName;
    public RelativeLayout planBackground;
    public RelativeLayout checkFrequencyLine;
    public final void updatePremiumState() {
        // Account type 0 gets the free layout: the unlock button and premium label are visible,
        // with the dark plan button and the "free" text. Any other value hides both and shows the
        // accent button with the premium text.
        if (Prefs.getAccountType(activity) == 0) {
            btnUnlockPremium.setVisibility(View.VISIBLE);
            frequencyPremiumLabel.setVisibility(View.VISIBLE);
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_dark, null));
            planName.setText(activity.getResources().getString(R.string.free));
        } else {
            btnUnlockPremium.setVisibility(View.GONE);
            frequencyPremiumLabel.setVisibility(View.GONE);
            planBackground.setBackground(activity.getResources().getDrawable(R.drawable.button_accent, null));
            planName.setText(activity.getResources().getString(R.string.premium));
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the "account" key refreshes the premium views. The key can be null when preferences
        // are cleared, hence the null check before comparing.
        if (key != null && key.equals("account")) {
            updatePremiumState();
        }

        Log.d("PREFERENCES", "changed");
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a MainActivity or the cast throws ClassCastException. The field is set
        // here, before onCreateView, which reads it at once.
        activity = (MainActivity) context;
    }
}
