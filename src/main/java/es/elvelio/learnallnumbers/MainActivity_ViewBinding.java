/*
 * Connects MainActivity's fields to the views of its layout. The constructor looks up each view by
 * resource id in the given root and stores it on the activity. It also gives eight of those views
 * a click listener that forwards to the activity's onViewClicked. Every field assigned in the
 * constructor is set back to null in unbind, which also removes those eight listeners, so the two
 * methods must be kept in step when a view is added or dropped. unbind is meant to run once; a
 * second call throws IllegalStateException.
 */
package es.elvelio.learnallnumbers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity target;

  /**
   * This and the seven fields below hold the clickable views only so that unbind can detach their
   * listeners.
   */
  private View closeDrawerView;

  private View openLessonsView;

  private View openStatsView;

  private View openAboutView;

  private View openPremiumView;

  private View flagLanguageView;

  private View changeLanguageView;

  private View writeSupportView;

  /**
   * The activity's fields are assigned directly from here, so they cannot be private. Every lookup
   * uses the required variants, which throw an exception naming the field from the description
   * string when the id is missing from source or the view has another type.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a click listener.
    View view;
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mFragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    // The view is fetched untyped first so the same object can be cast into the field and also
    // given the listener.
    view = Utils.findRequiredView(source, R.id.close_drawer, "field 'mCloseDrawer' and method 'onViewClicked'");
    target.mCloseDrawer = Utils.castView(view, R.id.close_drawer, "field 'mCloseDrawer'", ImageView.class);
    closeDrawerView = view;
    // DebouncingOnClickListener passes one click through and ignores further clicks from any of
    // these listeners until the main thread has run again, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views call this same handler; the tapped view passed in is the only
        // thing that tells them apart in the call.
        target.onViewClicked(v);
      }
    });
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
    target.mLessonsIcon = Utils.findRequiredViewAsType(source, R.id.lessons_icon, "field 'mLessonsIcon'", ImageView.class);
    target.mLessonsTitle = Utils.findRequiredViewAsType(source, R.id.lessons_title, "field 'mLessonsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_lessons, "field 'mOpenLessons' and method 'onViewClicked'");
    target.mOpenLessons = Utils.castView(view, R.id.open_lessons, "field 'mOpenLessons'", LinearLayout.class);
    openLessonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStatsIcon = Utils.findRequiredViewAsType(source, R.id.stats_icon, "field 'mStatsIcon'", ImageView.class);
    target.mStatsTitle = Utils.findRequiredViewAsType(source, R.id.stats_title, "field 'mStatsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_stats, "field 'mOpenStats' and method 'onViewClicked'");
    target.mOpenStats = Utils.castView(view, R.id.open_stats, "field 'mOpenStats'", LinearLayout.class);
    openStatsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAboutHi = Utils.findRequiredViewAsType(source, R.id.about_hi, "field 'mAboutHi'", ImageView.class);
    target.mAboutTitle = Utils.findRequiredViewAsType(source, R.id.about_title, "field 'mAboutTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_about, "field 'mOpenAbout' and method 'onViewClicked'");
    target.mOpenAbout = Utils.castView(view, R.id.open_about, "field 'mOpenAbout'", LinearLayout.class);
    openAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mPremiumIcon = Utils.findRequiredViewAsType(source, R.id.premium_icon, "field 'mPremiumIcon'", ImageView.class);
    target.mPremiumTitle = Utils.findRequiredViewAsType(source, R.id.premium_title, "field 'mPremiumTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_premium, "field 'mOpenPremium' and method 'onViewClicked'");
    target.mOpenPremium = Utils.castView(view, R.id.open_premium, "field 'mOpenPremium'", LinearLayout.class);
    openPremiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.flag_language, "field 'flagLanguage' and method 'onViewClicked'");
    target.flagLanguage = Utils.castView(view, R.id.flag_language, "field 'flagLanguage'", ImageView.class);
    flagLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_language, "field 'changeLanguage' and method 'onViewClicked'");
    target.changeLanguage = Utils.castView(view, R.id.change_language, "field 'changeLanguage'", ImageView.class);
    changeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views only fill fields and get no listener, so unbind merely nulls them.
    target.coinsBottomLayout = Utils.findRequiredViewAsType(source, R.id.coins_bottom_layout, "field 'coinsBottomLayout'", LinearLayout.class);
    target.mVersionName = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'mVersionName'", TextView.class);
    target.writeSupportIcon = Utils.findRequiredViewAsType(source, R.id.write_support_icon, "field 'writeSupportIcon'", ImageView.class);
    target.writeSupportTitle = Utils.findRequiredViewAsType(source, R.id.write_support_title, "field 'writeSupportTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.write_support, "field 'writeSupport' and method 'onViewClicked'");
    target.writeSupport = Utils.castView(view, R.id.write_support, "field 'writeSupport'", LinearLayout.class);
    writeSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above fires on any later call.
    this.target = null;

    // Drops the activity's references to the views, so the layout is no longer kept alive through
    // the activity object.
    target.mDrawerLayout = null;
    target.mFragmentContainer = null;
    target.mCloseDrawer = null;
    target.mImageView = null;
    target.mLessonsIcon = null;
    target.mLessonsTitle = null;
    target.mOpenLessons = null;
    target.mStatsIcon = null;
    target.mStatsTitle = null;
    target.mOpenStats = null;
    target.mAboutHi = null;
    target.mAboutTitle = null;
    target.mOpenAbout = null;
    target.mNavView = null;
    target.mPremiumIcon = null;
    target.mPremiumTitle = null;
    target.mOpenPremium = null;
    target.flagLanguage = null;
    target.changeLanguage = null;
    target.coinsBottomLayout = null;
    target.mVersionName = null;
    target.writeSupportIcon = null;
    target.writeSupportTitle = null;
    target.writeSupport = null;

    // Each anonymous listener captures the activity, so detaching them keeps views that outlive
    // the binding from holding on to it.
    closeDrawerView.setOnClickListener(null);
    closeDrawerView = null;
    openLessonsView.setOnClickListener(null);
    openLessonsView = null;
    openStatsView.setOnClickListener(null);
    openStatsView = null;
    openAboutView.setOnClickListener(null);
    openAboutView = null;
    openPremiumView.setOnClickListener(null);
    openPremiumView = null;
    flagLanguageView.setOnClickListener(null);
    flagLanguageView = null;
    changeLanguageView.setOnClickListener(null);
    changeLanguageView = null;
    writeSupportView.setOnClickListener(null);
    writeSupportView = null;
  }
}
