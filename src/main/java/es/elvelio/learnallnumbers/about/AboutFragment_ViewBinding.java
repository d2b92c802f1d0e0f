/*
 * Connects AboutFragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor looks up each id under the source view and stores it in the matching
 * fragment field after a type check. For the eight clickable ids it also keeps the view and
 * installs a listener that forwards to onViewClicked. unbind undoes all of this once: it clears
 * the 25 fragment fields, removes the eight listeners and forgets the target, so a second call
 * throws. Adding a @BindView field or @OnClick id to the fragment needs a matching lookup here
 * and, for clicks, a matching listener removal in unbind.
 */
package es.elvelio.learnallnumbers.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.elvelio.learnallnumbers.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which also uses it as its already-cleared
   * flag.
   */
  private AboutFragment target;

  /**
   * Each clickable view is kept apart from the fragment's field so unbind can still remove its
   * listener after the fragment fields have been nulled.
   */
  private View viewOpenDrawer;

  private View viewAboutYoutubeHackeando;

  private View viewOpenRateApp;

  private View viewOpenOurApps;

  private View viewPrivacyPolicy;

  private View viewAboutYoutubeNameHackeando;

  private View viewOpenSiteHackeando;

  private View viewShareApp;

  /**
   * source is the root view inflated from fragment_about, and every lookup searches beneath it.
   */
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description, which names the field and the method, when
    // the id is absent, so a layout change shows up here at bind time.
    view = Utils.findRequiredView(source, R.id.open_drawer, "field 'mOpenDrawer' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and names the field in the error if it
    // is not.
    target.mOpenDrawer = Utils.castView(view, R.id.open_drawer, "field 'mOpenDrawer'", ImageView.class);
    viewOpenDrawer = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been let
    // through, so a fast double tap does not open two activities. The anonymous listener captures
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.mAboutActivity = Utils.findRequiredViewAsType(source, R.id.about_activity, "field 'mAboutActivity'", TextView.class);
    target.mAppName = Utils.findRequiredViewAsType(source, R.id.app_name, "field 'mAppName'", TextView.class);
    target.mHiLogo = Utils.findRequiredViewAsType(source, R.id.hi_logo, "field 'mHiLogo'", ImageView.class);
    target.mAboutHeaderTitle = Utils.findRequiredViewAsType(source, R.id.about_header_title, "field 'mAboutHeaderTitle'", LinearLayout.class);
    target.mAboutHeader = Utils.findRequiredViewAsType(source, R.id.about_header, "field 'mAboutHeader'", RelativeLayout.class);
    target.mAboutNuestrasApps = Utils.findRequiredViewAsType(source, R.id.about_nuestras_apps, "field 'mAboutNuestrasApps'", TextView.class);
    target.mAboutGooglePlayLogo = Utils.findRequiredViewAsType(source, R.id.about_google_play_logo, "field 'mAboutGooglePlayLogo'", TextView.class);
    target.mAboutNuestraWeb = Utils.findRequiredViewAsType(source, R.id.about_nuestra_web, "field 'mAboutNuestraWeb'", TextView.class);
    target.mAboutNuestraWebUrl = Utils.findRequiredViewAsType(source, R.id.about_nuestra_web_url, "field 'mAboutNuestraWebUrl'", TextView.class);
    target.mAboutRateApp = Utils.findRequiredViewAsType(source, R.id.about_rate_app, "field 'mAboutRateApp'", TextView.class);
    // Same pattern as the drawer button: look up the view, cast it, remember it for unbind, then
    // forward its clicks.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "field 'mPrivacyPolicy' and method 'onViewClicked'");
    target.mPrivacyPolicy = Utils.castView(view, R.id.privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
    viewPrivacyPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_our_apps, "field 'mOpenOurApps' and method 'onViewClicked'");
    target.mOpenOurApps = Utils.castView(view, R.id.open_our_apps, "field 'mOpenOurApps'", LinearLayout.class);
    viewOpenOurApps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_site_hackeando, "field 'mOpenSiteHackeando' and method 'onViewClicked'");
    target.mOpenSiteHackeando = Utils.castView(view, R.id.open_site_hackeando, "field 'mOpenSiteHackeando'", LinearLayout.class);
    viewOpenSiteHackeando = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_rate_app, "field 'mOpenRateApp' and method 'onViewClicked'");
    target.mOpenRateApp = Utils.castView(view, R.id.open_rate_app, "field 'mOpenRateApp'", LinearLayout.class);
    viewOpenRateApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aboutHiText = Utils.findRequiredViewAsType(source, R.id.about_hi_text, "field 'aboutHiText'", TextView.class);
    target.resetProgressFooter = Utils.findRequiredViewAsType(source, R.id.reset_progress_footer, "field 'resetProgressFooter'", LinearLayout.class);
    target.comparteNuestraApp = Utils.findRequiredViewAsType(source, R.id.comparte_nuestra_app, "field 'comparteNuestraApp'", TextView.class);
    target.comparteNuestraAppUrl = Utils.findRequiredViewAsType(source, R.id.comparte_nuestra_app_url, "field 'comparteNuestraAppUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_app, "field 'shareApp' and method 'onViewClicked'");
    target.shareApp = Utils.castView(view, R.id.share_app, "field 'shareApp'", LinearLayout.class);
    viewShareApp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aboutRateAppTitle = Utils.findRequiredViewAsType(source, R.id.about_rate_app_title, "field 'aboutRateAppTitle'", TextView.class);
    target.youtubeChannel = Utils.findRequiredViewAsType(source, R.id.youtube_channel, "field 'youtubeChannel'", LinearLayout.class);
    // The two youtube views each get their own listener, but both reach the same case in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.about_youtube_hackeando, "field 'aboutYoutubeHackeando' and method 'onViewClicked'");
    target.aboutYoutubeHackeando = Utils.castView(view, R.id.about_youtube_hackeando, "field 'aboutYoutubeHackeando'", TextView.class);
    viewAboutYoutubeHackeando = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_youtube_name_hackeando, "field 'aboutYoutubeNameHackeando' and method 'onViewClicked'");
    target.aboutYoutubeNameHackeando = Utils.castView(view, R.id.about_youtube_name_hackeando, "field 'aboutYoutubeNameHackeando'", TextView.class);
    viewAboutYoutubeNameHackeando = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aboutAppText = Utils.findRequiredViewAsType(source, R.id.about_app_text, "field 'aboutAppText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // fragment.
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind hits the check above instead of running the
    // nulling again.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be collected after onDestroyView,
    // even though the fragment instance may outlive its view.
    target.mOpenDrawer = null;
    target.mAboutActivity = null;
    target.mAppName = null;
    target.mHiLogo = null;
    target.mAboutHeaderTitle = null;
    target.mAboutHeader = null;
    target.mAboutNuestrasApps = null;
    target.mAboutGooglePlayLogo = null;
    target.mAboutNuestraWeb = null;
    target.mAboutNuestraWebUrl = null;
    target.mAboutRateApp = null;
    target.mPrivacyPolicy = null;
    target.mOpenOurApps = null;
    target.mOpenSiteHackeando = null;
    target.mOpenRateApp = null;
    target.aboutHiText = null;
    target.resetProgressFooter = null;
    target.comparteNuestraApp = null;
    target.comparteNuestraAppUrl = null;
    target.shareApp = null;
    target.aboutRateAppTitle = null;
    target.youtubeChannel = null;
    target.aboutYoutubeHackeando = null;
    target.aboutYoutubeNameHackeando = null;
    target.aboutAppText = null;

    // Removing each listener breaks the path from the views back to the fragment through the
    // captured target; each field is then nulled so this binding holds no views either.
    viewOpenDrawer.setOnClickListener(null);
    viewOpenDrawer = null;
    viewPrivacyPolicy.setOnClickListener(null);
    viewPrivacyPolicy = null;
    viewOpenOurApps.setOnClickListener(null);
    viewOpenOurApps = null;
    viewOpenSiteHackeando.setOnClickListener(null);
    viewOpenSiteHackeando = null;
    viewOpenRateApp.setOnClickListener(null);
    viewOpenRateApp = null;
    viewShareApp.setOnClickListener(null);
    viewShareApp = null;
    viewAboutYoutubeHackeando.setOnClickListener(null);
    viewAboutYoutubeHackeando = null;
    viewAboutYoutubeNameHackeando.setOnClickListener(null);
    viewAboutYoutubeNameHackeando = null;
  }
}
