/*
 * Lists reminders and lets the user add one. onCreate ties the close button, the add button and
 * list-item taps to listeners that share one fade animation. It starts one BackgroundTask on its
 * own thread with a main-looper handler, logs an analytics event, and on Android 13 and later
 * requests the notification permission when it is denied. showAddReminderDialog builds a dialog
 * with a 24-hour time picker, seven day toggles and three activity icons, and it resets
 * selectedDays and selectedIndex before showing it.
 */
package com.melvilor.moonie.ui.reminders;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.atmosphere.ItemClickListener;
import app.home.CancelClickListener;
import androidx.appcompat.app.AppCompatActivity;
import app.support2.AppServiceHelper;
import app.ui.library.BackgroundTask;
import app.ui.reminders.DayToggleClickListener;
import app.ui.reminders.ReminderActionClickListener;
import app.ui.reminders.ReminderItemCallbacks;

import atmospheres.CardAdapter;

import callbacks.ActionCallback;

import com.melvilor.moonie.R;

import compat.Dependencies;

import contracts.PermissionContract;

import recycler.RecyclerHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.Analytics;

import reminders.SwitchClickListener;

import popup.PopupDialog;

// Activity for managing reminders
public class RemindersActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;

    // Launcher for the notification permission request
    public final ActivityResultLauncher permissionLauncher;

    public ArrayList reminderList;
    public CardAdapter adapter;
    public AppServiceHelper helper;
    /**
     * Replaced with a new empty set each time the add dialog opens.
     */
    public HashSet selectedDays;
    /**
     * Reset to 0 each time the add dialog opens.
     */
    public int selectedIndex;
    public RecyclerView recyclerView;
    public RelativeLayout noRemindersLayout;

    public RemindersActivity() {
        // The permission result goes to this ActionCallback. Registering in the constructor makes
        // the launcher ready before onCreate launches it.
        permissionLauncher = registerForResult(new ActionCallback(6, this), new PermissionContract(0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminders);

        // Initialize helper and views
        helper = new AppServiceHelper(this, 6);
        // None of these lookups is checked for null, so a layout without these IDs makes the
        // setOnClickListener and setLayoutManager calls below throw.
        RelativeLayout btnClose = (RelativeLayout) findViewById(R.id.btn_close);
        RelativeLayout btnAdd = (RelativeLayout) findViewById(R.id.btn_add);
        recyclerView = (RecyclerView) findViewById(R.id.reminders_recycler_view);
        noRemindersLayout = (RelativeLayout) findViewById(R.id.no_reminders_layout);

        // Set layout manager and animation
        LinearLayoutManager linearLayout = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(linearLayout);
        // One fade, from full to 80% opacity, is shared by the close, add and list-item listeners.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.8f);

        // Set click listeners
        btnClose.setOnClickListener(new ReminderActionClickListener(this, alphaAnimation, 0));
        btnAdd.setOnClickListener(new ReminderActionClickListener(this, alphaAnimation, 1));
        // Click and long-click each get their own ReminderItemCallbacks instance through the
        // helper attached to the list.
        RecyclerHelper.attach(recyclerView).itemClickListener = new ReminderItemCallbacks(this, alphaAnimation);
        RecyclerHelper.attach(recyclerView).itemLongClickListener = new ReminderItemCallbacks(this, alphaAnimation);

        // Run the background task with a main-thread handler
        ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
        // The main-looper handler is passed so work finished on the single background thread can
        // be posted back to the UI thread. Each onCreate creates a new executor, which ends
        // its thread after the task.
        Handler handler = new Handler(Looper.getMainLooper());
        backgroundExecutor.execute(new BackgroundTask(this, 4, handler));
        backgroundExecutor.shutdown();

        // Log analytics
        Analytics.logEvent(this, 30, new String[]{"Started"}, new String[]{"Yes"});

        // Request notification permission if needed
        int sdkVersion = Build.VERSION.SDK_INT;
        int value = 0;
        int permissionState = 0;
        // Below Android 13, permissionState stays 0 and no request is made. From 13 it takes the
        // check result, and only -1 (PackageManager.PERMISSION_DENIED) launches the request, for
        // example on a first run on Android 14 before the user has granted it.
        if (sdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            value = sdkVersion >= Build.VERSION_CODES.TIRAMISU ? Dependencies.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS")
                    : 0;
            permissionState = value;
        }
        value = -1;
        if (permissionState == value) {
            permissionLauncher.a("android.permission.POST_NOTIFICATIONS");
        }
    }

    // Show dialog for adding a new reminder
    public final void showAddReminderDialog() {
        // Create the dialog
        PopupDialog dialog = new PopupDialog(this);
        // The dialog's views all come from window_reminders, so every lookup below goes through
        // the dialog rather than the activity.
        dialog.setContentView(R.layout.window_reminders);

        // Setup dialog UI elements
        CardView cardView = (CardView) dialog.findViewById(R.id.card_view);
        // Without card_view nothing is wired, the selection fields are not reset and the dialog is
        // never shown.
        if (cardView != null) {
            cardView.setBackground(getResources().getDrawable(R.drawable.window_bottom_sheet, null));

            RelativeLayout cancelButton = (RelativeLayout) dialog.findViewById(R.id.btn_cancel);
            RelativeLayout okButton = (RelativeLayout) dialog.findViewById(R.id.btn_done);
            TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.time_picker);

            // Setup time picker and animation
            if (timePicker != null) {
                timePicker.setIs24HourView(Boolean.valueOf(true));
                AlphaAnimation animation = new AlphaAnimation(1.0f, 0.8f);

                // Set click listeners
                if (okButton != null) {
                    okButton.setOnClickListener(new SwitchClickListener(this, animation, timePicker, dialog, 2));
                }
                if (cancelButton != null) {
                    cancelButton.setOnClickListener(new CancelClickListener(animation, dialog, 2));
                }
            }

            // Map view IDs to circle layouts for 'Sunday' - 'Saturday'
            ArrayList circleViews = new ArrayList();
            // The list order gives each day its index, from 0 for Sunday to 6 for Saturday. A
            // missing view is still added as null, so later days keep their numbers.
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.sunday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.monday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.tuesday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.wednesday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.thursday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.friday_card_circle));
            circleViews.add((RelativeLayout) dialog.findViewById(R.id.saturday_card_circle));

            // Set click listener for each day toggle
            for (int i = 0; i < circleViews.size(); i++) {
                RelativeLayout circleLayout = (RelativeLayout) circleViews.get(i);
                if (circleLayout != null) {
                    // Null entries are skipped, but the loop index still advances, so each
                    // listener gets the day number of its slot.
                    circleLayout.setOnClickListener(new DayToggleClickListener(this, i));
                }
            }

            // Map the sounds, meditate and sport icon circle layouts
            ArrayList iconCircles = new ArrayList();
            // Icon indexes follow this order: 0 sounds, 1 meditate, 2 sport. Each listener also
            // gets the whole list.
            iconCircles.add((RelativeLayout) dialog.findViewById(R.id.sounds_icon_circle));
            iconCircles.add((RelativeLayout) dialog.findViewById(R.id.meditate_icon_circle));
            iconCircles.add((RelativeLayout) dialog.findViewById(R.id.sport_icon_circle));

            // Set click listener for icon layout
            for (int j = 0; j < iconCircles.size(); j++) {
                RelativeLayout iconLayout = (RelativeLayout) iconCircles.get(j);
                if (iconLayout != null) {
                    iconLayout.setOnClickListener(new ItemClickListener(this, j, iconCircles, 3));
                }
            }

            // Track selected days and index
            selectedDays = new HashSet();
            selectedIndex = 0;

            // Show the dialog
            dialog.show();
        }
    }
}
