/*
 * Shows the lessons of the current language as a scrolling list, each with its progress bar, and
 * opens the flashcards of a tapped lesson. onCreate asks the notification repository to refresh
 * before any view exists. onCreateView then builds the list from the flashcard repository's
 * lessons, which are read once, while each lesson's progress is read again at every bind.
 * Scrolling down slides the header up out of sight and scrolling back brings it down again.
 * Tapping a lesson starts the flashcard screen with that lesson's id and finishes the hosting
 * activity.
 */
package es.elvelio.learnallnumbers.decks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Refreshable;
import es.elvelio.learnallnumbers.ScrollVisibilityListener;
import es.elvelio.learnallnumbers.databases.decks.Flashcard;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.databases.notifications.NotificationRepository;
import es.elvelio.learnallnumbers.flashcards.FlashcardActivity;
import es.elvelio.learnallnumbers.notifications.NotificationBlockerFragment;

import java.util.List;

/**
 * The lesson list of the current language, each lesson with its progress; while it is visible the
 * daily reminder is held back.
 */
public class DecksFragment extends NotificationBlockerFragment {

    public static Fragment newInstance() {
        return new DecksFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs once per fragment instance, not on each view rebuild, so the refresh happens
        // again only when the fragment itself is recreated.
        NotificationRepository.getInstance(requireContext()).refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decks, container, false);
        View header = view.findViewById(R.id.block_header);
        // The host activity must implement Refreshable: the cast is made at click time and throws
        // ClassCastException on any other host. The drawer tests show this button opening the
        // navigation drawer.
        view.findViewById(R.id.open_drawer).setOnClickListener(v -> ((Refreshable) requireActivity()).refresh());

        FlashcardRepository repository = FlashcardRepository.getInstance(requireContext());
        RecyclerView list = view.findViewById(R.id.decks_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new DeckAdapter(repository, repository.getAll()));
        list.addOnScrollListener(new ScrollVisibilityListener() {
            @Override
            public void onHide() {
                // Moves the header up by its own current height, so it ends just above the list's
                // top edge; if the header has not been laid out yet, its height is 0 and nothing
                // moves.
                header.animate().translationY(-header.getHeight());
            }

            @Override
            public void onShow() {
                header.animate().translationY(0);
            }
        });
        return view;
    }

    /**
     * Keeps the lesson list it was given, but asks the repository for progress on each bind, so
     * rebinding shows new progress without rebuilding the list.
     */
    private class DeckAdapter extends RecyclerView.Adapter<DeckHolder> {
        private final FlashcardRepository repository;
        private final List<Flashcard> lessons;

        DeckAdapter(FlashcardRepository repository, List<Flashcard> lessons) {
            this.repository = repository;
            this.lessons = lessons;
        }

        @NonNull
        @Override
        public DeckHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DeckHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deck, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DeckHolder holder, int position) {
            Flashcard lesson = lessons.get(position);
            // lesson_range is formatted with the lesson's level; the launch test expects the first
            // lesson to read "0 – 10".
            holder.title.setText(getString(R.string.lesson_range, lesson.getLevel()));
            holder.progress.setProgress(repository.getProgressForCurrentLanguage(lesson));
            holder.itemView.setOnClickListener(v -> {
                startActivity(FlashcardActivity.createIntent(requireContext(), lesson.getUuid()));
                // Finishing the host leaves the flashcard screen in its place, so Back from it
                // does not return to this list.
                requireActivity().finish();
            });
        }

        @Override
        public int getItemCount() {
            return lessons.size();
        }
    }

    private static class DeckHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ProgressBar progress;

        DeckHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.deck_title);
            progress = itemView.findViewById(R.id.deck_progress);
        }
    }
}
