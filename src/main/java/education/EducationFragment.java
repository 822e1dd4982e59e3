/*
 * Shows the lessons as a vertical list and hands off to LessonFragment. onAttach keeps the host
 * EducationActivity, which onStart uses to rebuild the list from resources and preferences. The
 * fragment itself listens for clicks on both the close button and the list items, and both share
 * one fade animation.
 */
package education;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.BackStackRecord;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvilor.moonie.R;
import com.melvilor.moonie.ui.education.EducationActivity;

import java.util.ArrayList;

import app.recycler.OnItemClickListener;
import atmospheres.CardAdapter;
import lessons.LessonItem;
import recycler.RecyclerHelper;
import storage.Prefs;

/**
 * The lesson list: one card per entry of lessons_name with its stored quiz result "lesson_<i>".
 * A tap opens the lesson, close leaves the activity.
 */
public class EducationFragment extends Fragment implements View.OnClickListener, OnItemClickListener {
    public EducationActivity activity;
    public RecyclerView recyclerView;
    public AlphaAnimation animation;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires an EducationActivity host; attaching to any other context throws
        // ClassCastException.
        this.activity = (EducationActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_education, viewGroup, false);
        RelativeLayout closeButton = (RelativeLayout) inflate.findViewById(R.id.btn_close);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.lessons_recycler_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.animation = new AlphaAnimation(1.0f, 0.8f);
        closeButton.setOnClickListener(this);
        RecyclerHelper.attach(this.recyclerView).itemClickListener = this;
        return inflate;
    }

    /** The scores are read on every start, so a finished quiz shows when the list is back. */
    @Override
    public final void onStart() {
        this.mCalled = true;
        ArrayList items = new ArrayList();
        String[] names = this.activity.getResources().getStringArray(R.array.lessons_name);
        for (int i = 0; i < names.length; i++) {
            // The key index is the list position, so the third name reads "lesson_2", and
            // onItemClick later passes that same position as the lesson id.
            items.add(new LessonItem(i, names[i], Prefs.getInt(0, this.activity, "lesson_" + i)));
        }
        // A new adapter each time replaces the old one, so the list shows scores saved while
        // another fragment was on screen.
        this.recyclerView.setAdapter(new CardAdapter(2, this.activity, items));
    }

    /** Close */
    @Override
    public final void onClick(View view) {
        // The fade starts on the tapped view, but finish follows at once.
        view.startAnimation(this.animation);
        this.activity.finish();
    }

    /** A lesson tap opens LessonFragment with the lesson's index under "id". */
    @Override
    public final void onItemClick(int position, View view) {
        view.startAnimation(this.animation);
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        LessonFragment lessonFragment = new LessonFragment();
        lessonFragment.setArguments(bundle);
        // Replace removes the list's view; addToBackStack lets back return to it, and onStart then
        // reloads the scores.
        BackStackRecord transaction = new BackStackRecord(this.activity.getSupportFragmentManager());
        transaction.replace(R.id.education_fragment_placeholder, lessonFragment, null);
        transaction.addToBackStack();
        // commitInternal(false) is what commit() does: the transaction runs later on the main
        // thread and throws if the activity state is already saved.
        transaction.commitInternal(false);
    }
}
