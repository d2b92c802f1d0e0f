/*
 * Shows the about screen inside a MainActivity host. onAttach keeps that host twice, once as
 * TextItem and once as Refreshable. onCreateView inflates fragment_about, binds its views through
 * ButterKnife, and asks the host to style the fonts and render the greeting as HTML. Taps on the
 * eight clickable views reach onViewClicked, which either asks the host to refresh (the drawer
 * button) or builds a link from string resources and passes it to openUrl or to the share chooser.
 * The host references last from onAttach to onDetach, and the bound views last from onCreateView
 * to onDestroyView, so any use of callbacks or a bound field must fall inside both windows.
 */
package es.elvelio.learnallnumbers.about;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ShareCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import es.elvelio.learnallnumbers.AppPreferences;
import es.elvelio.learnallnumbers.MainActivity;
import es.elvelio.learnallnumbers.R;
import es.elvelio.learnallnumbers.Refreshable;
import es.elvelio.learnallnumbers.TextItem;

public class AboutFragment extends Fragment {

    private Unbinder unbinder;

    /**
     * Bound views are valid only between onCreateView and onDestroyView; binding fails with an
     * exception if any of these ids is missing from fragment_about or has a different view type.
     */
    @BindView(R.id.open_drawer)
    ImageView mOpenDrawer;

    @BindView(R.id.about_activity)
    TextView mAboutActivity;
    @BindView(R.id.app_name)
    TextView mAppName;
    @BindView(R.id.hi_logo)
    ImageView mHiLogo;
    @BindView(R.id.about_header_title)
    LinearLayout mAboutHeaderTitle;
    @BindView(R.id.about_header)
    RelativeLayout mAboutHeader;
    @BindView(R.id.about_nuestras_apps)
    TextView mAboutNuestrasApps;
    @BindView(R.id.about_google_play_logo)
    TextView mAboutGooglePlayLogo;
    @BindView(R.id.about_nuestra_web)
    TextView mAboutNuestraWeb;
    @BindView(R.id.about_nuestra_web_url)
    TextView mAboutNuestraWebUrl;

    @BindView(R.id.about_rate_app)
    TextView mAboutRateApp;

    @BindView(R.id.privacy_policy)
    TextView mPrivacyPolicy;

    @BindView(R.id.open_our_apps)
    LinearLayout mOpenOurApps;
    @BindView(R.id.open_site_hackeando)
    LinearLayout mOpenSiteHackeando;
    @BindView(R.id.open_rate_app)
    LinearLayout mOpenRateApp;

    @BindView(R.id.about_hi_text)
    TextView aboutHiText;

    @BindView(R.id.reset_progress_footer)
    LinearLayout resetProgressFooter;

    @BindView(R.id.comparte_nuestra_app)
    TextView comparteNuestraApp;
    @BindView(R.id.comparte_nuestra_app_url)
    TextView comparteNuestraAppUrl;
    @BindView(R.id.share_app)
    LinearLayout shareApp;
    @BindView(R.id.about_rate_app_title)
    TextView aboutRateAppTitle;
    @BindView(R.id.youtube_channel)
    LinearLayout youtubeChannel;
    @BindView(R.id.about_youtube_hackeando)
    TextView aboutYoutubeHackeando;
    @BindView(R.id.about_youtube_name_hackeando)
    TextView aboutYoutubeNameHackeando;
    @BindView(R.id.about_app_text)
    TextView aboutAppText;

    /**
     * Both fields hold the same host activity, cast to two types in onAttach: TextItem supplies
     * font styling and HTML text, and Refreshable supplies the drawer action.
     */
    private TextItem callbacks;
    private Refreshable drawerHost;

    public AboutFragment() {
    }

    public static Fragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of these casts, a host that is not a MainActivity or does not implement TextItem
        // fails here at attach time with ClassCastException, not later on first use.
        callbacks = (TextItem) context;
        drawerHost = (MainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the activity references keeps a detached fragment from holding on to its old
        // host; a click that arrived after this would find null fields.
        callbacks = null;
        drawerHost = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would try to attach it twice.
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        // Binding must come before setupFonts and setHtmlText, because both read the bound fields;
        // callbacks is already set, since onAttach runs before onCreateView.
        unbinder = ButterKnife.bind(this, v);

        setupFonts();

        callbacks.setHtmlText(getString(R.string.about_us), aboutHiText);

        return v;
    }

    /**
     * Of the bound text views named here, all get the "regular" style except mAppName, which gets
     * "bold"; bound views not listed, such as aboutAppText, are left untouched, so a new text view
     * that should match needs its own line.
     */
    private void setupFonts() {

        callbacks.setFontStyle(getActivity(), mAboutActivity, "regular");
        callbacks.setFontStyle(getActivity(), aboutHiText, "regular");
        callbacks.setFontStyle(getActivity(), mAppName, "bold");
        callbacks.setFontStyle(getActivity(), mAboutNuestrasApps, "regular");
        callbacks.setFontStyle(getActivity(), mAboutGooglePlayLogo, "regular");
        callbacks.setFontStyle(getActivity(), aboutYoutubeHackeando, "regular");
        callbacks.setFontStyle(getActivity(), aboutYoutubeNameHackeando, "regular");
        callbacks.setFontStyle(getActivity(), mAboutNuestraWeb, "regular");
        callbacks.setFontStyle(getActivity(), mAboutNuestraWebUrl, "regular");
        callbacks.setFontStyle(getActivity(), comparteNuestraApp, "regular");
        callbacks.setFontStyle(getActivity(), comparteNuestraAppUrl, "regular");
        callbacks.setFontStyle(getActivity(), aboutRateAppTitle, "regular");
        callbacks.setFontStyle(getActivity(), mAboutRateApp, "regular");
        callbacks.setFontStyle(getActivity(), mPrivacyPolicy, "regular");
    }

    /**
     * Each id here needs a case in the switch and a listener in AboutFragment_ViewBinding; an id
     * with no case falls to default, and its tap does nothing.
     */
    @OnClick({R.id.open_drawer, R.id.privacy_policy, R.id.open_our_apps, R.id.open_site_hackeando, R.id.open_rate_app, R.id.share_app, R.id.about_youtube_hackeando, R.id.about_youtube_name_hackeando})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_drawer:
                // What refresh does for the drawer button is decided by the host's Refreshable
                // implementation.
                drawerHost.refresh();
                break;
            case R.id.open_our_apps:
                openUrl(getString(R.string.url_google_play_developer));
                break;
            case R.id.open_site_hackeando:
                // blog_url is substituted into the blog_url_http format string, so the final link
                // is the blog_url value wrapped by that format.
                openUrl(getString(R.string.blog_url_http, getString(R.string.blog_url)));
                break;
            case R.id.open_rate_app:
                // The package name comes from the host activity, so the rating link points at the
                // package of the running application.
                openUrl(getString(R.string.url_google_play_app, ((MainActivity) callbacks).getPackageName()));
                break;
            case R.id.privacy_policy:
                openUrl(getString(R.string.privacy_policy));
                break;
            case R.id.share_app:
                shareApp();
                break;
            // Both youtube views fall through to the same link.
            case R.id.about_youtube_hackeando:
            case R.id.about_youtube_name_hackeando:
                openUrl(getString(R.string.youtube_channel_hackeando));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the store link from the package name, then fills share_app with the current language
     * as the first argument and the link as the second; swapping the arguments would swap their
     * places in the message.
     */
    private void shareApp() {
        String url = getString(R.string.url_google_play_browser, ((MainActivity) callbacks).getPackageName());
        shareText(getString(R.string.share_app, AppPreferences.getLanguage(getActivity()), url));
    }

    private void shareText(String message) {

        // The chooser title comes from R.string.share and the subject from app_name; the
        // text/plain type lets any app that accepts plain text appear in the chooser.
        ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(((MainActivity) callbacks));
        builder.setText(message);
        builder.setSubject(getString(R.string.app_name));
        builder.setType("text/plain");
        Intent shareIntent = Intent.createChooser(builder.getIntent(), getString(R.string.share));

        // Verifica de manera segura que
        // intent se resuelve para una actividad
        if (shareIntent.resolveActivity(((MainActivity) callbacks).getPackageManager()) != null) {
            startActivity(shareIntent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so it must pair with exactly one
        // bind from onCreateView.
        unbinder.unbind();
    }

    /**
     * Parses the string unchanged into an ACTION_VIEW intent, so the scheme inside each URL
     * resource decides which app handles it.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Like shareText, nothing happens when no app on the device can open the link.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }
    }


}
