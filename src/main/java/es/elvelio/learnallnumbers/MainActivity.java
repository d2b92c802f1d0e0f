/*
 * Base activity for a screen with a navigation drawer and one fragment container; subclasses
 * supply the first fragment through createFragment. Drawer rows call onViewClicked, which
 * highlights the chosen row, stores the target fragment in pendingFragment and closes the drawer.
 * The drawer listener then swaps that fragment in once closing ends. The flag entries leave for
 * the languages screen, and the support entry opens a mail composer. The activity also implements
 * TextItem and Refreshable by passing itself to UiUtils. onCreate must bind the views and set
 * presenter before the font, flag and version helpers run.
 */
package es.elvelio.learnallnumbers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import es.dmoral.toasty.Toasty;

import es.elvelio.learnallnumbers.about.AboutFragment;
import es.elvelio.learnallnumbers.databases.decks.FlashcardRepository;
import es.elvelio.learnallnumbers.decks.DecksFragment;
import es.elvelio.learnallnumbers.languages.LanguagesActivity;
import es.elvelio.learnallnumbers.premium.PremiumFragment;
import es.elvelio.learnallnumbers.stats.StatsFragment;

public abstract class MainActivity extends AppCompatActivity
        implements TextItem, Refreshable {

    /**
     * Points at this activity itself once onCreate has run; setVersionText reads it, so it is null
     * before that.
     */
    private TextItem presenter;
    /**
     * Fragment picked in the drawer but not shown yet. onViewClicked sets it, and onDrawerClosed
     * puts it in the container and clears it, so only the last pick before a close is shown.
     */
    private Fragment pendingFragment;

    /**
     * Every bound view is null until ButterKnife.bind runs in onCreate, so nothing may use them
     * earlier.
     */
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;

    @BindView(R.id.nav_view)
    NavigationView mNavView;

    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;

    @BindView(R.id.open_lessons)
    LinearLayout mOpenLessons;

    @BindView(R.id.lessons_icon)
    ImageView mLessonsIcon;

    @BindView(R.id.lessons_title)
    TextView mLessonsTitle;

    @BindView(R.id.open_stats)
    LinearLayout mOpenStats;

    @BindView(R.id.stats_icon)
    ImageView mStatsIcon;


    @BindView(R.id.stats_title)
    TextView mStatsTitle;

    @BindView(R.id.open_about)
    LinearLayout mOpenAbout;

    @BindView(R.id.about_hi)
    ImageView mAboutHi;

    @BindView(R.id.about_title)
    TextView mAboutTitle;

    @BindView(R.id.open_premium)
    LinearLayout mOpenPremium;

    @BindView(R.id.premium_icon)
    ImageView mPremiumIcon;

    @BindView(R.id.premium_title)
    TextView mPremiumTitle;

    @BindView(R.id.imageView)
    ImageView mImageView;

    @BindView(R.id.close_drawer)
    ImageView mCloseDrawer;

    @BindView(R.id.coins_bottom_layout)
    LinearLayout coinsBottomLayout;

    @BindView(R.id.flag_language)
    ImageView flagLanguage;

    @BindView(R.id.change_language)
    ImageView changeLanguage;

    @BindView(R.id.version_name)
    TextView mVersionName;

    @BindView(R.id.write_support)
    LinearLayout writeSupport;

    @BindView(R.id.write_support_title)
    TextView writeSupportTitle;

    @BindView(R.id.write_support_icon)
    ImageView writeSupportIcon;

    /**
     * Sets all five drawer icons together, so each caller passes the colored drawable for the
     * chosen row and gray ones for the rest; the argument order is lessons, stats, about, premium,
     * support.
     */
    private void setNavIcons(int lessonsIcon, int statsIcon, int aboutIcon, int premiumIcon, int supportIcon) {
        mLessonsIcon.setImageDrawable(ContextCompat.getDrawable(this, lessonsIcon));
        mStatsIcon.setImageDrawable(ContextCompat.getDrawable(this, statsIcon));
        mAboutHi.setImageDrawable(ContextCompat.getDrawable(this, aboutIcon));
        writeSupportIcon.setImageDrawable(ContextCompat.getDrawable(this, supportIcon));
        mPremiumIcon.setImageDrawable(ContextCompat.getDrawable(this, premiumIcon));
    }

    @OnClick({R.id.open_lessons, R.id.open_stats, R.id.open_about, R.id.open_premium, R.id.flag_language, R.id.change_language, R.id.write_support})
    public void onViewClicked(View view) {

        // Fragment entries only record their target here; the swap waits for onDrawerClosed, so
        // the content does not change while the drawer is still sliding shut.
        switch (view.getId()) {

            case R.id.open_premium:
                setNavIcons(R.drawable.ic_lessons_gray, R.drawable.ic_icon_statistics_gray, R.drawable.ic_icon_about_hi_gray,R.drawable.ic_small_rocket_premium, R.drawable.ic_open_support_gray);
                pendingFragment = PremiumFragment.newInstance();
                break;
            case R.id.change_language:
            case R.id.flag_language:
                // finish removes this activity, so the languages screen does not leave it behind
                // on the back stack.
                startActivity(LanguagesActivity.createIntent(this));
                finish();
                break;
            case R.id.open_about:
                setNavIcons(R.drawable.ic_lessons_gray, R.drawable.ic_icon_statistics_gray, R.drawable.ic_icon_about_hi,R.drawable.ic_small_rocket_premium_gray, R.drawable.ic_open_support_gray);
                pendingFragment = AboutFragment.newInstance();
                break;
            case R.id.open_stats:
                setNavIcons(R.drawable.ic_lessons_gray, R.drawable.ic_icon_statistics, R.drawable.ic_icon_about_hi_gray,R.drawable.ic_small_rocket_premium_gray, R.drawable.ic_open_support_gray);
                pendingFragment = StatsFragment.newInstance();
                break;
            case R.id.open_lessons:
                setNavIcons(R.drawable.ic_lessons, R.drawable.ic_icon_statistics_gray, R.drawable.ic_icon_about_hi_gray,R.drawable.ic_small_rocket_premium_gray, R.drawable.ic_open_support_gray);
                pendingFragment = DecksFragment.newInstance();
                break;
            case R.id.write_support:
                setNavIcons(R.drawable.ic_lessons_gray, R.drawable.ic_icon_statistics_gray, R.drawable.ic_icon_about_hi_gray,R.drawable.ic_small_rocket_premium_gray, R.drawable.ic_open_support);
                // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps; the subject
                // is the support label and the app name inside brackets.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "" });
                intent.putExtra(Intent.EXTRA_SUBJECT,
                        "[" + getString(R.string.soporte) + " " + getString(R.string.app_name) + "]");
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.incidencia));
                // Nothing is opened when the device has no mail app.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                break;
            default:
                break;
        }
        // Runs for every clicked id, including language and support, which set no pendingFragment,
        // so closing then shows nothing new.
        mDrawerLayout.closeDrawer(GravityCompat.START);

    }

    /**
     * Applies the "regular" style to every drawer title and the version text, through
     * setFontStyle, which hands this activity to UiUtils.
     */
    private void applyTitleFonts() {
        setFontStyle(this, mLessonsTitle, "regular");
        setFontStyle(this, mStatsTitle, "regular");
        setFontStyle(this, mAboutTitle, "regular");
        setFontStyle(this, mPremiumTitle, "regular");
        setFontStyle(this, writeSupportTitle, "regular");
        setFontStyle(this, mVersionName, "regular");
    }

    private void setVersionText() {
        // Goes through presenter, so it must run after the assignment in onCreate. The version
        // string is formatted into the version_name resource and rendered as HTML.
        presenter.setHtmlText(this.getString(R.string.version_name, "20.8.26"), mVersionName);
    }

    /**
     * Called only when the container holds no fragment, so it provides the first screen and never
     * replaces one restored after recreation.
     */
    protected abstract Fragment createFragment();

    /**
     * Replaces whatever is in the container with fragment. A null fragment does nothing, and a
     * null manager falls back to this activity's support FragmentManager.
     */
    public void showFragment(Fragment fragment, FragmentManager fragmentManager) {
        if (fragment != null) {
            final FragmentManager manager;
            if (null == fragmentManager) {
                manager = getSupportFragmentManager();
            } else {
                manager = fragmentManager;
            }
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public boolean isOnline(Context mContext) {
        // Each TextItem method passes this activity to the matching UiUtils helper along with its
        // own arguments.
        return UiUtils.hasNetworkConnection(this, mContext);
    }

    @Override
    public void setHtmlText(String html, TextView textView) {
        UiUtils.setHtmlText(this, html, textView);
    }

    @Override
    public void setFontStyle(Context mContext, TextView textView, String textStyle) {
        UiUtils.setFontStyle(this, mContext, textView, textStyle);
    }

    public void updateFlagIcon() {
        // Maps the stored language name to a flag drawable; a name with no matching case leaves
        // the current flag unchanged.
        String language = AppPreferences.getLanguage(this);
        switch (language) {
            case "Arabic":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_egypt));
                break;
            case "Chinese":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_china));
                break;
            case "Danish":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_denmark));
                break;
            case "Dutch":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_netherlands));
                break;
            case "English":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_united_kingdom));


                break;
            case "French":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_france));
                break;
            case "German":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_germany));
                break;
            case "Hindi":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_india));
                break;
            case "Icelandic":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_iceland));
                break;
            case "Italian":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_italy));
                break;
            case "Japanese":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_japan));
                break;
            case "Korean":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_south_korea));
                break;
            case "Norwegian":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_norway));
                break;
            case "Polish":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_poland));
                break;
            case "Portuguese":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_brazil));
                break;
            case "Romanian":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_romania));
                break;
            case "Russian":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_russia));
                break;
            case "Spanish":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_spain));
                break;
            case "Swedish":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_sweden));
                break;
            case "Turkish":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_turkey));
                break;
            case "Welsh":
                flagLanguage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_wales));
                break;
        }
    }

    @Override
    public void refresh() {
        // The flag is updated before the drawer opens, so a language changed elsewhere is shown as
        // soon as the drawer is visible.
        updateFlagIcon();
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so that the inflated layout
        // picks it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        presenter = this;

        // Toasty's config is shared across the app, so these colors apply to every later Toasty
        // message.
        Toasty.Config builder = Toasty.Config.getInstance();
        builder.setSuccessColor(ContextCompat.getColor(this, R.color.colorAccent));
        builder.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        builder.apply();

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);

        // After recreation the FragmentManager restores the earlier fragment into the container,
        // so adding one only when it is empty avoids stacking a second fragment.
        if (fragment == null) {
            fragment = createFragment();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int i) {
            }

            @Override
            public void onDrawerSlide(View view, float v) {
            }

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Swap in the fragment chosen from the drawer
                if (pendingFragment != null) {
                    final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, pendingFragment);
                    transaction.commit();
                    // Clearing it stops a later close, such as after a support click, from
                    // committing the same fragment again.
                    pendingFragment = null;
                }
            }
        });

        // These helpers need the bound views, and setVersionText also needs presenter, so they run
        // after both are set above.
        applyTitleFonts();
        updateFlagIcon();
        setVersionText();
        FlashcardRepository.getInstance(this).initialize();
    }
}
