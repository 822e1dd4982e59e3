package actions;

import android.view.View;
import android.view.animation.Animation;

import app.education.LessonQuizFragment;
import app.education.QuizOption;
import app.recycler.OnItemClickListener;

/**
 * One list-tap handler for several screens; kind picks the screen: 24 quiz options.
 */
public final class ClickAction implements OnItemClickListener {
    public final Object host;
    public final int kind;
    public final Object extra;

    public ClickAction(Object host, int kind, Object extra) {
        this.host = host;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public final void onItemClick(int position, View view) {
        switch (kind) {
            case 24: {
                // The tapped option becomes the only selected one; Next scores selectedOption.
                LessonQuizFragment fragment = (LessonQuizFragment) host;
                view.startAnimation((Animation) extra);
                int previous = fragment.selectedOption;
                if (previous != -1) {
                    ((QuizOption) fragment.options.get(previous)).selected = false;
                    fragment.optionsList.getAdapter().c(previous);
                }
                ((QuizOption) fragment.options.get(position)).selected = true;
                fragment.optionsList.getAdapter().c(position);
                fragment.selectedOption = position;
                return;
            }
        }
    }
}
