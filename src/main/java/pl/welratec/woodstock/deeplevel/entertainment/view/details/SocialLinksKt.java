/*
 * Opens a social link from the detail page: the link's label picks a social network, and for some
 * networks a dedicated app is tried first. When the label is unknown, the network has no special
 * case, or starting the app throws, the URL opens in the browser.
 */
package pl.welratec.woodstock.deeplevel.entertainment.view.details;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.List;

import pl.welratec.woodstock.config.Entertainment;
import pl.welratec.woodstock.screen.FragmentExtensionsKt;

public final class SocialLinksKt {
   public static final void openSocial(EntertainmentDetailsFragment fragment, Entertainment.Link social) {
      // fromLabel may return null for an unknown label, and openLink sends that case to the
      // browser.
      Entertainment.SocialNetwork socialNetwork = Entertainment.SocialNetwork.fromLabel(social.getLabel());
      String url = social.getUrl();
      openLink(fragment, socialNetwork, url);
   }

   public static final void openLink(EntertainmentDetailsFragment fragment, Entertainment.SocialNetwork socialNetwork, String url) {
      if (socialNetwork != null) {
         switch(socialNetwork) {
         case FACEBOOK:
            openFacebook(fragment, url);
            return;
         case YOUTUBE:
            openYouTube(fragment, url);
            return;
         case TWITTER:
            openTwitter(fragment, url);
            return;
         default:
            FragmentExtensionsKt.openWithBrowser(fragment, url);
            return;
         }
      } else {
         FragmentExtensionsKt.openWithBrowser(fragment, url);
      }

   }

   private static final void openFacebook(EntertainmentDetailsFragment fragment, String url) {
      Uri uri = Uri.parse(url);

      try {
         Activity activity = fragment.requireActivity();
         ApplicationInfo info = activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
         uri = info.enabled ? Uri.parse("fb://facewebmodal/f?href=" + url) : uri;
         Intent intent = new Intent(Intent.ACTION_VIEW, uri);
         fragment.startActivity(intent);
      } catch (Exception e) {
         FragmentExtensionsKt.openWithBrowser(fragment, url);
      }

   }

   private static final void openTwitter(EntertainmentDetailsFragment fragment, String url) {
      try {
         Intent intent;
         if (kotlin.text.StringsKt.contains((CharSequence)url, (CharSequence)"status", false)) {
            List parts = kotlin.text.StringsKt.split(url, new String[]{"/"}, false, 0);
            String statusId = (String)parts.get(parts.size() - 1);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://status?status_id=" + statusId));
         } else {
            String path = kotlin.text.StringsKt.replace(url, "https://twitter.com/", "", false);
            String screenName = path;
            if (kotlin.text.StringsKt.contains((CharSequence)path, (CharSequence)"?", false)) {
               screenName = (String)kotlin.text.StringsKt.split(path, new String[]{"?"}, false, 0).get(0);
            }

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + screenName));
         }

         // Starts the target app in its own task.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         fragment.startActivity(intent);
      } catch (Exception e) {
         FragmentExtensionsKt.openWithBrowser(fragment, url);
      }

   }

   /**
    * Names the YouTube watch activity explicitly; when that app is not installed, startActivity
    * throws and the catch falls back to the browser.
    */
   private static final void openYouTube(EntertainmentDetailsFragment fragment, String url) {
      try {
         Intent intent = new Intent(Intent.ACTION_VIEW);
         intent.setData(Uri.parse(url));
         intent.setClassName("com.google.android.youtube", "com.google.android.youtube.WatchActivity");
         fragment.startActivity(intent);
      } catch (Exception e) {
         FragmentExtensionsKt.openWithBrowser(fragment, url);
      }

   }
}
