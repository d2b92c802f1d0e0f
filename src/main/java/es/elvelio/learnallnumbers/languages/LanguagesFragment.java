/*
 * Shows each study language with its flag, name and stored progress, and switches the app to a
 * tapped language. The list comes from LanguageRepository once per view, and progress is read from
 * AppPreferences by language name at each bind. A tap stores the name as the current language,
 * starts the lesson list and finishes this screen, so the lesson list opens in the new language.
 */
package es.elvelio.learnallnumbers.languages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Refreshable;
import es.elvelio.learnallnumbers.decks.DecksActivity;

import java.util.List;

/**
 * The study languages with their flags and stored progress; picking one stores it and reopens the
 * lesson list in it.
 */
public class LanguagesFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_languages, container, false);
        // As with the lesson list, the host must implement Refreshable; any other host throws at
        // click time.
        view.findViewById(R.id.open_drawer).setOnClickListener(v -> ((Refreshable) requireActivity()).refresh());
        RecyclerView list = view.findViewById(R.id.languages_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new LanguageAdapter(LanguageRepository.getInstance(requireContext()).getLanguages()));
        return view;
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageHolder> {
        private final List<LanguageItem> languages;

        LanguageAdapter(List<LanguageItem> languages) {
            this.languages = languages;
        }

        @NonNull
        @Override
        public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new LanguageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
            LanguageItem language = languages.get(position);
            holder.flag.setImageDrawable(language.getFlag());
            holder.name.setText(language.getName());
            // Progress is looked up by the displayed name, so the names from LanguageRepository
            // must match the keys AppPreferences keeps.
            holder.progress.setText(getString(R.string.language_progress,
                    AppPreferences.getProgress(requireContext(), language.getName())));
            holder.itemView.setOnClickListener(v -> {
                // The language is stored before DecksActivity starts, so the new lesson list reads
                // the new choice when it builds.
                AppPreferences.setLanguage(requireContext(), language.getName());
                startActivity(DecksActivity.createIntent(requireContext()));
                // Finishing this screen keeps only one list screen in the back stack.
                requireActivity().finish();
            });
        }

        @Override
        public int getItemCount() {
            return languages.size();
        }
    }

    private static class LanguageHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;
        final TextView progress;

        LanguageHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.language_flag);
            name = itemView.findViewById(R.id.language_name);
            progress = itemView.findViewById(R.id.language_progress);
        }
    }
}
